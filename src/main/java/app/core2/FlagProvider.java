/*
 * Declares one method, isEnabled, that answers an on/off check with a boolean.
 */
package app.core2;

public interface FlagProvider {

  boolean isEnabled();
}
