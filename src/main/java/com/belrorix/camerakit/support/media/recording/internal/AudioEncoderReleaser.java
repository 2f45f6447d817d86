/*
 * Zero-argument thunk that releases the recorder's audio encoder codec, if one is set, and returns
 * Unit.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Stops and releases the audio encoder, when there is one.
 */
public final class AudioEncoderReleaser extends Lambda implements Thunk {
    public final MediaRecorderImpl recorder;

    public AudioEncoderReleaser(MediaRecorderImpl recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        // The field is read once into a local so the null check and the release act on the same
        // wrapper.
        CodecWrapper encoder = recorder.audioEncoder;
        if (encoder != null) {
            encoder.releaseCodec();
        }
        return Unit.INSTANCE;
    }
}
