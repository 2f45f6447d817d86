package unnamed;

import com.belrorix.camerakit.internal.MainThreadGuard;
import com.belrorix.camerakit.internal.ValueSupplier;
import com.belrorix.camerakit.internal.t52;

/**
 * A supplier whose value the index selects. Index 4 supplies the message of the main-thread
 * check.
 */
public final class IndexedSupplier implements ValueSupplier, t52 {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object supply() {
        switch (index) {
            case 4:
                return MainThreadGuard.mainThreadMessage();
            case 16:
                // A GL thread's EGL context: a GLES 3.0 one.
                return com.belrorix.camerakit.internal.GlThread.createEglContext();
            default:
                throw new UnsupportedOperationException("IndexedSupplier index " + index);
        }
    }

    @Override
    public final Object a() {
        return supply();
    }
}
