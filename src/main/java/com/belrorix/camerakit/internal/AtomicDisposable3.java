/*
 * Holds one disposable in an AtomicReference and routes both disposal and the disposed check
 * through AtomicDisposables.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable3 implements StreamDisposable {

    public final AtomicReference disposable;

    public AtomicDisposable3() {
        this.disposable = new AtomicReference<>();
    }

    public AtomicDisposable3(op1 disposable) {
        this.disposable = new AtomicReference<>(disposable);
    }

    @Override
    public final void b() {
        AtomicDisposables.a(this.disposable);
    }

    @Override
    public final boolean p() {
        // Reads the held value once and passes that snapshot on; after the no-argument constructor
        // it is null until something sets it.
        return AtomicDisposables.a((StreamDisposable) this.disposable.get());
    }

}
