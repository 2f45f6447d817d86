package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * The codec callback of an asynchronous encoder: counts input and output frames, keeps the first
 * and last output timestamps and the first error, and passes each event to the encoder's callbacks.
 */
public final class EncoderCallback implements CodecCallback {
    public final AsyncEncoder encoder;

    public EncoderCallback(AsyncEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        encoder.inputFrames++;
        encoder.callbacks.onInputBufferAvailable(encoder, index);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        encoder.callbacks.onOutputFormatChanged(encoder, format);
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        // Codec config and end-of-stream buffers carry no frame: they are logged, not counted.
        if ((info.flags & (MediaCodec.BUFFER_FLAG_CODEC_CONFIG | MediaCodec.BUFFER_FLAG_END_OF_STREAM)) != 0) {
            new OutputBufferLogMessage(info, encoder);
        } else {
            encoder.outputFrames++;
            if (encoder.firstFrameTimestampUs < 0) {
                encoder.firstFrameTimestampUs = info.presentationTimeUs;
            }
            encoder.lastTimestampUs = info.presentationTimeUs;
        }
        encoder.callbacks.onOutputBufferAvailable(encoder, index, info);
    }

    @Override
    public void onError(MediaCodec codec, Exception error) {
        if (encoder.pendingError == null) {
            encoder.pendingError = error;
        }
        encoder.callbacks.onError(encoder, error);
    }
}
