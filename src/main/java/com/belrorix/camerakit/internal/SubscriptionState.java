package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Checks for the subscriptions of back-pressured sources: CANCELLED marks a cancelled slot.
 */
public enum SubscriptionState implements q35 {
    CANCELLED;

    /** True when next may be taken: there is no current one; otherwise next is cancelled. */
    public static boolean validate(Subscription2 current, Subscription2 next) {
        if (next == null) {
            RxErrors.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            RxErrors.onError(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }

    /** True when n is a valid request amount (positive). */
    public static boolean validate(long n) {
        if (n <= 0) {
            RxErrors.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    /** {@link #validate(long)} under the name some users give it. */
    public static boolean validateRequest(long n) {
        return validate(n);
    }

    /**
     * Sets the subscription into an empty slot and answers true; otherwise cancels it, reporting a
     * second subscription unless the slot was cancelled.
     */
    public static boolean setOnce(AtomicReference field, Subscription2 subscription) {
        if (subscription == null) {
            RxErrors.onError(new NullPointerException("subscription is null"));
            return false;
        }
        if (field.compareAndSet(null, subscription)) {
            return true;
        }
        subscription.cancel();
        if (field.get() != CANCELLED) {
            RxErrors.onError(new IllegalStateException("Subscription already set!"));
        }
        return false;
    }

    public static boolean cancel(AtomicReference field) {
        Object current = field.get();
        if (current != CANCELLED) {
            current = field.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    ((Subscription2) current).cancel();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }
}
