package unnamed;

import java.io.Closeable;

/**
 * One closeable for several owners; kind chooses which static function close runs. Kinds 28 and
 * 29 come from SourceLegalProcessor: the placeholder of waitFor and the handle of connectInput,
 * both closing nothing.
 */
public final class DispatchingCloseable implements Closeable {
    public final int kind;

    public DispatchingCloseable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void close() {
        switch (kind) {
            case 28:
                com.belrorix.camerakit.internal.SourceLegalProcessor.emptyAction();
                return;
            case 29:
                com.belrorix.camerakit.internal.SourceLegalProcessor.emptyClose();
                return;
            default:
                throw new UnsupportedOperationException("DispatchingCloseable kind " + kind);
        }
    }
}
