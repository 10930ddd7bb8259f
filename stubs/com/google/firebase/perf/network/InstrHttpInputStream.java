// Stand-in for Firebase Performance's InstrHttpInputStream (not served here): the response body stream, read through unmeasured.
package com.google.firebase.perf.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.util.Timer;
import java.io.FilterInputStream;
import java.io.InputStream;

public final class InstrHttpInputStream extends FilterInputStream {
    /**
     * Builder and timer are ignored, so reads and close record nothing, unlike the real stream,
     * which logs bytes and timing.
     */
    public InstrHttpInputStream(InputStream inputStream, NetworkRequestMetricBuilder builder, Timer timer) { super(inputStream); }
}
