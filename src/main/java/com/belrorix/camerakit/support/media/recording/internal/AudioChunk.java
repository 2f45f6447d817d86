package com.belrorix.camerakit.support.media.recording.internal;

import java.nio.ByteBuffer;

/**
 * size bytes of PCM audio at the start of a buffer, stamped with the time of their first sample.
 */
public final class AudioChunk {
    public final PooledBuffer pooledBuffer;
    public final int size;
    public final long timestamp;
    public final int flags;

    public AudioChunk(PooledBuffer pooledBuffer, int size, long timestampUs) {
        this.pooledBuffer = pooledBuffer;
        this.size = size;
        this.timestamp = timestampUs;
        this.flags = 0;
    }

    /**
     * A chunk read into its own array; size is what the read returned, an error code included.
     */
    public AudioChunk(byte[] data, int size) {
        this(new ByteBufferBox(ByteBuffer.wrap(data)), size, 0);
    }
}
