/*
 * MediaCodec operations the recorder drives, covering configure, callback or input-surface setup,
 * start, buffer exchange by index, and stop and release. Buffer indexes passed in are the ones the
 * codec handed out through dequeue calls or callbacks.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * The MediaCodec calls the recorder makes, behind a lock of the wrapper that implements it.
 */
public interface Codec {
    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    ByteBuffer getOutputBuffer(int index);

    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo, long timeoutUs);

    int dequeueInputBuffer(long timeoutUs);

    MediaFormat getOutputFormat();

    String getName();

    Surface createInputSurface();

    void signalEndOfInputStream();

    void flush();

    void release();

    void setParameters(Bundle bundle);

    /**
     * Takes a CallbackRegistration instead of a MediaCodec.Callback; the Handler picks the thread
     * callbacks arrive on.
     */
    void setCallback(CallbackRegistration callbackRegistration, Handler handler);

    void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags);

    void stop();

    void setInputSurface(Surface surface);

    void start();

    ByteBuffer getInputBuffer(int index);

    void releaseOutputBuffer(int index);
}
