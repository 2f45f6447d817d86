/*
 * Atomic holder for a downstream Observer and the current upstream Disposable. Disposing and the
 * disposed check both work on the value held in the reference.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReference extends AtomicReference implements Marker3, Disposable {
    public final Observer upstream;

    public DisposableReference(Observer observer) {
        this.upstream = observer;
    }

    @Override
    public final void dispose() {
        // Disposal goes through DisposableRefs on this reference rather than calling the held
        // value directly.
        DisposableRefs.dispose((AtomicReference) this);
    }

    @Override
    public final boolean isDisposed() {
        // Reads the value held right now, so the answer follows whatever disposable the reference
        // currently holds.
        return DisposableRefs.isDisposed((Disposable) get());
    }

    @Override
    public final String toString() {
        return unnamed.CrashReporter.concat("gb3{", super.toString(), "}");
    }
}
