/*
 * A no-argument lambda that tears down a recorder's video side: the encoder first, then the video
 * source's surface, then the encoder handler's looper. Each step is skipped when its part is null.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Stops and releases the video encoder, its input surface and its callback thread.
 */
public final class VideoEncoderReleaser extends Lambda implements Thunk {
    public final MediaRecorderImpl recorder;

    public VideoEncoderReleaser(MediaRecorderImpl recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        CodecWrapper encoder = recorder.videoEncoder;
        if (encoder != null) {
            encoder.releaseCodec();
        }
        VideoSource source = recorder.videoSource;
        if (source != null && source.getSurface() != null) {
            source.getSurface().release();
        }
        if (recorder.encoderHandler != null) {
            // quitSafely lets messages already due on the looper run before it stops, unlike quit.
            recorder.encoderHandler.getLooper().quitSafely();
        }
        return Unit.INSTANCE;
    }
}
