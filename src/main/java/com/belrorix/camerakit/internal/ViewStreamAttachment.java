package com.belrorix.camerakit.internal;

/**
 * Keeps a layer's shared view stream connected (so its view stubs are laid out) until disposed.
 */
public final class ViewStreamAttachment implements Disposable {
    public final StreamSubscription subscription;

    public ViewStreamAttachment(SharedViewStream views) {
        this.subscription = views.subscribe();
    }

    @Override
    public void dispose() {
        subscription.dispose();
    }

    @Override
    public boolean isDisposed() {
        return subscription.isDisposed();
    }
}
