/*
 * Builds a warm-up log message from a frame count captured at construction; for example, a count
 * of 30 ends the text with frame count: 30.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class WarmUpVideoEncoderMessage extends Lambda implements Thunk {
    public final int $frameCount;

    public WarmUpVideoEncoderMessage(int i) {
        super(0);
        this.$frameCount = i;
    }

    @Override
    public final Object invoke() {
        return "Warm up video encoder with frame count: " + this.$frameCount;
    }
}
