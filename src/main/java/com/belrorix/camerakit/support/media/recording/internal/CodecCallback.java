package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * MediaCodec's asynchronous callback, as the recorder's codec wrappers deliver it.
 */
public interface CodecCallback {
    void onError(MediaCodec codec, Exception error);

    void onInputBufferAvailable(MediaCodec codec, int index);

    void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info);

    void onOutputFormatChanged(MediaCodec codec, MediaFormat format);
}
