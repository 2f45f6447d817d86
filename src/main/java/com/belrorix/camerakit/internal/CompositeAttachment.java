/*
 * Bundles a list of attachments so that a single dispose call releases all of them, guarded by an
 * atomic flag.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Several attachments as one: disposing it disposes each of them, once. */
public final class CompositeAttachment implements Attachment {
    public final List attachments;
    private final AtomicBoolean disposed = new AtomicBoolean();

    public CompositeAttachment(List attachments) {
        this.attachments = attachments;
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first caller, on any thread, run the loop; later calls do
        // nothing, so no attachment is disposed twice.
        if (disposed.compareAndSet(false, true)) {
            for (Object attachment : attachments) {
                ((Attachment) attachment).dispose();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }
}
