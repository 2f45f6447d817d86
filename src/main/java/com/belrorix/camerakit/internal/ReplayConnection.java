/*
 * Stores each signal from the source in its buffer, then has the buffer replay to every observer
 * in the current array. The observer array changes copy-on-write by compare-and-set. The
 * TERMINATED sentinel marks both a finished stream and a disposed connection, so isDisposed is
 * true after either.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One connection of a replaying stream ({@link ReplayOnDemand}) to its source: every signal goes
 * into the buffer and is replayed to each observer (subscribers). The reference holds the
 * source's disposable; current is the stream's slot for its live connection, which disposing
 * clears.
 */
public final class ReplayConnection extends AtomicReference implements Subscriber5, Disposable {
    /**
     * EMPTY and TERMINATED are distinct zero-length arrays, so they are told apart by identity,
     * not by length.
     */
    public static final SubscriberDisposable[] EMPTY = new SubscriberDisposable[0];
    public static final SubscriberDisposable[] TERMINATED = new SubscriberDisposable[0];

    public final ReplayBuffer buffer;
    public final AtomicReference current;
    public final AtomicReference subscribers = new AtomicReference(EMPTY);
    public final AtomicBoolean connected = new AtomicBoolean();
    public boolean done;

    public ReplayConnection(ReplayBuffer buffer, AtomicReference current) {
        this.buffer = buffer;
        this.current = current;
    }

    /** Takes an observer off this connection. */
    public void remove(SubscriberDisposable inner) {
        while (true) {
            SubscriberDisposable[] observers = (SubscriberDisposable[]) this.subscribers.get();
            int length = observers.length;
            if (length == 0) {
                return;
            }
            int index = -1;
            for (int i = 0; i < length; i++) {
                if (observers[i] == inner) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            SubscriberDisposable[] next;
            if (length == 1) {
                next = EMPTY;
            } else {
                // Copies the elements around index: removing index 1 of [a, b, c] gives [a, c].
                next = new SubscriberDisposable[length - 1];
                System.arraycopy(observers, 0, next, 0, index);
                System.arraycopy(observers, index + 1, next, index, length - index - 1);
            }
            // If another thread changed the array meanwhile, the loop retries on the fresh one.
            if (this.subscribers.compareAndSet(observers, next)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first disposable; only then does an initial replay run for the
        // observers already registered.
        if (DisposableHelper.setOnce(this, disposable)) {
            replay();
        }
    }

    @Override
    public void onNext(Object value) {
        if (!this.done) {
            this.buffer.next(value);
            replay();
        }
    }

    @Override
    public void onError(Throwable error) {
        // A second terminal signal cannot reach the observers, so it goes to the global error
        // handler.
        if (this.done) {
            RxErrors.onError(error);
            return;
        }
        this.done = true;
        this.buffer.error(error);
        replayFinal();
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.buffer.complete();
            replayFinal();
        }
    }

    void replay() {
        for (SubscriberDisposable inner : (SubscriberDisposable[]) this.subscribers.get()) {
            this.buffer.replay(inner);
        }
    }

    void replayFinal() {
        // Swapping in TERMINATED hands the final replay to the observers present at that moment
        // and leaves isDisposed true afterwards.
        for (SubscriberDisposable inner : (SubscriberDisposable[]) this.subscribers.getAndSet(TERMINATED)) {
            this.buffer.replay(inner);
        }
    }

    @Override
    public void dispose() {
        this.subscribers.set(TERMINATED);
        // Clears the stream's slot only if it still points at this connection, leaving a newer
        // connection in place.
        this.current.compareAndSet(this, null);
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return this.subscribers.get() == TERMINATED;
    }
}
