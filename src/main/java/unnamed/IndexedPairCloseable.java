package unnamed;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.internal.DefaultLegalProcessorSource;

import java.io.Closeable;
import java.io.IOException;

/**
 * A Closeable over two values whose close action is picked by kind. Kind 2 ends a legal
 * processor's attachment to a DefaultLegalProcessorSource: first is the processor, second the
 * handle of its connected input.
 */
public final class IndexedPairCloseable implements Closeable {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedPairCloseable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void close() throws IOException {
        switch (kind) {
            case 2:
                DefaultLegalProcessorSource.detachProcessor((LegalProcessor) first, (Closeable) second);
                return;
            default:
                throw new UnsupportedOperationException("IndexedPairCloseable kind " + kind);
        }
    }
}
