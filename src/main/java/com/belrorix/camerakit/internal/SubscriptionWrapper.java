/*
 * Keeps its action in the atomic reference itself and clears it on dispose, so disposed just means
 * the reference is null.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs its action once, on the first dispose().
 */
public class SubscriptionWrapper extends AtomicReference implements StreamSubscription {
    public SubscriptionWrapper(Action action) {
        super(action);
    }

    /** Runs the function (its value is dropped) on the first dispose(). */
    public SubscriptionWrapper(t52 function) {
        this((Action) function::a);
    }

    @Override
    public final void dispose() {
        // getAndSet(null) hands the action to only one caller, even among racing threads; later
        // calls see null and do nothing.
        Action action = (Action) getAndSet(null);
        if (action != null) {
            try {
                action.run();
            } catch (Throwable error) {
                // The action is already cleared, so a failing one is not retried; fatal errors
                // rethrow as they are, others through wrapOrThrow.
                ErrorHandler.throwIfFatal(error);
                throw ErrorHandler.wrapOrThrow(error);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public String toString() {
        return "SubscriptionWrapper(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
