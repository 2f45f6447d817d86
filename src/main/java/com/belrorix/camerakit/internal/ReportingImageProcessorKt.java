package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The reporting image processors' shared start state: false until the first frame latency of the
 * process was reported (a cold start), true after (warm).
 */
public final class ReportingImageProcessorKt {
    public static final AtomicBoolean warmState = new AtomicBoolean(false);

    private ReportingImageProcessorKt() {
    }
}
