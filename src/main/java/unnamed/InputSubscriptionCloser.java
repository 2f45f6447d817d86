/*
 * Wraps a subscription handle so that closing it, for kind 0, goes through
 * ImageProcessorInputWrapper.closeSubscription.
 */
package unnamed;

import com.belrorix.camerakit.internal.ImageProcessorInputWrapper;

import java.io.Closeable;
import java.io.IOException;

/** Closes a subscription, picked by kind; kind 0 closes a wrapped input's frame subscription. */
public final class InputSubscriptionCloser implements Closeable {
    public final Closeable closeable;
    public final int kind;

    public InputSubscriptionCloser(Closeable closeable, int kind) {
        this.closeable = closeable;
        this.kind = kind;
    }

    @Override
    public void close() throws IOException {
        // Other kinds throw IllegalStateException when close is called, so the wrapped closeable
        // is not closed.
        switch (kind) {
            case 0:
                ImageProcessorInputWrapper.closeSubscription(closeable);
                return;
            default:
                throw new IllegalStateException("Unknown closeable " + kind);
        }
    }
}
