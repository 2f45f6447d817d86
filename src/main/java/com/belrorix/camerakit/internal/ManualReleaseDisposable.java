package com.belrorix.camerakit.internal;

/**
 * A handle its holder releases by hand: it stays undisposed until dispose is called.
 */
public final class ManualReleaseDisposable implements Disposable {
    public volatile boolean released;

    @Override
    public final void dispose() {
        this.released = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.released;
    }
}
