package di.provider;

import java.util.Objects;

import javax.inject.Provider;

/**
 * An implementation of {@link Provider} that caches the output of another {@link Provider}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingletonProvider<T> implements Provider<T> {

  // Marks that no value has been cached yet
  public static final Object UNINITIALIZED = new Object();

  // Holds UNINITIALIZED until the first get. It is volatile for the unsynchronized fast-path read.
  public volatile Object instance = UNINITIALIZED;

  public volatile Provider<T> provider;



  public SingletonProvider(Provider<T> provider) {
    this.provider = provider;
  }

  /**
   * Returns a SingletonProvider that caches the result returned by the given provider.
   *
   * @param provider The provider that should only get called once.
   * @return a {@link Provider} that caches the result of invoking the given {@link Provider}.
   */
  public static <P extends Provider<T>, T> Provider<T> of(P provider) {
    Objects.requireNonNull(provider);
    // A provider that already caches is returned unchanged rather than being wrapped twice.
    return (provider instanceof SingletonProvider) ? provider : new SingletonProvider<>(provider);
  }

  public static Object checkRecursiveResult(Object currentValue, Object newValue) {
    // A recursive call may have stored a value during provider.get(). A different second value
    // means a dependency cycle.
    if (currentValue != UNINITIALIZED && currentValue != newValue) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
          + currentValue + " & " + newValue + ". This is likely due to a circular dependency.");
    }
    return newValue;
  }

  @Override
  public T get() {
    Object local = instance;
    // Null is a valid cached value. Only UNINITIALIZED means the value has not been computed yet.
    if (local == UNINITIALIZED) {
      synchronized (this) {
        local = instance;
        if (local == UNINITIALIZED) {
          // The lock is reentrant, so a cycle re-enters this block on the same thread.
          local = provider.get();
          instance = checkRecursiveResult(instance, local);
          // The delegate is no longer needed once its value is cached.
          this.provider = null;
        }
      }
    }
    return (T) local;
  }
}
