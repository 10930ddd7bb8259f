// Stand-in for Firebase Performance's GaugeManager (not served here): the collector of CPU and memory gauges.
package com.google.firebase.perf.session.gauges;

public class GaugeManager {
    private static final GaugeManager instance = new GaugeManager();

    public static GaugeManager getInstance() { return instance; }
}
