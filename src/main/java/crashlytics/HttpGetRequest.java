/*
 * Builds a GET URL from a base URL and a parameter map, then opens an HTTPS connection with
 * 10-second timeouts and the headers added so far. It reads the whole body as UTF-8 text into an
 * HttpResponse together with the status code. Headers must be added with addHeader before
 * executeGet to take effect. The stream is closed and the connection disconnected on both success
 * and failure, and any error is rethrown to the caller.
 */
package crashlytics;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import com.google.firebase.crashlytics.internal.network.HttpResponse;

/**
 * An HTTPS GET request with query parameters and headers.
 */
public final class HttpGetRequest {
    /** The base url */
    public final String baseUrl;

    /** The parameters */
    public final Map<String, String> params;

    /** The HTTP headers */
    public final HashMap headers;

    /**
     * Instantiates a new http request.
     *
     * @param url
     *            the url
     * @param params
     *            the params
     */
    public HttpGetRequest(String url, Map<String, String> params) {
        this.baseUrl = url;
        this.params = params;
        this.headers = new HashMap();
    }

    /**
     * Append query params to an url.
     *
     * @param url
     *            the url
     * @param params
     *            the parameters
     * @return the url with the query appended
     */
    public final String appendQuery(String url, Map<String, String> params) {
        StringBuilder result = new StringBuilder();

        Map.Entry<String, String> entry;
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        // The first entry is written without a leading "&", so the query never starts with a
        // separator.
        if (it.hasNext()) {
            entry = it.next();
            result.append(entry.getKey())
                    .append("=").append(entry.getValue() != null ? entry.getValue() : "");
        }

        while (it.hasNext()) {
            entry = it.next();
            result.append("&").append(entry.getKey())
                    .append("=").append(entry.getValue() != null ? entry.getValue() : "");
        }
        String query = result.toString();
        // An empty map leaves the URL untouched rather than adding a bare "?".
        if (query.isEmpty()) {
            return url;
        }

        if (url.contains("?")) {
            // A URL already ending in "&" gets the query directly, avoiding a doubled "&&".
            return url.endsWith("&")
                    ? url + query
                    : url + "&" + query;
        } else {
            return url + "?" + query;
        }
    }

    /**
     * Execute the request.
     *
     * @return the response
     * @throws IOException
     *             unsuccessful
     */
    public final HttpResponse executeGet() throws IOException {
        BufferedReader reader = null;
        StringBuilder sb = null;
        HttpsURLConnection conn = null;
        InputStream is = null;
        int responseCode = -1;
        try {
            String url = appendQuery(baseUrl, params);
            String message = "GET Request URL: " + url;
            // Level 2 is Log.VERBOSE, so the full URL, query included, is logged only when verbose
            // logging is enabled for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The cast requires an https URL; a plain http URL yields a connection type that fails
            // this cast.
            conn = (HttpsURLConnection) new URL(url).openConnection();
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            Iterator it = headers.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                conn.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            conn.connect();
            // The status is read before the body; for a status of 400 or more HttpURLConnection's
            // getInputStream throws, so such responses reach the caller as an IOException.
            responseCode = conn.getResponseCode();
            is = conn.getInputStream();
            if (is != null) {
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                // Reads in 8192-char chunks until -1, so a body of any length is collected whole.
                char[] buffer = new char[8192];
                sb = new StringBuilder();
                while (true) {
                    int numRead = reader.read(buffer);
                    if (numRead == -1) {
                        break;
                    }
                    sb.append(buffer, 0, numRead);
                }
            }
        } catch (Throwable t) {
            // Cleans up whatever was opened before the failure, then rethrows the same Throwable.
            if (is != null) {
                is.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
            throw t;
        }

        if (is != null) {
            is.close();
        }
        conn.disconnect();

        // sb stays null when there was no stream, so the body is then null rather than an empty
        // string.
        return new HttpResponse(responseCode, sb != null ? sb.toString() : null);
    }

    /**
     * Adds the header.
     *
     * @param key
     *            the key
     * @param value
     *            the value
     * @return the http request
     */
    public final HttpGetRequest addHeader(String key, String value) {
        // A repeated key replaces the earlier value; returning this allows calls to be chained.
        headers.put(key, value);
        return this;
    }
}
