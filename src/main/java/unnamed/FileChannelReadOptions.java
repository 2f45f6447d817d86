package unnamed;

import com.belrorix.camerakit.internal.ImageProcessorSource;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/** A closeable chosen by kind; 3 ends a video file source's attachment once its input is connected. */
public final class FileChannelReadOptions implements Closeable {
    public final AtomicReference reference;
    public final int kind;

    public FileChannelReadOptions(AtomicReference reference, int kind) {
        this.reference = reference;
        this.kind = kind;
    }

    @Override
    public void close() throws IOException {
        ImageProcessorSource.closeWhenReady(reference);
    }
}
