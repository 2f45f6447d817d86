package com.belrorix.camerakit.internal;

import android.media.Image;

/**
 * A frame held as an Image (see {@link ImageUtils#getSize}).
 */
public final class ImageDeviceState extends DeviceState {
    public final Image source;
    public final long timestamp;

    public ImageDeviceState(Image source, long timestamp) {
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
