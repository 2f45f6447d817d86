package unnamed;

import com.belrorix.camerakit.internal.AtomicDisposable3;
import com.belrorix.camerakit.internal.CarouselWidgetAttacher;
import com.belrorix.camerakit.internal.DefaultLensProcessor;
import com.belrorix.camerakit.internal.ReportingImageProcessor;
import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.io.IOException;

/**
 * A Closeable whose close action is picked by kind; kind 6 detaches a widget attached above the
 * lenses carousel; kind 1 disconnects an input from a reporting image processor; kind 23 (a
 * disposed lens processor's observe) has nothing to close.
 */
public final class IndexedCloseable implements Closeable {
    public final Object target;
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedCloseable(int kind) {
        this(null, kind);
    }

    public IndexedCloseable(Object target, int kind) {
        this(target, null, null, kind);
    }

    public IndexedCloseable(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void close() throws IOException {
        switch (kind) {
            case 1:
                ReportingImageProcessor.disconnectInput((ReportingImageProcessor) target, (Closeable) first, (ImageProcessor.Input) second);
                return;
            case 6:
                CarouselWidgetAttacher.detach((AtomicDisposable3) target);
                return;
            case 23:
                DefaultLensProcessor.noOp();
                return;
            default:
                throw new IllegalStateException("Unknown close action " + kind);
        }
    }
}
