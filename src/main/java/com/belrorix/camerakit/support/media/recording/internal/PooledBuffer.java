package com.belrorix.camerakit.support.media.recording.internal;

import java.nio.ByteBuffer;

/**
 * The bytes of an audio chunk; release hands a pooled buffer back once the chunk was used.
 */
public interface PooledBuffer {
    ByteBuffer buffer();

    void release();
}
