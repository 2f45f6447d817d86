package unnamed;

import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Hands each image that arrives on a reader on to its consumer; pendingImages counts, under lock,
 * the images taken in and not yet released.
 */
public abstract class ImageDispatcher {
    public final Object lock = new Object();
    public int pendingImages;

    public abstract void dispatch(ImageReaderProxy source);
}
