/*
 * Gives the base frame state its width and height from the wrapped Bitmap, read afresh on each
 * call, and passes the timestamp on to the base.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

/**
 * A frame held as a Bitmap (see {@link ImageUtils#getSize}).
 */
public final class BitmapDeviceState extends FrameDeviceState {
    public final Bitmap source;

    public BitmapDeviceState(Bitmap source, long timestamp) {
        super(timestamp);
        this.source = source;
    }

    @Override
    protected int width() {
        return source.getWidth();
    }

    @Override
    protected int height() {
        return source.getHeight();
    }
}
