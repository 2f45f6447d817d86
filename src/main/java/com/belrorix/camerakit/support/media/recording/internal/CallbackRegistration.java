/*
 * Wraps a codec callback and passes on each of its four events only while the bound wrapper's
 * started flag is set; events that arrive otherwise are dropped.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * Binds a codec callback to one codec wrapper: events arrive only while that wrapper is running.
 */
public final class CallbackRegistration implements EncoderCodecCallback {
    public final CodecWrapper codecWrapper;
    public final CodecCallback callback;

    public CallbackRegistration(CodecWrapper codecWrapper, CodecCallback callback) {
        this.codecWrapper = codecWrapper;
        this.callback = callback;
    }

    @Override
    public void onError(MediaCodec codec, Exception error) {
        // The flag is checked for each event, so any event delivered after it clears is dropped,
        // errors included.
        if (codecWrapper.started) {
            callback.onError(codec, error);
        }
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        // A dropped input-buffer index is neither queued nor handed back to the codec here.
        if (codecWrapper.started) {
            callback.onInputBufferAvailable(codec, index);
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        if (codecWrapper.started) {
            callback.onOutputBufferAvailable(codec, index, info);
        }
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        if (codecWrapper.started) {
            callback.onOutputFormatChanged(codec, format);
        }
    }
}
