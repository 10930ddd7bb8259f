/*
 * Receives one network result: url, status code, any error, raw body and response headers.
 */
package app.analytics;

import java.util.List;
import java.util.Map;

public interface NetworkCallback {

    void onNetworkResponse(String url, int statusCode, Throwable e, byte[] body,
                           Map<String, List<String>> headers);

}
