/*
 * Holds the current upstream disposable, or the DISPOSED marker, in its own atomic slot and relays
 * one terminal signal to the wrapped observer. disposeResource delivers completion through a() and
 * onError delivers the error. Either one swaps DISPOSED in first, so at most one terminal call
 * reaches the observer.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;


public final class DisposableHolder extends AtomicReference implements ResultCallback2, SourceEmitter, StreamDisposable {
    public final CompletableSubscriber resource;

    public DisposableHolder(CompletableSubscriber completableObserver) {
        this.resource = completableObserver;
    }

    public final void disposeResource() {
        // This plain read skips the atomic write when the holder is already finished.
        Object disposable = get();
        AtomicDisposables argType = AtomicDisposables.DISPOSED;
        if (disposable == argType) {
            return;
        }
        // getAndSet lets only one of two racing callers see a non-DISPOSED old value. That caller
        // alone signals the observer and releases the previous disposable.
        StreamDisposable disposableOldValue = (StreamDisposable) getAndSet(argType);
        if (disposableOldValue != argType) {
            try {
                // The finally block releases the previous upstream disposable even when the
                // observer's callback throws.
                this.resource.a();
            } finally {
                if (disposableOldValue != null) {
                    disposableOldValue.b();
                }
            }
        }
    }

    @Override
    public final void b() {
        AtomicDisposables.a((AtomicReference) this);
    }

    @Override
    public final boolean p() {
        return AtomicDisposables.a((StreamDisposable) get());
    }

    @Override
    public final String toString() {
        // AtomicReference.toString prints the held value, which here goes between the fixed prefix
        // and braces.
        return TextUtil.concat("o20{", super.toString(), "}");
    }

    /**
     * Fails the observer once, like disposeResource completes it; an error after the end (or
     * after disposal) goes to the undeliverable handler.
     */
    public final void onError(Throwable error) {
        if (error == null) {
            // The null is swapped for a NullPointerException so the observer always receives a
            // non-null Throwable.
            error = new NullPointerException("onError called with a null Throwable.");
        }
        AtomicDisposables argType = AtomicDisposables.DISPOSED;
        if (get() != argType) {
            StreamDisposable disposableOldValue = (StreamDisposable) getAndSet(argType);
            if (disposableOldValue != argType) {
                try {
                    this.resource.onError(error);
                } finally {
                    if (disposableOldValue != null) {
                        disposableOldValue.b();
                    }
                }
                return;
            }
        }
        // This is reached when the holder was already disposed or another thread won the swap, so
        // the error goes to the global handler instead of being lost.
        RxErrors.onError(error);
    }
}
