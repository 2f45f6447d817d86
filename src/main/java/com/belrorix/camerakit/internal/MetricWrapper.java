/*
 * Pairs a metric payload with its server envelope, takes its timestamp from the payload, and
 * defines equality over both parts.
 */
package com.belrorix.camerakit.internal;

public final class MetricWrapper
        implements Timestamped {
    public final MetricPayload businessMetric;
    public final BusinessMetricEnvelope serverEvent;
    public MetricWrapper(MetricPayload metricPayload,
            BusinessMetricEnvelope envelope) {
        super();
        this.businessMetric = metricPayload;
        this.serverEvent = envelope;
    }

    @Override
    public long getTimestamp() {
        return businessMetric.getTimestamp();
    }

    /**
     * Two wrappers are equal only when both the payload and the envelope compare equal through
     * Preconditions.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MetricWrapper)) return false;
        MetricWrapper wrapper = (MetricWrapper) other;
        if (!Preconditions.areEqual(this.businessMetric,
                wrapper.businessMetric)) return false;
        if (!Preconditions.areEqual(this.serverEvent,
                wrapper.serverEvent)) return false;
        return true;
    }

    /**
     * Combines the two hashes as payloadHash * 31 + envelopeHash. For example, hashes 2 and 3 give
     * 65. Both fields are dereferenced here, so neither may be null.
     */
    public int hashCode() {
        int result = businessMetric.hashCode();
        return result * 31 + serverEvent.hashCode();
    }

    public String toString() {
        return "Wrapper(businessMetric=" + businessMetric + ", serverEvent=" + serverEvent + ")";
    }
}
