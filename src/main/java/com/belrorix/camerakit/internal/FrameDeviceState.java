package com.belrorix.camerakit.internal;

/**
 * A single frame taken at a timestamp ({@link BitmapDeviceState}, {@link ImageDeviceState}): its
 * size is the frame's width and height; a single frame has no count, retry count, active or ready
 * state.
 */
public abstract class FrameDeviceState extends DeviceState {
    public final long timestamp;

    protected FrameDeviceState(long timestamp) {
        this.timestamp = timestamp;
    }

    /** The frame's width. */
    protected abstract int width();

    /** The frame's height. */
    protected abstract int height();

    @Override
    public PreviewSize getConfig() {
        return new PreviewSize(width(), height());
    }

    @Override
    public IntRect getSession() {
        return new IntRect(0, 0, width(), height());
    }

    @Override
    public int getCount() {
        throw new UnsupportedOperationException("a single frame has no count");
    }

    @Override
    public int getRetryCount() {
        throw new UnsupportedOperationException("a single frame has no retry count");
    }

    @Override
    public boolean isActive() {
        throw new UnsupportedOperationException("a single frame has no active state");
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean isReady() {
        throw new UnsupportedOperationException("a single frame has no ready state");
    }
}
