package com.belrorix.camerakit.internal;

import androidx.media3.common.C;
import androidx.media3.exoplayer.DefaultLoadControl;

/**
 * When a player built by {@link CameraKitBuilder} loads and starts playing: media3's load control with
 * the given buffer durations, no target buffer size (the durations decide) and no back buffer.
 */
public final class BufferConfig extends DefaultLoadControl {

    public BufferConfig(BufferAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, boolean prioritizeTimeOverSizeThresholds) {
        super(allocator.allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
                C.LENGTH_UNSET, prioritizeTimeOverSizeThresholds, 0, false);
    }

    /** Fails when value is below min, naming both, e.g. "minBufferMs cannot be less than bufferForPlaybackMs". */
    public static void checkAtLeast(int value, int min, String name, String minName) {
        if (value < min) {
            throw new IllegalArgumentException(name + " cannot be less than " + minName);
        }
    }
}
