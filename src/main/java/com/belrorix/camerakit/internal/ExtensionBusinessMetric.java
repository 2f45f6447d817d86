package com.belrorix.camerakit.internal;

import java.util.Arrays;

/**
 * A business metric an extension reported in serialized form, stamped with when it arrived.
 */
public final class ExtensionBusinessMetric implements Timestamped {
    public final byte[] data;
    public final long timestamp;

    public ExtensionBusinessMetric(byte[] data, long timestamp) {
        Preconditions.checkParameterNotNull(data, "data");
        this.data = data;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExtensionBusinessMetric)) return false;
        ExtensionBusinessMetric that = (ExtensionBusinessMetric) other;
        return timestamp == that.timestamp && Arrays.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(data) + Long.hashCode(timestamp);
    }

    @Override
    public String toString() {
        return "ExtensionBusinessMetric(size=" + data.length + ", timestamp=" + timestamp + ")";
    }
}
