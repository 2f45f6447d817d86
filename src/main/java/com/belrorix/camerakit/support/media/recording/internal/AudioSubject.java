/*
 * Multicasts audio chunks to a copy-on-write list of observers; subscribe and the terminal methods
 * share the monitor and the done flag, so no observer is added after the end.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands each audio chunk to the observers subscribed at the time; after the end, new observers
 * hear only the end.
 */
public final class AudioSubject {
    private final CopyOnWriteArrayList<ItemObserver> observers = new CopyOnWriteArrayList<>();
    private volatile boolean done;
    private volatile Throwable error;

    public static AudioSubject create() {
        return new AudioSubject();
    }

    public Cancellable subscribe(ItemObserver observer) {
        AtomicBoolean cancelled = new AtomicBoolean();
        CancellableAction subscription = Cancellable.fromAction(() -> {
            cancelled.set(true);
            observers.remove(observer);
        });
        // onSubscribe runs before the add, so a cancel made inside it is caught by the check after
        // the add, which removes the observer again.
        observer.onSubscribe(subscription);
        synchronized (this) {
            if (!done) {
                observers.add(observer);
                if (cancelled.get()) {
                    observers.remove(observer);
                }
                return subscription;
            }
        }
        // The subject has already ended, so report the stored error, or completion if there was
        // none.
        if (error != null) {
            observer.onError(error);
        } else {
            observer.onComplete();
        }
        return subscription;
    }

    public void onNext(AudioChunk chunk) {
        // Chunks that arrive after the end are dropped.
        if (!done) {
            for (ItemObserver observer : observers) {
                observer.onNext(chunk);
            }
        }
    }

    public void onError(Throwable failure) {
        synchronized (this) {
            if (done) {
                // A second terminal error goes to the global handler instead of the observers.
                ErrorPlugins.report(failure);
                return;
            }
            error = failure;
            done = true;
        }
        for (ItemObserver observer : observers) {
            observer.onError(failure);
        }
        observers.clear();
    }

    public void onComplete() {
        boolean first;
        synchronized (this) {
            // Only the first terminal call notifies, so a completion after an error, or a second
            // completion, does nothing.
            first = !done;
            done = true;
        }
        if (first) {
            for (ItemObserver observer : observers) {
                observer.onComplete();
            }
            observers.clear();
        }
    }
}
