/*
 * Wraps an android.media.Image and a timestamp as a frame state, and reads the frame's width and
 * height from the image itself each time they are asked for.
 */
package com.belrorix.camerakit.internal;

import android.media.Image;

/**
 * A frame held as an Image (see {@link ImageUtils#getSize}).
 */
public final class ImageDeviceState extends FrameDeviceState {
    public final Image source;

    public ImageDeviceState(Image source, long timestamp) {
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
