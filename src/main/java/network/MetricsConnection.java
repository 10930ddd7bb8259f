package network;

import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;

/**
 * Wraps one HttpURLConnection and reports its timing, method, status and content details to
 * metrics. Every failure path records timer.a() through metrics.i, passes metrics to g_2.c, and
 * rethrows the original IOException.
 */
public final class MetricsConnection {
    public final HttpURLConnection connection;
    public final pa.b_2 metrics;
    public final va.g_2 timer;

    /**
     * -1 means not started yet. It is set only once, by connect() or by the first
     * recordRequestMethod(), whichever runs first.
     */
    public long startTime = -1;
    /**
     * -1 means not yet set. It is fixed once, by the first call to responseCode() or
     * responseMessage().
     */
    public long responseStartTime = -1;

    public static final oa.a_2 logger = oa.a_2.d();

    public MetricsConnection(HttpURLConnection connection, va.g_2 timer, pa.b_2 metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;

        // The URL string is handed to metrics as soon as the wrapper is built, before any network
        // call.
        this.metrics.k(this.connection.getURL().toString());
    }

    public final void connect() throws IOException {
        // A repeated connect() leaves the original start time unchanged.
        if (this.startTime == -1L) {
            this.timer.c();
            this.startTime = this.timer.r;
            this.metrics.f(this.startTime);
        }

        try {
            this.connection.connect();
        } catch (IOException e) {
            this.metrics.i(this.timer.a());
            g_2.c(this.metrics);
            throw e;
        }
    }

    /**
     * The end time and metrics.b() are recorded before the connection is closed, so they are
     * recorded even if nothing was read.
     */
    public final void disconnect() {
        this.metrics.i(this.timer.a());
        this.metrics.b();
        this.connection.disconnect();
    }

    public final Object readContent() throws IOException {
        // Only a failure in getContent() is recorded; an IOException from getResponseCode()
        // propagates without going through g_2.c.
        this.recordRequestMethod();
        this.metrics.d(this.connection.getResponseCode());

        Object content;
        try {
            content = this.connection.getContent();
        } catch (IOException e) {
            this.metrics.i(this.timer.a());
            g_2.c(this.metrics);
            throw e;
        }

        // A stream result is handed on, wrapped with metrics and timer, and metrics.b() is not
        // called here. Any other result is recorded in full right away.
        if (content instanceof InputStream) {
            this.metrics.g(this.connection.getContentType());
            content = new a_2((InputStream)content, this.metrics, this.timer);
        } else {
            this.metrics.g(this.connection.getContentType());
            this.metrics.h((long)this.connection.getContentLength());
            this.metrics.i(this.timer.a());
            this.metrics.b();
        }

        return content;
    }

    /**
     * Same flow as readContent(), with the requested classes passed through to getContent.
     */
    public final Object readContentTyped(Class[] type) throws IOException {
        this.recordRequestMethod();
        this.metrics.d(this.connection.getResponseCode());

        Object content;
        try {
            content = this.connection.getContent(type);
        } catch (IOException e) {
            this.metrics.i(this.timer.a());
            g_2.c(this.metrics);
            throw e;
        }

        if (content instanceof InputStream) {
            this.metrics.g(this.connection.getContentType());
            content = new a_2((InputStream)content, this.metrics, this.timer);
        } else {
            this.metrics.g(this.connection.getContentType());
            this.metrics.h((long)this.connection.getContentLength());
            this.metrics.i(this.timer.a());
            this.metrics.b();
        }

        return content;
    }

    public final long contentLengthLong() {
        this.recordRequestMethod();
        // getContentLengthLong needs API 24. On older versions the result is 0.
        return Build.VERSION.SDK_INT >= 24?this.connection.getContentLengthLong():0L;
    }

    /**
     * A failure to read the response code is only logged, so the error stream is still returned.
     */
    public final InputStream errorStream() {
        this.recordRequestMethod();

        try {
            this.metrics.d(this.connection.getResponseCode());
        } catch (IOException e) {
            logger.a("IOException thrown trying to obtain the response code");
        }

        InputStream errorStream = this.connection.getErrorStream();
        // A null error stream is returned as is, not wrapped.
        return errorStream != null?new a_2(errorStream, this.metrics, this.timer):errorStream;
    }

    /**
     * getHeaderFieldLong needs API 24. Below that the result is 0 whatever Default is.
     */
    public final long headerLong(String name, long Default) {
        this.recordRequestMethod();
        return Build.VERSION.SDK_INT >= 24?this.connection.getHeaderFieldLong(name, Default):0L;
    }

    public final InputStream openInputStream() throws IOException {
        this.recordRequestMethod();
        // The response code and content type are read before the stream. An IOException from
        // getResponseCode() escapes without being recorded.
        this.metrics.d(this.connection.getResponseCode());
        this.metrics.g(this.connection.getContentType());

        try {
            InputStream in = this.connection.getInputStream();
            return new a_2(in, this.metrics, this.timer);
        } catch (IOException e) {
            this.metrics.i(this.timer.a());
            g_2.c(this.metrics);
            throw e;
        }
    }

    /**
     * This does not call recordRequestMethod(), so it neither sets startTime nor records a method.
     */
    public final OutputStream openOutputStream() throws IOException {
        try {
            return new b_2(this.connection.getOutputStream(), this.metrics, this.timer);
        } catch (IOException e) {
            this.metrics.i(this.timer.a());
            g_2.c(this.metrics);
            throw e;
        }
    }

    public final Permission permission() throws IOException {
        try {
            return this.connection.getPermission();
        } catch (IOException e) {
            this.metrics.i(this.timer.a());
            g_2.c(this.metrics);
            throw e;
        }
    }

    public final int responseCode() throws IOException {
        this.recordRequestMethod();
        // Shared with responseMessage(): only the first of the two sets responseStartTime.
        if (this.responseStartTime == -1L) {
            this.responseStartTime = this.timer.a();
            this.metrics.j(this.responseStartTime);
        }

        int code;
        try {
            code = this.connection.getResponseCode();
            this.metrics.d(code);
            return code;
        } catch (IOException e) {
            this.metrics.i(this.timer.a());
            g_2.c(this.metrics);
            throw e;
        }
    }

    public final String responseMessage() throws IOException {
        this.recordRequestMethod();
        if (this.responseStartTime == -1L) {
            this.responseStartTime = this.timer.a();
            this.metrics.j(this.responseStartTime);
        }

        try {
            String message = this.connection.getResponseMessage();
            this.metrics.d(this.connection.getResponseCode());
            return message;
        } catch (IOException e) {
            this.metrics.i(this.timer.a());
            g_2.c(this.metrics);
            throw e;
        }
    }

    /**
     * Ensures a start time exists, then records the method. With a null method it falls back to
     * POST when doOutput is set, otherwise GET.
     */
    public final void recordRequestMethod() {
        if (this.startTime == -1L) {
            this.timer.c();
            this.startTime = this.timer.r;
            this.metrics.f(this.startTime);
        }

        String requestMethod = this.requestMethod();
        if (requestMethod != null) {
            this.metrics.c(requestMethod);
        } else if (this.isOutput()) {
            this.metrics.c("POST");
        } else {
            this.metrics.c("GET");
        }

    }

    @Override
    public final boolean equals(Object o) {
        // o is compared against the wrapped connection as given; another MetricsConnection is not
        // unwrapped.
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
