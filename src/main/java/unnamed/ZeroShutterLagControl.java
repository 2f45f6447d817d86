package unnamed;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.RingBuffer;

/** Zero-shutter-lag capture: keeps the latest camera images in a ring to capture from. */
public final class ZeroShutterLagControl {
    public final RingBuffer<ImageProxy> imageRing;

    public ZeroShutterLagControl(RingBuffer<ImageProxy> imageRing) {
        this.imageRing = imageRing;
    }
}
