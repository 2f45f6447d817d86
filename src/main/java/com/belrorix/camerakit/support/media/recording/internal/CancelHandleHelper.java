/*
 * Static helpers for a cancellation slot kept in an AtomicReference, which holds null, a live
 * Cancellable, or the shared CANCELLED marker. The marker is recognised by identity and is never
 * itself cancelled.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Cancellables held in an atomic reference; a cancelled reference holds CANCELLED.
 */
public final class CancelHandleHelper {
    public static final Cancellable CANCELLED = () -> { };

    private CancelHandleHelper() {
    }

    public static boolean isCancelled(Cancellable handle) {
        return handle == CANCELLED;
    }

    public static boolean cancel(AtomicReference<Object> reference) {
        Object current = reference.get();
        if (current != CANCELLED) {
            // getAndSet gives the old value to only one of several racing callers, so the held
            // Cancellable is cancelled once. The earlier get only skips the write when the slot is
            // already cancelled.
            current = reference.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    ((Cancellable) current).cancel();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * True for the first subscription; a second one is cancelled and reported.
     */
    public static boolean validate(Cancellable current, Cancellable next) {
        if (next == null) {
            ErrorPlugins.report(new NullPointerException("next is null"));
            return false;
        }
        // A second subscription is cancelled at once so it does not keep running with no owner,
        // and false tells the caller to keep its first one.
        if (current != null) {
            next.cancel();
            ErrorPlugins.report(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
