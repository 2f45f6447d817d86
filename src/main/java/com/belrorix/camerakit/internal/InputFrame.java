/*
 * Mutable frame description handed to an image processor, holding fields of view, a timestamp and
 * a 4x4 transform matrix; recycle hands the instance back to a shared pool.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

public final class InputFrame implements ImageProcessor.Input.Frame {

    public float horizontalFov;
    public float verticalFov;
    /**
     * One 16-float array is allocated per frame and returned by reference, so a caller that writes
     * into it changes this frame.
     */
    public final float[] transformMatrix = new float[16];
    public long timestamp = -1;

    @Override
    public final float getHorizontalFieldOfView() {
        return this.horizontalFov;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final float[] getTransformationMatrix() {
        return this.transformMatrix;
    }

    @Override
    public final float getVerticalFieldOfView() {
        return this.verticalFov;
    }

    @Override
    public final void recycle() {
        ImageProcessorBridge.SMALL_POOL.release(this);
    }
}
