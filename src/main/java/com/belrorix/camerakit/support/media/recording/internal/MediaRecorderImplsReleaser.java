package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Finishes and releases the muxer; a muxer that fails to finish the file is a ReleaseException.
 */
public final class MediaRecorderImplsReleaser extends Lambda implements Thunk {
    public final MediaRecorderImpl recorder;

    public MediaRecorderImplsReleaser(MediaRecorderImpl recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        Muxer muxer = recorder.muxer;
        if (muxer != null) {
            try {
                muxer.release();
            } catch (RuntimeException e) {
                throw new ReleaseException("Muxer", e);
            }
        }
        return Unit.INSTANCE;
    }
}
