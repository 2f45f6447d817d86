package com.belrorix.camerakit.internal;

import android.graphics.SurfaceTexture;

import com.belrorix.camerakit.ImageProcessor;

/**
 * An output drawing into a SurfaceTexture, for one purpose, with the rotation given
 * (Integer.MIN_VALUE: none given). Frames are stamped when written.
 */
public final class SurfaceTextureOutput extends ImageProcessor.Output.BackedBySurfaceTexture {
    private final int rotationDegrees;

    public SurfaceTextureOutput(SurfaceTexture surfaceTexture, Purpose purpose, int rotationDegrees) {
        super(surfaceTexture, purpose);
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public Frame writeFrame() {
        return new SurfaceOutput.StampedFrame(System.nanoTime());
    }
}
