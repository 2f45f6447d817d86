/*
 * Adapts a Disposable to Attachment by forwarding dispose and isDisposed, so detaching disposes
 * the wrapped disposable and reports its state.
 */
package com.belrorix.camerakit.internal;

/** A disposable as an {@link Attachment}. */
public final class AttachmentWrapper implements Attachment {
    public final Disposable disposable;

    public AttachmentWrapper(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
