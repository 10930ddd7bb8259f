/*
 * Captures one network result so that a NetworkCallback can receive it later as a Runnable. run
 * passes every captured value through unchanged.
 */
package app.analytics;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CallbackDelivery implements Runnable {
    public final NetworkCallback callback;
    public final int statusCode;
    public final Throwable error;
    public final byte[] body;
    public final String url;
    public final Map<String, List<String>> headers;

    public CallbackDelivery(String url, NetworkCallback callback, int statusCode, Throwable error,
                            byte[] body, Map headers) {
        // Only the callback is checked, so construction fails at once without one. The url, error,
        // body and headers may be null and are passed on as given.
        Objects.requireNonNull(callback, "null reference");
        this.callback = callback;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    public final void run() {
        callback.onNetworkResponse(this.url, this.statusCode, this.error, this.body, this.headers);
    }
}
