/*
 * Exposes a single boolean flag, created once in a static field through FlagFactory, as the
 * SyntheticDataFlags check.
 */
package app.core2;

/** Reads the {@link BooleanFlag} {@code measurement.collection.synthetic_data_mitigation}. */
public final class SyntheticDataFlag implements SyntheticDataFlags {
  public static final BooleanFlag mitigationFlag = (BooleanFlag) new FlagFactory(FlagSource.current())
      .defineBoolean("measurement.collection.synthetic_data_mitigation", false);

  @Override
  public final boolean isEnabled() {
    // Reads the flag on each call and unboxes its result as a Boolean.
    return (Boolean) mitigationFlag.get();
  }
}
