package com.belrorix.camerakit.support.media.recording.internal;

import java.nio.ByteBuffer;

/**
 * A pooled buffer an audio source reads into; recycle puts it back in the source's pool.
 */
public final class AudioFrame implements PooledBuffer {
    public final AudioRecorderSource source;
    public final ByteBuffer buffer;

    public AudioFrame(AudioRecorderSource source, ByteBuffer buffer) {
        this.source = source;
        this.buffer = buffer;
    }

    public void recycle() {
        buffer.clear();
        source.bufferPool.release(this);
    }

    @Override
    public ByteBuffer buffer() {
        return buffer;
    }

    @Override
    public void release() {
        recycle();
    }
}
