/*
 * Provider whose get builds a new CompositeDisposable on every call, so no two callers share one.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class NewInstanceSupplier implements Provider {

    @Override
    public final Object get() {
        return new CompositeDisposable();
    }
}
