/*
 * Release step for the recorder's noise suppressor; MediaRecorderImpl.release runs it after the
 * encoder releasers.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Releases the noise suppressor of the audio recorder, when there is one.
 */
public final class NoiseSuppressorReleaser extends Lambda implements Thunk {
    public final MediaRecorderImpl recorder;

    public NoiseSuppressorReleaser(MediaRecorderImpl recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        if (recorder.noiseSuppressor != null) {
            recorder.noiseSuppressor.release();
            // Cleared after release, so a second invoke finds null and does nothing; if release
            // throws, the field stays set.
            recorder.noiseSuppressor = null;
        }
        return Unit.INSTANCE;
    }
}
