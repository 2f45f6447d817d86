/*
 * Holds a CancelAction and runs it at most once. dispose swaps the reference to null with
 * getAndSet, so when threads race only the one that gets the action back calls cancel, and a null
 * reference from then on means disposed.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference implements Disposable {
    public AtomicDisposable(CancelAction action) {
        super(action);
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        // A cheap read first skips the atomic swap when the action is already gone.
        if (get() != null) {
            CancelAction action = (CancelAction) getAndSet(null);
            if (action != null) {
                try {
                    action.cancel();
                } catch (Throwable t) {
                    ErrorHandler.handle(t);
                    RxErrors.report(t);
                }
            }
        }
    }
}
