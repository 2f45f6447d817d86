/*
 * Reports lens latency metrics from a triple. The triple holds a pair of applied flag and latency,
 * an alternative latency in milliseconds, and the lens descriptor. It reports an apply-latency
 * metric when the lens was applied, and a status payload to analytics when the chosen latency
 * reaches 100 ms.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class LensLatencyReporter implements ResultConsumer {
    public final LensMetrics owner;
    public final LensId info;

    public LensLatencyReporter(LensMetrics owner, LensId info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void accept(Object it) {
        // The triple and each of its three components must be non-null before they are cast.
        ValueTriple destructured = (ValueTriple) it;
        Preconditions.checkNotNull(destructured, "<destruct>");
        Object component = destructured.first;
        Preconditions.checkNotNullValue(component, "component1(...)");
        ValuePair timedApplied = (ValuePair) component;
        component = destructured.second;
        Preconditions.checkNotNullValue(component, "component2(...)");
        Long latencyAlternative = (Long) component;
        component = destructured.third;
        Preconditions.checkNotNullValue(component, "component3(...)");
        LensDescriptor2 lens = (LensDescriptor2) component;

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Preconditions.checkNotNull(timeUnit, "timeUnit");
        long timestamp = System.currentTimeMillis();

        boolean applied = (Boolean) timedApplied.first;
        long latency = ((Number) timedApplied.second).longValue();
        // The apply-latency metric uses the pair's own latency and is reported only for an applied
        // lens.
        if (applied) {
            LatencyMetric event = new LatencyMetric("lens.apply_lens_latency", timestamp, latency);
            owner.lensEvents.report(event);
        }
        // For an applied lens, the status check uses the alternative latency; otherwise it keeps
        // the pair's latency.
        if (applied) {
            latency = latencyAlternative;
        }
        // Latency is in milliseconds and converted to seconds for the payload; for example, 250 ms
        // is at least 100 and is reported as 0.25.
        if (latency >= (long) 100) {
            String lensId = info.id;
            String groupId = lens.groupId;
            double latencySeconds = (double) latency / (double) 1000;
            LensStatusPayload payload = new LensStatusPayload(lensId, groupId, latencySeconds, timestamp);
            owner.lensAnalytics.report(payload);
        }
    }
}
