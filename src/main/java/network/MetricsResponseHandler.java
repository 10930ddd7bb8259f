package network;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * Records the response details, then delegates. The time passed to metrics.i is taken before the
 * delegate runs, so the delegate's own handling is not included.
 */
public final class MetricsResponseHandler<T> implements ResponseHandler<T> {
    public final ResponseHandler<? extends T> delegate;
    public final pa.b_2 metrics;
    public final va.g_2 timer;

    public MetricsResponseHandler(ResponseHandler<? extends T> delegate, va.g_2 timer, pa.b_2 metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public final T handleResponse(HttpResponse response) throws IOException {
        this.metrics.i(this.timer.a());
        this.metrics.d(response.getStatusLine().getStatusCode());
        Long contentLength = g_2.a(response);
        // A null length or content type is skipped rather than recorded.
        if (contentLength != null) {
            this.metrics.h(contentLength);
        }

        String contentType = g_2.b(response);
        if (contentType != null) {
            this.metrics.g(contentType);
        }

        this.metrics.b();
        return this.delegate.handleResponse(response);
    }
}
