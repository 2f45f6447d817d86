/*
 * Records are compared as values: equals, hashCode and toString cover name, detail and timestamp,
 * and getTimestamp exposes the timestamp field through Timestamped.
 */
package com.belrorix.camerakit.internal;

/**
 * One diagnostics line of a debug application's remote calls: which call, what came of it and
 * when.
 */
public final class DiagnosticsRecord implements Timestamped, TrackedEvent {
    public final String name;
    public final String detail;
    public final long timestamp;

    public DiagnosticsRecord(String name, String detail, long timestamp) {
        // Both strings are checked here because equals and hashCode call methods on them without
        // null checks.
        Preconditions.checkParameterNotNull(name, "name");
        Preconditions.checkParameterNotNull(detail, "detail");
        this.name = name;
        this.detail = detail;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiagnosticsRecord)) return false;
        DiagnosticsRecord that = (DiagnosticsRecord) other;
        return timestamp == that.timestamp && name.equals(that.name) && detail.equals(that.detail);
    }

    @Override
    public int hashCode() {
        // The three field hashes are mixed with the factor 31 in int arithmetic, which wraps on
        // overflow; Long.hashCode folds the timestamp's upper and lower halves together.
        return (name.hashCode() * 31 + detail.hashCode()) * 31 + Long.hashCode(timestamp);
    }

    @Override
    public String toString() {
        return "DiagnosticsRecord(name=" + name + ", detail=" + detail + ", timestamp=" + timestamp + ")";
    }
}
