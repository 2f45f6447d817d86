package com.belrorix.camerakit.internal;

import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

import kotlin.jvm.functions.Function0;

/**
 * An output drawing into a Surface, for one purpose, with the rotation given (Integer.MIN_VALUE:
 * none given). Each written frame is stamped by the clock.
 */
public final class SurfaceOutput extends ImageProcessor.Output.BackedBySurface {
    private final int rotationDegrees;
    private final Function0<Long> clock;

    public SurfaceOutput(Surface surface, Purpose purpose, int rotationDegrees, Function0<Long> clock) {
        super(surface, purpose);
        this.rotationDegrees = rotationDegrees;
        this.clock = clock;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public Frame writeFrame() {
        return new StampedFrame(clock.invoke());
    }

    /** A written frame: only its time; nothing to hand back. */
    static final class StampedFrame implements ImageProcessor.Output.Frame {
        private final long timestamp;

        StampedFrame(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public void recycle() {
        }
    }
}
