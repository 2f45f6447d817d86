/*
 * Packs an input disconnection as a Closeable so a holder can undo a connection with close(). Kind
 * 3 reads first as the media processor and second as the input to detach from it; other kinds
 * throw on close.
 */
package unnamed;

import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.internal.DefaultLensMediaProcessor;

import java.io.Closeable;

/** A Closeable whose close action is picked by kind; kind 3 disconnects a media processor's input. */
public final class ProcessorInputDisconnector implements Closeable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProcessorInputDisconnector(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void close() {
        switch (kind) {
            case 3:
                DefaultLensMediaProcessor.disconnectInput((DefaultLensMediaProcessor) first, (MediaProcessor.Input) second);
                return;
            default:
                throw new IllegalStateException("Unknown close action " + kind);
        }
    }
}
