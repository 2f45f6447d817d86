/*
 * Provider that returns a new CompositeDisposable on each get call.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class CompositeSupplier implements Provider {

    @Override
    public final Object get() {
        return new CompositeDisposable();
    }
}
