/*
 * A metric whose name, timestamp and latency are fixed at construction, while its dimensions,
 * inherited from CustomDimensionsBuilder, grow through withAttribute. build returns only the name,
 * and equality and hash cover all four parts.
 */
package com.belrorix.camerakit.internal;

/**
 * A latency measured in milliseconds, reported under a name at a timestamp, with up to five
 * custom dimensions.
 */
public final class LatencyMetric extends CustomDimensionsBuilder {
    public final String name;
    public final long timestamp;
    public final long latency;

    public LatencyMetric(String name, long timestamp, long latency) {
        Preconditions.checkParameterNotNull(name, "name");
        this.name = name;
        this.timestamp = timestamp;
        this.latency = latency;
    }

    /** Adds a dimension and returns this metric. */
    public final LatencyMetric withAttribute(String key, String value) {
        // Changes this metric in place, so its hash code changes; add dimensions before the metric
        // is used as a map key or set element.
        withDimension(key, value);
        return this;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String build() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LatencyMetric other = (LatencyMetric) o;
        return name.equals(other.name) && timestamp == other.timestamp && latency == other.latency
                && dimensions.equals(other.dimensions);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31: for a name hash h the result is ((h*31 + timestamp hash)*31
        // + latency hash)*31 + dimensions hash.
        int result = name.hashCode() * 31;
        result = (result + Long.hashCode(timestamp)) * 31;
        result = (result + Long.hashCode(latency)) * 31;
        return dimensions.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Latency(\n\tname='" + name + "', \n\ttimestamp=" + timestamp + ", \n\tlatency=" + latency
                + ", \n\tdimensions=" + dimensions + "\n)";
    }
}
