/*
 * Implements Codec over an Android MediaCodec, passing each call straight through while holding
 * one fair ReentrantLock. Every method, including release and callback registration, takes the
 * same lock, so calls from different threads never reach the codec at the same time. The wrapper
 * does not check MediaCodec's own call order, so callers must still keep it: configure, then
 * createInputSurface or setInputSurface, then start, buffer exchange, stop and release.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class MediaCodecWrapper implements Codec {
    public final MediaCodec codec;
    /**
     * The lock is fair, so waiting threads take it in arrival order instead of one thread barging
     * back in.
     */
    public final ReentrantLock lock;

    @Override
    public void queueInputBuffer(int i, int i2, long j, int i3) {
        Lock lock10 = this.lock;
        lock10.lock();
        try {
            this.codec.queueInputBuffer(i, 0, i2, j, i3);
        } finally {
            lock10.unlock();
        }
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return codec.getOutputBuffer(index);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo, long j) {
        bufferInfo.getClass();
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Returns an output buffer index, or a negative INFO_ code when nothing is ready
            // within j microseconds or when the format or buffers have changed.
            return codec.dequeueOutputBuffer(bufferInfo, j);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int dequeueInputBuffer(long j) {
        Lock lock = this.lock;
        lock.lock();
        try {
            // Returns -1 when no input buffer frees up within j microseconds; a negative j waits
            // indefinitely.
            return codec.dequeueInputBuffer(j);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public MediaFormat getOutputFormat() {
        Lock lock = this.lock;
        lock.lock();
        try {
            MediaFormat outputFormat = codec.getOutputFormat();
            outputFormat.getClass();
            return outputFormat;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public String getName() {
        lock.lock();
        try {
            String name = codec.getName();
            name.getClass();
            return name;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Surface createInputSurface() {
        lock.lock();
        try {
            // Valid only after configure with an encoder format and before start.
            Surface createInputSurface = codec.createInputSurface();
            createInputSurface.getClass();
            return createInputSurface;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void signalEndOfInputStream() {
        lock.lock();
        try {
            // Applies only to surface input; buffer input signals end of stream with a flag on
            // queueInputBuffer instead.
            codec.signalEndOfInputStream();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void flush() {
        Lock lock = this.lock;

        lock.lock();
        try {
            this.codec.flush();
        } finally {
            lock.unlock();
        }
    }

    public MediaCodecWrapper(MediaCodec mediaCodec) {
        mediaCodec.getClass();
        this.codec = mediaCodec;
        this.lock = new ReentrantLock(true);
    }

    @Override
    public void release() {
        Lock lock = this.lock;
        lock.lock();
        try {
            // The codec cannot be used again after this call.
            this.codec.release();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setParameters(Bundle bundle) {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.codec.setParameters(bundle);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setCallback(CallbackRegistration callbackRegistration, Handler handler) {
        handler.getClass();
        Lock lock10 = this.lock;
        lock10.lock();
        try {
            callbackRegistration.getClass();
            this.codec.setCallback(new CodecCallbackDelegate(callbackRegistration), handler);
        } finally {
            lock10.unlock();
        }
    }

    @Override
    public void configure(MediaFormat mediaFormat, Surface surface, MediaCrypto mediaCrypto, int i) {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.codec.configure(mediaFormat, surface, mediaCrypto, i);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void stop() {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.codec.stop();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setInputSurface(Surface surface) {
        surface.getClass();
        Lock lock = this.lock;
        lock.lock();
        try {
            // Swaps in a surface made by MediaCodec.createPersistentInputSurface; this must happen
            // after configure and before start.
            this.codec.setInputSurface(surface);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void start() {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.codec.start();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public ByteBuffer getInputBuffer(int i) {
        ReentrantLock lock10 = this.lock;
        lock10.lock();
        try {
            return this.codec.getInputBuffer(i);
        } finally {
            lock10.unlock();
        }
    }

    @Override
    public void releaseOutputBuffer(int index) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Passing false releases the buffer without rendering it to a surface.
            codec.releaseOutputBuffer(index, false);
        } finally {
            lock.unlock();
        }
    }
}
