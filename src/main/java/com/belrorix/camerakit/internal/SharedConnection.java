/*
 * Fans one upstream out to a changing set of observers held in a copy-on-write array stored in
 * this object and swapped by compare-and-set. Each signal reads the array as it is at that moment.
 * dispose, onError and onComplete all swap in TERMINATED, so the observers in the last array get
 * the ending and isDisposed turns true.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The one upstream subscription of a {@link PublishObservable}: holds the array of current
 * observers and relays every signal to each of them. TERMINATED marks the array once the
 * upstream ended; error holds the error it ended with.
 */
public final class SharedConnection extends AtomicReference implements Subscriber5, StreamSubscription {
    public static final InnerSubscription[] EMPTY = new InnerSubscription[0];
    public static final InnerSubscription[] TERMINATED = new InnerSubscription[0];

    public final AtomicReference current;
    public final AtomicBoolean connected = new AtomicBoolean();
    public final AtomicReference upstream = new AtomicReference();
    public Throwable error;

    public SharedConnection(AtomicReference current) {
        this.current = current;
        // EMPTY and TERMINATED are both zero-length arrays, so they are told apart only by
        // identity.
        lazySet(EMPTY);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this.upstream, disposable);
    }

    @Override
    public void onNext(Object value) {
        for (InnerSubscription inner : (InnerSubscription[]) get()) {
            inner.downstream.onNext(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        // An error that arrives after the upstream is already marked DISPOSED, by an earlier
        // terminal signal or by dispose, goes to the global handler instead of the observers.
        if (this.upstream.get() != DisposableHelper.DISPOSED) {
            // error is written before the array swap, so a thread that later sees TERMINATED can
            // also see the stored error.
            this.error = error;
            this.upstream.lazySet(DisposableHelper.DISPOSED);
            for (InnerSubscription inner : (InnerSubscription[]) getAndSet(TERMINATED)) {
                inner.downstream.onError(error);
            }
        } else {
            RxErrors.onError(error);
        }
    }

    @Override
    public void onComplete() {
        this.upstream.lazySet(DisposableHelper.DISPOSED);
        for (InnerSubscription inner : (InnerSubscription[]) getAndSet(TERMINATED)) {
            inner.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        getAndSet(TERMINATED);
        // Clears the shared reference only while it still points at this connection, so a newer
        // connection stored there is left in place.
        this.current.compareAndSet(this, null);
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public boolean isDisposed() {
        return get() == TERMINATED;
    }

    public void remove(InnerSubscription inner) {
        while (true) {
            InnerSubscription[] array = (InnerSubscription[]) get();
            int n = array.length;
            if (n == 0) {
                return;
            }
            int index = -1;
            for (int i = 0; i < n; i++) {
                if (array[i] == inner) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            // Taking out the last observer gives the shared EMPTY array rather than a new
            // zero-length one; e.g. removing index 1 of [a, b, c] copies a, then c, giving [a, c].
            InnerSubscription[] updated = EMPTY;
            if (n != 1) {
                updated = new InnerSubscription[n - 1];
                System.arraycopy(array, 0, updated, 0, index);
                System.arraycopy(array, index + 1, updated, index, n - index - 1);
            }
            // A failed swap means the array changed in the meantime, so the search repeats on the
            // fresh array.
            if (compareAndSet(array, updated)) {
                return;
            }
        }
    }
}
