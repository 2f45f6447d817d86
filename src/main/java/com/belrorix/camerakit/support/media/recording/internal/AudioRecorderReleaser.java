package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Releases the audio recorder; a video-only recorder has none.
 */
public final class AudioRecorderReleaser extends Lambda implements Thunk {
    public final MediaRecorderImpl recorder;

    public AudioRecorderReleaser(MediaRecorderImpl recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        // This recorder records no audio, so it holds no audio recorder to release.
        return Unit.INSTANCE;
    }
}
