/*
 * Inner subscriber that a DebounceObserver uses for one pending value, identified by index. The
 * first next item or completion from its own upstream marks it done and tries to emit the value.
 * emitted makes emission happen at most once, and the value reaches the parent's downstream only
 * if the parent's index has not moved on. An error stops the parent's upstream and goes straight
 * to the parent's downstream.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutSubscriber extends PublishBattleContinuation {
    public boolean done;
    /**
     * Guards emit, so a value is never delivered twice even when emit is reached more than once.
     */
    public final AtomicBoolean emitted = new AtomicBoolean();
    public final DebounceObserver parent;
    public final long index;
    public final Object value;

    public TimeoutSubscriber(DebounceObserver debounceObserver, long j, Object obj) {
        this.parent = debounceObserver;
        this.index = j;
        this.value = obj;
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        this.done = true;
        // The first next item is enough, so the upstream is disposed at once to stop any more
        // signals.
        DisposableHelper.dispose(this.upstream);
        emit();
    }

    public final void emit() {
        if (this.emitted.compareAndSet(false, true)) {
            DebounceObserver parent = this.parent;
            long index = this.index;
            Object value = this.value;
            // Only the latest pending value is forwarded
            if (index == parent.index) {
                parent.downstream.onNext(value);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            RxErrors.onError(th);
            return;
        }
        this.done = true;
        DebounceObserver parent = this.parent;
        // The error ends the whole debounce, so the parent's upstream is disposed before the error
        // is forwarded.
        DisposableHelper.dispose(parent.upstream);
        parent.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        emit();
    }
}
