package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Releases the asynchronous video components; this recorder runs none apart from the encoder.
 */
public final class AsyncVideoReleaser extends Lambda implements Thunk {
    public final MediaRecorderImpl recorder;

    public AsyncVideoReleaser(MediaRecorderImpl recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        // The video encoder runs on its own callback thread; VideoEncoderReleaser ends it.
        return Unit.INSTANCE;
    }
}
