/*
 * Builds LensUsageEvent messages, starting from that type's default instance.
 */
package com.belrorix.camerakit.internal;

/** The builder of LensUsageEvent. */
public final class LensUsageEventBuilder extends BaseLensComponent {
    public LensUsageEventBuilder() {
        super(LensUsageEvent.newDefaultInstance());
    }
}
