package com.belrorix.camerakit.support.media.recording.internal;

import java.nio.ByteBuffer;

/**
 * A buffer that is not pooled, such as the shared silence: each reader gets its own view of it.
 */
public final class ByteBufferBox implements PooledBuffer {
    public final ByteBuffer value;

    public ByteBufferBox(ByteBuffer value) {
        this.value = value;
    }

    @Override
    public ByteBuffer buffer() {
        return value.duplicate();
    }

    @Override
    public void release() {
    }
}
