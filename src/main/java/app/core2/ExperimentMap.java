/*
 * Wraps a two-level map of strings and keeps the caller's map as given, without copying it.
 */
package app.core2;

import java.util.Map;

public final class ExperimentMap {

    public final Map<String, Map<String, String>> entries;

    public ExperimentMap(Map<String, Map<String, String>> entries) {
        this.entries = entries;
    }
}
