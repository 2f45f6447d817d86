package com.belrorix.camerakit.internal;

/**
 * Each get returns a new, empty CompositeDisposable; none is shared between callers.
 */
public final class CompositeSupplier implements Provider2 {

    @Override
    public final Object get() {
        return new CompositeDisposable();
    }
}
