/*
 * Mutable lens analytics settings: whether analytics are reported and an optional consumer of
 * analytics events, read through the LensAnalyticsConfig getters and changed through the setters.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensAnalyticsConfig;
import com.belrorix.camerakit.lenses.LensAnalyticsEvent;

public final class DefaultLensAnalyticsConfig implements LensAnalyticsConfig {
    private boolean shouldReportAnalytics;
    /**
     * May be null, which is what the no-argument constructor leaves it as.
     */
    private Consumer<LensAnalyticsEvent> lensAnalyticsEventConsumer;

    // Bit 0 and bit 1 of mask replace the matching argument with its default value.
    public DefaultLensAnalyticsConfig(boolean shouldReportAnalytics, Consumer consumer, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 gives false and null whatever was passed; mask 2 keeps the given flag
        // and drops the consumer.
        this((mask & 1) != 0 ? false : shouldReportAnalytics, (mask & 2) != 0 ? null : consumer);
    }

    @Override
    public Consumer<LensAnalyticsEvent> getLensAnalyticsEventConsumer() {
        return this.lensAnalyticsEventConsumer;
    }

    @Override
    public boolean getShouldReportAnalytics() {
        return this.shouldReportAnalytics;
    }

    public void setLensAnalyticsEventConsumer(Consumer<LensAnalyticsEvent> consumer) {
        this.lensAnalyticsEventConsumer = consumer;
    }

    public void setShouldReportAnalytics(boolean shouldReportAnalytics) {
        this.shouldReportAnalytics = shouldReportAnalytics;
    }

    public DefaultLensAnalyticsConfig(boolean shouldReportAnalytics, Consumer<LensAnalyticsEvent> consumer) {
        this.shouldReportAnalytics = shouldReportAnalytics;
        this.lensAnalyticsEventConsumer = consumer;
    }

    public DefaultLensAnalyticsConfig() {
        // Mask 3 sets both bits, so reporting starts off and no consumer is set.
        this(false, null, 3, null);
    }
}
