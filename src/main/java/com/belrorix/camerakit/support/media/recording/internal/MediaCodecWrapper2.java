/*
 * Wraps a MediaCodec behind the Codec interface and runs every codec call under one fair
 * ReentrantLock. It does not use MediaCodec's own callback mode: start() posts this object to the
 * registered Handler, and run() polls input and output buffers without blocking. It forwards them
 * to the CodecCallback until end of stream, an error, stop() or flush() clears running. The
 * running flag also gates both dequeue calls, while started makes codec.start and codec.stop each
 * run once per cycle.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class MediaCodecWrapper2 implements Codec, Runnable {

    public final MediaCodec codec;
    /**
     * setCallback sets both fields together. start() posts the poll loop only when callback is
     * non-null, so the callback must be registered before start().
     */
    public Handler handler;
    public CodecCallback callback;

    /**
     * Once this is true, run() stops dequeuing input buffers, because input then arrives through
     * the surface.
     */
    public boolean inputSurfaceCreated;
    public final AtomicBoolean running;
    public final AtomicBoolean started;
    public final ReentrantLock lock;

    public MediaCodecWrapper2(MediaCodec codec) {
        this.codec = Objects.requireNonNull(codec);
        this.running = new AtomicBoolean(false);
        this.started = new AtomicBoolean(false);
        // In fair mode the lock goes to the longest-waiting thread, so the poll loop does not
        // starve outside callers.
        this.lock = new ReentrantLock(true);
    }

    @Override
    public Surface createInputSurface() {
        lock.lock();
        try {
            inputSurfaceCreated = true;
            Surface surface = codec.createInputSurface();
            return Objects.requireNonNull(surface);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void signalEndOfInputStream() {
        lock.lock();
        try {
            codec.signalEndOfInputStream();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public MediaFormat getOutputFormat() {
        lock.lock();
        try {
            return Objects.requireNonNull(codec.getOutputFormat());
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void flush() {
        lock.lock();
        try {
            // Clearing running ends the poll loop. started stays true, so a later start() resumes
            // without calling codec.start again.
            running.set(false);
            codec.flush();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public String getName() {
        lock.lock();
        try {
            return Objects.requireNonNull(codec.getName());
        } finally {
            lock.unlock();
        }
    }


    @Override
    public int dequeueInputBuffer(long timeoutUs) {
        lock.lock();
        try {
            if (running.get()) {
                return codec.dequeueInputBuffer(timeoutUs);
            }
            // -1 equals MediaCodec.INFO_TRY_AGAIN_LATER, so callers treat a stopped wrapper as
            // having no buffer yet.
            return -1;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        lock.lock();
        try {
            codec.configure(format, surface, crypto, flags);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        lock.lock();
        try {
            return codec.getInputBuffer(index);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        lock.lock();
        try {
            return codec.getOutputBuffer(index);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        lock.lock();
        try {
            // Data always begins at offset 0 of the input buffer.
            codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo, long timeoutUs) {
        Objects.requireNonNull(bufferInfo);
        lock.lock();
        try {
            if (running.get()) {
                return codec.dequeueOutputBuffer(bufferInfo, timeoutUs);
            }
            return -1;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void releaseOutputBuffer(int index) {
        lock.lock();
        try {
            // Passing false releases the buffer without rendering it to a surface.
            codec.releaseOutputBuffer(index, false);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void release() {
        lock.lock();
        try {
            codec.release();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void stop() {
        lock.lock();
        try {
            running.set(false);
            // Because of getAndSet, only the first stop() after a start reaches codec.stop;
            // repeated calls just clear running.
            if (started.getAndSet(false)) {
                codec.stop();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void start() {
        lock.lock();
        try {
            // After flush(), started is still true, so this branch is skipped and only running and
            // the poll loop are restored.
            if (!started.getAndSet(true)) {
                codec.start();
            }
            running.set(true);
            if (callback != null) {
                // The handler's thread then runs run() until the loop ends, so that thread stays
                // busy for the whole session.
                Objects.requireNonNull(handler).post(this);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setCallback(CallbackRegistration callbackRegistration, Handler handler) {
        Objects.requireNonNull(handler);
        lock.lock();
        try {
            this.handler = handler;
            this.callback = callbackRegistration;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setInputSurface(Surface surface) {
        Objects.requireNonNull(surface);
        lock.lock();
        try {
            codec.setInputSurface(surface);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setParameters(Bundle bundle) {
        lock.lock();
        try {
            codec.setParameters(bundle);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void run() {
        while (running.get()) {
            try {
                // When input comes from a surface, there are no input buffers to hand out.
                if (!inputSurfaceCreated) {
                    int index = dequeueInputBuffer(0);
                    if (index >= 0) {
                        CodecCallback callback = this.callback;
                        if (callback != null) {
                            callback.onInputBufferAvailable(codec, index);
                        }
                    }
                }

                // A fresh BufferInfo is made on each pass, because the callback receives it
                // together with the output index.
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                int outIndex = dequeueOutputBuffer(bufferInfo, 0);

                // Format changes are reported with the format read through the locked getter.
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    CodecCallback callback = this.callback;
                    if (callback != null) {
                        callback.onOutputFormatChanged(codec, (MediaFormat) getOutputFormat());
                    }
                }

                else if (outIndex >= 0) {
                    CodecCallback callback = this.callback;
                    if (callback != null) {
                        callback.onOutputBufferAvailable(codec, outIndex, bufferInfo);
                    }
                }

                // Only an end-of-stream flag on the output ends the loop here. Otherwise a 3 ms
                // pause between passes gives other callers a chance to take the lock.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    running.set(false);
                } else {
                    Thread.sleep(3);
                }
            } catch (Exception e) {
                CodecCallback callback = this.callback;
                if (callback != null) {
                    callback.onError(codec, e);
                }
                running.set(false);
            }
        }
    }
}
