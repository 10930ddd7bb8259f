/*
 * Exposes one boolean measurement flag, with a default of false, through isEnabled. A companion
 * long flag defaulting to 0 is registered with the factory without a kept reference.
 */
package app.core2;

public final class ValidationFlag implements ValidationConfig {

  public static final Flag FLAG;

  static {
    FlagFactory factory = new FlagFactory(FlagNamespace.defaultUri());
    FLAG = (Flag) factory.createBoolean("measurement.validation.internal_limits_internal_event_params", false);
    factory.createLong("measurement.id.validation.internal_limits_internal_event_params", 0L);
  }
  @Override
  public boolean isEnabled() {
    return (Boolean) FLAG.get();
  }
}
