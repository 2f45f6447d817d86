/*
 * Inner observer for a SourceQueueObserver parent: values go straight downstream, while completion
 * or an accepted error clears parent.active and calls parent.drain so the parent can move on. It
 * keeps its own upstream handle in the AtomicReference it extends.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class RetryingObserver extends AtomicReference implements Subscriber5 {

    public final Subscriber5 downstream;
    public final SourceQueueObserver parent;

    public RetryingObserver(Subscriber5 downstream, SourceQueueObserver parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(DisposableHandle handle) {
        DisposableHandles.setDisposable(this, handle);
    }

    @Override
    public final void onComplete() {
        SourceQueueObserver parent = this.parent;
        parent.active = false;
        parent.drain();
    }

    // Collects the error; unless errors are delayed, the upstream is disposed at once.
    @Override
    public final void onError(Throwable error) {
        SourceQueueObserver parent = this.parent;
        // If the parent's error collector refuses the error, nothing else happens: active and
        // drain are left untouched.
        if (parent.errors.tryAddError(error)) {
            if (!parent.delayErrors) {
                parent.upstream.dispose();
            }
            parent.active = false;
            parent.drain();
        }
    }

    @Override
    public final void onNext(Object value) {
        this.downstream.onNext(value);
    }
}
