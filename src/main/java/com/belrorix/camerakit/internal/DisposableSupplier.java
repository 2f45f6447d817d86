/*
 * Provider that builds a fresh x30 instance on every get call.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class DisposableSupplier implements Provider {
    @Override
    public final Object get() {
        return new x30();
    }

}
