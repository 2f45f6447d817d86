/*
 * Presents a schedulers provider as a Disposable: dispose delegates to its b method and isDisposed
 * reads its shutdownRequested flag, so both views share one state.
 */
package com.belrorix.camerakit.internal;

public final class DisposableWrapper implements Disposable {

    public final DisposableSchedulersProvider source;

    public DisposableWrapper(DisposableSchedulersProvider provider) {
        this.source = provider;
    }

    @Override
    public final void dispose() {
        this.source.b();
    }

    @Override
    public final boolean isDisposed() {
        return this.source.shutdownRequested.get();
    }
}
