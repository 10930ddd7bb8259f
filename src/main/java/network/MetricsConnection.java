/*
 * Wraps an HttpURLConnection and forwards calls to it, filling a shared
 * NetworkRequestMetricBuilder with the URL, start time, method, response code, content type, size
 * and timings as the calls are made. The first call to connect or recordRequestMethod resets the
 * timer and records the start time; later calls reuse it. The metrics are built on disconnect, or
 * as soon as content that is not a stream is read. Input and output streams are returned wrapped
 * in Firebase's instrumented stream classes, which receive the same metrics and timer.
 */
package network;

import android.os.Build;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.InstrHttpInputStream;
import com.google.firebase.perf.network.InstrHttpOutputStream;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;

/**
 * Wraps one HttpURLConnection and reports its timing, method, status and content details to
 * metrics. Every failure path records the elapsed time as the completion time, logs metrics as an
 * error, and rethrows the original IOException.
 */
public final class MetricsConnection {
    public final HttpURLConnection connection;
    public final NetworkRequestMetricBuilder metrics;
    public final Timer timer;

    /**
     * -1 means the clock has not started. connect and recordRequestMethod share this check, so
     * whichever runs first sets the start time and the timer is not reset again.
     */
    public long startTime = -1;
    /**
     * Stays -1 until responseCode or responseMessage first runs. After that the response-initiated
     * time is fixed: if it was recorded at 1200 microseconds, a later responseMessage call at 3000
     * leaves it at 1200.
     */
    public long responseStartTime = -1;

    public static final AndroidLogger logger = AndroidLogger.getInstance();

    public MetricsConnection(HttpURLConnection connection, Timer timer, NetworkRequestMetricBuilder metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;

        // The URL is recorded at construction, before any network activity, so even a failed
        // connect reports it.
        this.metrics.setUrl(this.connection.getURL().toString());
    }

    public final void connect() throws IOException {
        if (this.startTime == -1L) {
            // The timer is reset just before the start is read, so the durations recorded later
            // are measured from this moment.
            this.timer.reset();
            this.startTime = this.timer.getMicros();
            this.metrics.setRequestStartTimeMicros(this.startTime);
        }

        try {
            // connect records only the start time. The method and the response details are filled
            // in by later calls.
            this.connection.connect();
        } catch (IOException e) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metrics);
            throw e;
        }
    }

    /**
     * The end time and metrics.build() are recorded before the connection is closed, so they are
     * recorded even if nothing was read.
     */
    public final void disconnect() {
        this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
        this.metrics.build();
        this.connection.disconnect();
    }

    public final Object readContent() throws IOException {
        // Only a failure in getContent() is recorded; an IOException from getResponseCode()
        // propagates without being logged as an error.
        this.recordRequestMethod();
        this.metrics.setHttpResponseCode(this.connection.getResponseCode());

        Object content;
        try {
            content = this.connection.getContent();
        } catch (IOException e) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metrics);
            throw e;
        }

        // A stream result is handed on, wrapped with metrics and timer, and metrics.build() is not
        // called here. Any other result is recorded in full right away.
        if (content instanceof InputStream) {
            this.metrics.setResponseContentType(this.connection.getContentType());
            content = new InstrHttpInputStream((InputStream)content, this.metrics, this.timer);
        } else {
            this.metrics.setResponseContentType(this.connection.getContentType());
            this.metrics.setResponsePayloadBytes((long)this.connection.getContentLength());
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            this.metrics.build();
        }

        return content;
    }

    /**
     * Works like readContent, but the connection picks the content type from the given classes. If
     * none of them matches, the result is null, which takes the non-stream branch and builds the
     * metrics.
     */
    public final Object readContentTyped(Class[] type) throws IOException {
        this.recordRequestMethod();
        this.metrics.setHttpResponseCode(this.connection.getResponseCode());

        Object content;
        try {
            content = this.connection.getContent(type);
        } catch (IOException e) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metrics);
            throw e;
        }

        if (content instanceof InputStream) {
            this.metrics.setResponseContentType(this.connection.getContentType());
            content = new InstrHttpInputStream((InputStream)content, this.metrics, this.timer);
        } else {
            this.metrics.setResponseContentType(this.connection.getContentType());
            this.metrics.setResponsePayloadBytes((long)this.connection.getContentLength());
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            this.metrics.build();
        }

        return content;
    }

    public final long contentLengthLong() {
        this.recordRequestMethod();
        // getContentLengthLong was added in API 24, so below that level 0 is returned without
        // asking the connection. The method is still recorded.
        return Build.VERSION.SDK_INT >= 24?this.connection.getContentLengthLong():0L;
    }

    public final InputStream errorStream() {
        this.recordRequestMethod();

        try {
            // A failure to get the response code is only logged at debug level here and does not
            // mark the request as failed; the call goes on to the error stream.
            this.metrics.setHttpResponseCode(this.connection.getResponseCode());
        } catch (IOException e) {
            logger.debug("IOException thrown trying to obtain the response code");
        }

        InputStream errorStream = this.connection.getErrorStream();
        // A null error stream, as when there was no error response, is returned unwrapped.
        return errorStream != null?new InstrHttpInputStream(errorStream, this.metrics, this.timer):errorStream;
    }

    public final long headerLong(String name, long Default) {
        this.recordRequestMethod();
        // Below API 24 this returns 0, not the given default, without reading the header.
        return Build.VERSION.SDK_INT >= 24?this.connection.getHeaderFieldLong(name, Default):0L;
    }

    public final InputStream openInputStream() throws IOException {
        this.recordRequestMethod();
        // The response code and content type are recorded before the stream is opened. An
        // IOException from getResponseCode here propagates without the error logging that guards
        // getInputStream.
        this.metrics.setHttpResponseCode(this.connection.getResponseCode());
        this.metrics.setResponseContentType(this.connection.getContentType());

        try {
            InputStream in = this.connection.getInputStream();
            return new InstrHttpInputStream(in, this.metrics, this.timer);
        } catch (IOException e) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metrics);
            throw e;
        }
    }

    public final OutputStream openOutputStream() throws IOException {
        try {
            // Unlike the read methods, this does not call recordRequestMethod, so opening the
            // output stream neither starts the clock nor records the method.
            return new InstrHttpOutputStream(this.connection.getOutputStream(), this.metrics, this.timer);
        } catch (IOException e) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metrics);
            throw e;
        }
    }

    public final Permission permission() throws IOException {
        try {
            // Only a failure is recorded here; a successful lookup leaves the metrics unchanged.
            return this.connection.getPermission();
        } catch (IOException e) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metrics);
            throw e;
        }
    }

    public final int responseCode() throws IOException {
        this.recordRequestMethod();
        // The response-initiated time is recorded only on the first call to responseCode or
        // responseMessage, as the elapsed time on the timer.
        if (this.responseStartTime == -1L) {
            this.responseStartTime = this.timer.getDurationMicros();
            this.metrics.setTimeToResponseInitiatedMicros(this.responseStartTime);
        }

        int code;
        try {
            code = this.connection.getResponseCode();
            this.metrics.setHttpResponseCode(code);
            return code;
        } catch (IOException e) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metrics);
            throw e;
        }
    }

    public final String responseMessage() throws IOException {
        this.recordRequestMethod();
        if (this.responseStartTime == -1L) {
            this.responseStartTime = this.timer.getDurationMicros();
            this.metrics.setTimeToResponseInitiatedMicros(this.responseStartTime);
        }

        try {
            String message = this.connection.getResponseMessage();
            // The code is recorded after the message is read, and a failure in either call is
            // logged as an error.
            this.metrics.setHttpResponseCode(this.connection.getResponseCode());
            return message;
        } catch (IOException e) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metrics);
            throw e;
        }
    }

    public final void recordRequestMethod() {
        if (this.startTime == -1L) {
            this.timer.reset();
            this.startTime = this.timer.getMicros();
            this.metrics.setRequestStartTimeMicros(this.startTime);
        }

        // An explicit request method is used when there is one. Otherwise POST is recorded when
        // doOutput is set, and GET when it is not.
        String requestMethod = this.requestMethod();
        if (requestMethod != null) {
            this.metrics.setHttpMethod(requestMethod);
        } else if (this.isOutput()) {
            this.metrics.setHttpMethod("POST");
        } else {
            this.metrics.setHttpMethod("GET");
        }

    }

    @Override
    public final boolean equals(Object o) {
        // hashCode and toString delegate to the wrapped connection, so a wrapper hashes and prints
        // like the connection itself. equals passes the other object straight to the connection's
        // equals.
        return this.connection.equals(o);
    }

    public final boolean isOutput() {
        return this.connection.getDoOutput();
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    public final String requestMethod() {
        return this.connection.getRequestMethod();
    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }

}
