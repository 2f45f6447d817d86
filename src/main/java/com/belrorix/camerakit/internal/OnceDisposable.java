/*
 * Links a SingleObserver to its SingleSubject. The first b() call flips the AtomicBoolean and
 * passes this object to parent.a, and later calls do nothing. p() reports whether that first call
 * has happened.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceDisposable extends AtomicBoolean implements StreamDisposable {
    public final SingleObserver downstream;

    public final SingleSubject parent;

    public OnceDisposable(SingleObserver downstream, SingleSubject parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void b() {
        if (compareAndSet(false, true)) {
            this.parent.a(this);
        }
    }

    @Override
    public final boolean p() {
        return get();
    }
}
