/*
 * Maps each upstream item to a completable source and subscribes to every one at once, completing
 * downstream only after the upstream and all inner sources have finished. The AtomicInteger base
 * counts unfinished parts: it starts at 1 for the upstream, onNext adds one per inner source, and
 * each completion, upstream or inner via innerComplete, removes one. The first error, collected in
 * errors, tears everything down and is delivered.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatMapCompletableSubscriber extends AtomicInteger implements DisposableItem, ItemObserver {
    public DisposableItem upstream;
    public volatile boolean disposed;
    public final CompletionObserver downstream;
    public final ValueMapper mapper;
    public final ErrorCollector errors = new ErrorCollector();
    public final DisposableGroup set = new DisposableGroup();
    /** The same group under the name the inner observers give it. */
    public final DisposableGroup innerObservers = this.set;

    public ConcatMapCompletableSubscriber(CompletionObserver completionObserver, ValueMapper valueMapper) {
        this.downstream = completionObserver;
        this.mapper = valueMapper;
        // Example: two items whose sources both finish, then the upstream completes, give 1, 2, 3,
        // 2, 1, 0, and only the last step reaches downstream.
        lazySet(1);
    }

    @Override
    public final void onSubscribe(DisposableItem disposable) {
        if (DisposableChecks.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        if (decrementAndGet() == 0) {
            this.errors.terminateInto(this.downstream);
        }
    }

    @Override
    public final void onNext(Object obj) {
        CompletionSource source;
        try {
            Object apply = this.mapper.apply(obj);
            Objects.requireNonNull(apply, "The mapper returned a null CompletableSource");
            source = (CompletionSource) apply;
        } catch (Throwable th) {
            ErrorHandler.throwIfFatal(th);
            this.upstream.dispose();
            onError(th);
            return;
        }
        // The count rises before subscribing, so an inner source that completes synchronously
        // cannot drive it to zero early.
        getAndIncrement();
        ObserverDisposable observerDisposable = new ObserverDisposable(this);
        if (!this.disposed && this.set.add(observerDisposable)) {
            ((CompletionTask) source).subscribe(observerDisposable);
        }
    }

    /** An inner source completed (its observer has left the group). */
    public final void innerComplete() {
        onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        // Only the first error added proceeds; later ones stop here.
        if (this.errors.addError(th)) {
            this.disposed = true;
            this.upstream.dispose();
            this.set.dispose();
            this.errors.terminateInto(this.downstream);
        }
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.upstream.dispose();
        this.set.dispose();
        // Disposal terminates the collector without delivering anything downstream.
        this.errors.terminate();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
