/*
 * Hands each frame-available input to ImageProcessorInputWrapper.deliverFrame along with the
 * stored consumer and wrapper, with kind choosing the call.
 */
package unnamed;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.ImageProcessorInputWrapper;

/** A frame-available consumer on one target, picked by kind; kind 0 hands a wrapper's instrumented input on. */
public final class InputFrameConsumer implements Consumer {
    public final int kind;
    public final Object consumer;
    public final Object target;

    public InputFrameConsumer(int kind, Object consumer, Object target) {
        this.kind = kind;
        this.consumer = consumer;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Only kind 0 is handled; any other kind throws IllegalStateException on the first accept,
        // not when the object is built.
        switch (kind) {
            case 0:
                // Both stored fields are cast on every call, so wrong types fail here with
                // ClassCastException.
                ImageProcessorInputWrapper.deliverFrame((Consumer) consumer, (ImageProcessorInputWrapper) target, (ImageProcessor.Input) value);
                return;
            default:
                throw new IllegalStateException("Unknown consumer " + kind);
        }
    }
}
