package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * What an asynchronous encoder tells its owner: free input buffers, the output format, encoded
 * samples and failures.
 */
public interface Callbacks {
    void onInputBufferAvailable(AsyncEncoder encoder, int index);

    void onOutputFormatChanged(AsyncEncoder encoder, MediaFormat format);

    void onOutputBufferAvailable(AsyncEncoder encoder, int index, MediaCodec.BufferInfo info);

    void onError(AsyncEncoder encoder, Throwable error);
}
