/*
 * Seeds the shared BaseLensComponent builder with MetricsBatch's default instance as its starting
 * message.
 */
package com.belrorix.camerakit.internal;

/** The builder of MetricsBatch. */
public final class MetricsBatchBuilder extends BaseLensComponent {
    public MetricsBatchBuilder() {
        super(MetricsBatch.getDefaultInstance());
    }
}
