package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Log text for the audio buffer size: the platform minimum and the size asked for.
 */
public final class MinBufferSizeLog extends Lambda implements Thunk {
    public final int minBufferSize;
    public final int requestedSize;

    public MinBufferSizeLog(int minBufferSize, int requestedSize) {
        super(0);
        this.minBufferSize = minBufferSize;
        this.requestedSize = requestedSize;
    }

    @Override
    public final Object invoke() {
        return "AudioRecord min buffer size: " + minBufferSize + ", requested: " + requestedSize;
    }
}
