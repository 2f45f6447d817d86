/*
 * Follows one inner completable of a FlatMapCompletableObserver and holds that source's
 * subscription in its own atomic reference. When the source ends, it takes itself out of the
 * parent's pending set first and then passes the completion or error on to the parent.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes one inner source of a flat-mapping observer and reports its end to the parent.
 */
public final class InnerObserver extends AtomicReference<Object> implements CompletableObserver, Cancellable {
    public final FlatMapCompletableObserver parent;

    public InnerObserver(FlatMapCompletableObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Cancellable subscription) {
        // Only the first subscription is kept; any later one is cancelled at once, so it never
        // runs unowned.
        if (!compareAndSet(null, subscription)) {
            subscription.cancel();
        }
    }

    @Override
    public void onComplete() {
        // Removing itself before signalling means the parent no longer counts this source as
        // pending when it handles the end.
        parent.pending.delete(this);
        parent.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        parent.pending.delete(this);
        parent.onError(error);
    }

    @Override
    public void cancel() {
        CancelHandleHelper.cancel(this);
    }
}
