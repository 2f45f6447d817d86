package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.IntHolder;
import unnamed.Thunk;

/**
 * Log text for the first audio frame read; the counts are read when the text is built.
 */
public final class FrameReadLog extends Lambda implements Thunk {
    public final IntHolder bytesRead;
    public final AudioRecorderSource source;

    public FrameReadLog(IntHolder bytesRead, AudioRecorderSource source) {
        super(0);
        this.bytesRead = bytesRead;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return "First audio frame read, bytesRead: " + bytesRead.value + ", bytesRecorded: " + source.bytesRecorded;
    }
}
