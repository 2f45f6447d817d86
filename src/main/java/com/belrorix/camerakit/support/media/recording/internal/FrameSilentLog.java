package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.IntHolder;
import unnamed.Thunk;

/**
 * Log text for a frame read before the first frame counted, which is dropped.
 */
public final class FrameSilentLog extends Lambda implements Thunk {
    public final IntHolder bytesRead;
    public final AudioRecorderSource source;

    public FrameSilentLog(IntHolder bytesRead, AudioRecorderSource source) {
        super(0);
        this.bytesRead = bytesRead;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return "Audio frame before the first frame dropped, bytesRead: " + bytesRead.value + ", firstFrameReached: " + source.firstFrameReached;
    }
}
