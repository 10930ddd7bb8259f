/*
 * An interface that reports whether a class is supported and returns a Descriptor for it.
 */
package app.core2;

public interface TypeRegistry {
  Descriptor describe(Class<?> type);

  boolean supports(Class<?>  type);

}
