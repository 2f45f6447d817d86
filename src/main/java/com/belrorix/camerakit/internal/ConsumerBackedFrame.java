package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

/**
 * A still frame handed in for processing together with the consumer that gets the result; a
 * subclass holds the picture (a bitmap, an image) and tells its field of view and time.
 */
public abstract class ConsumerBackedFrame implements ImageProcessor.Input.Frame {
    private final Consumer resultConsumer;

    protected ConsumerBackedFrame(Consumer resultConsumer) {
        Preconditions.checkNotNullParameter(resultConsumer, "consumer");
        this.resultConsumer = resultConsumer;
    }

    /** Gets the processed result. */
    public Consumer getConsumer() {
        return resultConsumer;
    }

    public abstract float getHorizontalFieldOfView();

    public abstract float getVerticalFieldOfView();

    /** When the frame was taken, in nanoseconds of the monotonic clock. */
    public abstract long getTimestamp();

    /** A still picture is drawn as it is: the identity transform. */
    public float[] getTransformationMatrix() {
        return new float[] {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
    }

    /** A still frame is not pooled: nothing to hand back. */
    public void recycle() {
    }
}
