/*
 * Wraps an Apache ResponseHandler. For each response it records in the shared metrics builder the
 * completion time, the status code and, when available, the content length and type. It then
 * builds the metrics and returns whatever the wrapped handler produces.
 */
package network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * Records the response details, then delegates. The completion time is taken before the delegate
 * runs, so the delegate's own handling is not included.
 */
public final class MetricsResponseHandler<T> implements ResponseHandler<T> {
    public final ResponseHandler<? extends T> delegate;
    public final NetworkRequestMetricBuilder metrics;
    public final Timer timer;

    public MetricsResponseHandler(ResponseHandler<? extends T> delegate, Timer timer, NetworkRequestMetricBuilder metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public final T handleResponse(HttpResponse response) throws IOException {
        this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
        this.metrics.setHttpResponseCode(response.getStatusLine().getStatusCode());
        // Length and type are read from the response through the Firebase helpers. A null result
        // leaves that field unset instead of recording zero or an empty type.
        Long contentLength = NetworkRequestMetricBuilderUtil.getApacheHttpResponseContentLength(response);
        if (contentLength != null) {
            this.metrics.setResponsePayloadBytes(contentLength);
        }

        String contentType = NetworkRequestMetricBuilderUtil.getApacheHttpResponseContentType(response);
        if (contentType != null) {
            this.metrics.setResponseContentType(contentType);
        }

        // build() runs before the delegate is called, so an IOException thrown by the delegate
        // still leaves these metrics recorded, and the exception reaches the caller unchanged.
        this.metrics.build();
        return this.delegate.handleResponse(response);
    }
}
