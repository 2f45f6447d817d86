/*
 * Counts named events and logs them under the MediaRecorderImpl tag. Both methods hold the
 * instance lock, and the LinkedHashMap lists keys in the order they were first seen.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Counts named events during a recording and logs the counts once it ends.
 */
public final class ReportableCounters {
    public final String name;
    public final Map<String, Integer> counts = new LinkedHashMap<>();

    public ReportableCounters(String name) {
        this.name = name;
    }

    public final synchronized void increment(String key) {
        Integer count = counts.get(key);
        // A key seen for the first time starts at 1.
        counts.put(key, count == null ? 1 : count + 1);
    }

    public final synchronized void report() {
        // Nothing is logged when no event was counted.
        if (!counts.isEmpty()) {
            Log.d("MediaRecorderImpl", name + ": " + counts);
        }
    }
}
