package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;

/**
 * A buffer of 16-bit PCM samples handed to an audio processor; recycle returns it to the pool it
 * came from.
 */
public final class AudioInputFrame implements AudioProcessor.Input.Frame {
    public byte[] data;
    public int size;

    @Override
    public byte[] getBuffer() {
        return data;
    }

    @Override
    public int getSamplesCount() {
        return size;
    }

    @Override
    public void recycle() {
        data = null;
        Pools.INPUT_FRAMES.release(this);
    }
}
