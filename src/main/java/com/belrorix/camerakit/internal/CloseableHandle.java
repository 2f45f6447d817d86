/*
 * Closes the wrapped closeable on the first dispose only.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/** A disposable that closes its closeable, once; a failure to close is reported. */
public final class CloseableHandle implements Disposable {
    public final Closeable closeable;
    private final AtomicBoolean disposed = new AtomicBoolean();

    public CloseableHandle(Closeable closeable) {
        this.closeable = closeable;
    }

    @Override
    public void dispose() {
        // Only the first caller, even among racing threads, wins the swap and closes.
        if (disposed.compareAndSet(false, true)) {
            try {
                closeable.close();
            } catch (IOException e) {
                // An IOException is logged, not rethrown; the flag stays set, so close is not
                // retried.
                Logger3.INSTANCE.error("CloseableHandle", e, "Failed to close " + closeable);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }
}
