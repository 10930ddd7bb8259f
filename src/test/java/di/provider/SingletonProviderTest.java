/*
 * Checks that SingletonProvider.of wraps a provider so its first value is reused and the source is
 * called only once. It also checks that wrapping an already wrapped provider returns it unchanged.
 * The one-slot array lets the lambda count its calls.
 */
package di.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.inject.Provider;

import org.junit.Test;

public class SingletonProviderTest {
    @Test
    public void callsTheWrappedProviderOnce() {
        int[] calls = {0};
        Provider<Object> source = () -> {
            calls[0]++;
            return new Object();
        };
        Provider<Object> cached = SingletonProvider.of(source);
        assertSame(cached.get(), cached.get());
        assertEquals(1, calls[0]);
        assertSame(cached, SingletonProvider.of(cached));
    }
}
