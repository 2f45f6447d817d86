package unnamed;

import com.belrorix.camerakit.internal.LensRepositoryImpl2;

import java.io.Closeable;

/** A Closeable whose close runs the action its kind names (25: the repository's no-op close). */
public final class LambdaCloseable implements Closeable {
    public final int kind;

    public LambdaCloseable(int kind) {
        this.kind = kind;
    }

    @Override
    public void close() {
        switch (kind) {
            case 25:
                LensRepositoryImpl2.closeNoOp();
                return;
            default:
                throw new IllegalStateException("Unknown close action " + kind);
        }
    }
}
