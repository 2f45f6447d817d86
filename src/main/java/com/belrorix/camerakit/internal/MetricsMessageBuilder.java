/*
 * Seeds BaseLensComponent with MetricsMessage's default instance, as Metric's NEW_BUILDER case
 * does for Metric.
 */
package com.belrorix.camerakit.internal;

/** The builder of MetricsMessage. */
public final class MetricsMessageBuilder extends BaseLensComponent {
    public MetricsMessageBuilder() {
        super(MetricsMessage.getDefaultInstance());
    }
}
