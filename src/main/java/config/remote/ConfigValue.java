/*
 * Wraps a raw config text together with its source, turning the text into a string, boolean,
 * double or long on request. Source 0 yields a fixed default for every type without reading the
 * text; otherwise the typed getters parse the trimmed text and raise IllegalArgumentException when
 * it is null or cannot be parsed.
 */
package config.remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

/** A wrapper for values returned by Firebase Remote Config. */
public final class ConfigValue implements FirebaseRemoteConfigValue {

  /** Text set for the config value. */
  public final String value;

  /**
   * Source code returned by getSource; 0 switches every getter to its default.
   */
  public final int type;

  @Override
  public String asString() {
    if (type == 0) return "";
    if (value == null) throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
    return value;
  }

  @Override
  public boolean asBoolean() {
    if (type == 0) return false;
    String trimmedValueString = getTrimmedValue();
    // The trimmed text must match the true pattern or the false pattern; text matching neither
    // throws.
    if (ConfigGetParameterHandler.TRUE_REGEX.matcher(trimmedValueString).matches()) return true;
    else if (ConfigGetParameterHandler.FALSE_REGEX.matcher(trimmedValueString).matches()) return false;
    else throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trimmedValueString, "boolean"));
  }

  @Override
  public double asDouble() {
    if (type == 0) return 0.0;
    String trimmedValueString = getTrimmedValue();
    try { return Double.valueOf(trimmedValueString); }
     catch (NumberFormatException e) {
      throw new IllegalArgumentException(
              String.format("[Value: %s] cannot be converted to a %s.", trimmedValueString, "double"), e);
    }
  }

  @Override
  public int getSource() {
    return type;
  }

  @Override
  public long asLong() {
    if (type == 0) return 0L;
    String value = getTrimmedValue();
      try {
      // Long.valueOf accepts only whole numbers, so a value such as 3.5 fails and is reported as
      // IllegalArgumentException, while " 42 " becomes 42 after trimming.
      return (long) Long.valueOf(value);
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", value, "long"), e);
    }
  }

  public String getTrimmedValue() {
    return asString().trim();
  }

  public ConfigValue(String value, int type) {
    this.value = value;
    this.type = type;
  }
}
