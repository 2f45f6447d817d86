package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Releases the asynchronous audio components; this recorder runs none apart from the encoder.
 */
public final class AsyncAudioReleaser extends Lambda implements Thunk {
    public final MediaRecorderImpl recorder;

    public AsyncAudioReleaser(MediaRecorderImpl recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        // Audio is not recorded asynchronously here; AudioEncoderReleaser ends an audio encoder.
        return Unit.INSTANCE;
    }
}
