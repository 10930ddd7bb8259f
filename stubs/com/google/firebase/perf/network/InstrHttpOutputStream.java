// Stand-in for Firebase Performance's InstrHttpOutputStream (not served here): the request body stream, written through unmeasured.
package com.google.firebase.perf.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.util.Timer;
import java.io.FilterOutputStream;
import java.io.OutputStream;

public final class InstrHttpOutputStream extends FilterOutputStream {
    /**
     * Ignores builder and timer; Firebase's records bytes written and write errors.
     */
    public InstrHttpOutputStream(OutputStream outputStream, NetworkRequestMetricBuilder builder, Timer timer) { super(outputStream); }
}
