package com.belrorix.camerakit.internal;

import android.os.Looper;

/**
 * Views may only be observed on the main thread: check() answers whether the call is on it and
 * otherwise ends the observer with an error.
 */
public final class ObserverChecks {
    private ObserverChecks() {
    }

    public static boolean check(Subscriber5 observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposable.empty());
            observer.onError(new IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }
}
