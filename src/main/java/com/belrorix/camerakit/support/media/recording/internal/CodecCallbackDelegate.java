/*
 * Adapts the platform MediaCodec.Callback to the project's CodecCallback. Each of the four codec
 * callbacks rejects null object arguments with NullPointerException and then forwards the same
 * arguments to the delegate.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;

public final class CodecCallbackDelegate extends MediaCodec.Callback {

    public final CodecCallback delegate;

    /**
     * Takes an EncoderCodecCallback but stores it as the wider CodecCallback, which is all the
     * forwarding needs.
     */
    public CodecCallbackDelegate(EncoderCodecCallback codecCallback) {
        super();
        this.delegate = codecCallback;
    }

    @Override
    public final void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        mediaCodec.getClass();
        codecException.getClass();
        this.delegate.onError(mediaCodec, codecException);
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec mediaCodec, int i) {
        mediaCodec.getClass();
        // The buffer index is passed on without a range check.
        this.delegate.onInputBufferAvailable(mediaCodec, i);
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {
        mediaCodec.getClass();
        bufferInfo.getClass();
        this.delegate.onOutputBufferAvailable(mediaCodec, i, bufferInfo);
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        mediaCodec.getClass();
        mediaFormat.getClass();
        this.delegate.onOutputFormatChanged(mediaCodec, mediaFormat);
    }
}
