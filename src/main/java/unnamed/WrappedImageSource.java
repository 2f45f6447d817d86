package unnamed;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.ImageReaderProxy;

/**
 * An image reader wrapped so that its images are closed safely; its listener is told of the
 * wrapper, not of the wrapped reader.
 */
public class WrappedImageSource extends SafeCloseImageReaderProxy implements ImageSource {
    public WrappedImageSource(ImageReaderProxy imageReaderProxy) {
        super(imageReaderProxy);
    }
}
