package com.belrorix.camerakit.internal;

public final class NewInstanceSupplier implements Provider2 {

    @Override
    public final Object get() {
        return new CompositeDisposable();
    }
}
