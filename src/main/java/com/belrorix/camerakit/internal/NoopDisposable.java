/*
 * A disposable that does nothing on b() and always reports false from p().
 */
package com.belrorix.camerakit.internal;

public final class NoopDisposable implements DisposableResource {
    @Override
    public final void b() {
    }

    @Override
    public final boolean p() {
        return false;
    }
}
