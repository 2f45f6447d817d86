/*
 * One of several completable observers sharing a countdown: each subscription joins the shared
 * pending container, and the shared remaining counter decides which observer ends the whole group.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletionCountingObserver implements CompletableObserver {
    public final CompletableObserver downstream;
    public final CompositeCancelHandle pending;
    public final ErrorQueue errors;
    public final AtomicInteger remaining;

    /**
     * Only the observer whose decrement brings the shared count to 0 calls terminate, so this path
     * signals downstream once.
     */
    public final void tryTerminate() {
        if (remaining.decrementAndGet() == 0) {
            errors.terminate(downstream);
        }
    }

    @Override
    public final void onSubscribe(Cancellable disposeTask) {
        pending.add(disposeTask);
    }

    public CompletionCountingObserver(CompletableObserver completableObserver, CompositeCancelHandle disposableContainer, ErrorQueue errorQueue, AtomicInteger atomicInteger) {
        this.downstream = completableObserver;
        this.pending = disposableContainer;
        this.errors = errorQueue;
        this.remaining = atomicInteger;
    }

    @Override
    public final void onComplete() {
        tryTerminate();
    }

    @Override
    public final void onError(Throwable th) {
        // An error counts down only when errors.add returns true.
        if (errors.add(th)) {
            tryTerminate();
        }
    }
}
