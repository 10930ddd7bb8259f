// Stand-in for Firebase Performance's NetworkRequestMetricBuilderUtil (not served here): reads an Apache response's length and type, ends a failed request's metric.
package com.google.firebase.perf.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import org.apache.http.Header;
import org.apache.http.HttpResponse;

public final class NetworkRequestMetricBuilderUtil {
    public static Long getApacheHttpResponseContentLength(HttpResponse response) {
        Header header = response.getFirstHeader("content-length");
        try {
            return header != null ? Long.parseLong(header.getValue()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String getApacheHttpResponseContentType(HttpResponse response) {
        Header header = response.getFirstHeader("content-type");
        return header != null ? header.getValue() : null;
    }

    /**
     * Only builds; Firebase's first sets a client error reason when no response code was set.
     */
    public static void logError(NetworkRequestMetricBuilder builder) { builder.build(); }
}
