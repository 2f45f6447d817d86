package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

/**
 * A frame held as a Bitmap (see {@link ImageUtils#getSize}).
 */
public final class BitmapDeviceState extends DeviceState {
    public final Bitmap source;
    public final long timestamp;

    public BitmapDeviceState(Bitmap source, long timestamp) {
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public PreviewSize getConfig() {
        return new PreviewSize(source.getWidth(), source.getHeight());
    }

    @Override
    public IntRect getSession() {
        return new IntRect(0, 0, source.getWidth(), source.getHeight());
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
