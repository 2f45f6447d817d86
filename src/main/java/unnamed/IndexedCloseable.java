package unnamed;

import com.belrorix.camerakit.internal.AtomicDisposable3;
import com.belrorix.camerakit.internal.CarouselWidgetAttacher;

import java.io.Closeable;

/**
 * A Closeable whose close action is picked by kind; kind 6 detaches a widget attached above the
 * lenses carousel.
 */
public final class IndexedCloseable implements Closeable {
    public final Object target;
    public final int kind;

    public IndexedCloseable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void close() {
        switch (kind) {
            case 6:
                CarouselWidgetAttacher.detach((AtomicDisposable3) target);
                return;
            default:
                throw new IllegalStateException("Unknown close action " + kind);
        }
    }
}
