// Stand-in for Firebase Performance's NetworkRequestMetricBuilder (not served here): takes a network request's metric and sends it nowhere.
package com.google.firebase.perf.metrics;

public class NetworkRequestMetricBuilder {
    /**
     * Each setter drops its value and build sends nothing, while Firebase Performance's builder
     * records them and logs the metric.
     */
    public NetworkRequestMetricBuilder setUrl(String url) { return this; }

    public NetworkRequestMetricBuilder setHttpMethod(String method) { return this; }

    public NetworkRequestMetricBuilder setHttpResponseCode(int code) { return this; }

    public NetworkRequestMetricBuilder setResponseContentType(String contentType) { return this; }

    public NetworkRequestMetricBuilder setResponsePayloadBytes(long bytes) { return this; }

    public NetworkRequestMetricBuilder setRequestStartTimeMicros(long time) { return this; }

    public NetworkRequestMetricBuilder setTimeToResponseInitiatedMicros(long time) { return this; }

    public NetworkRequestMetricBuilder setTimeToResponseCompletedMicros(long time) { return this; }

    public void build() {}
}
