package unnamed;

import androidx.camera.core.impl.ImageReaderProxy;

/** An image reader whose arrivals a listener is told of (CameraX's ImageReaderProxy). */
public interface ImageSource extends ImageReaderProxy {
}
