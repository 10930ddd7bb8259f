/*
 * Exposes one boolean measurement flag, created in the default namespace with a default of false,
 * through isEnabled by unboxing its current value.
 */
package app.core2;

public final class ClickIdentifierFlag implements ClickIdentifierConfig {

  public static final Flag FLAG;

  static {
    FlagFactory factory = new FlagFactory(FlagNamespace.defaultUri());
    FLAG = (Flag) factory.createBoolean("measurement.service.click_identifier_control", false);
  }
  @Override
  public boolean isEnabled() {
    return (Boolean) FLAG.get();
  }
}
