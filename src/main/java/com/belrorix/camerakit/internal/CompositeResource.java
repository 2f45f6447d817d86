package com.belrorix.camerakit.internal;

/** The resources a lens's remote API requests hold; disposing it disposes them all. */
public final class CompositeResource extends CompositeDisposable {
    public CompositeResource() {
        super();
    }
}
