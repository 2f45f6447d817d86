/*
 * Maps each upstream item to a completable source and subscribes to it, finishing downstream once
 * upstream and every subscribed inner source are done. The object's own integer value counts
 * active sources, starting at 1 for upstream. Errors gather in an ErrorQueue that holds a
 * terminated marker after cancel. With delayErrors, errors wait until the count reaches 0; without
 * it, the first error cancels upstream and all inner sources and ends downstream at once.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletableObserver extends AtomicInteger implements Cancellable, ItemObserver {

    public Cancellable upstream;

    public volatile boolean disposed;

    public final CompletableObserver downstream;

    public final Function mapper;

    public final boolean delayErrors;

    public final ErrorQueue errors;

    public final CompositeCancelHandle pending;

    @Override
    public final void cancel() {
        disposed = true;
        upstream.cancel();
        pending.cancel();
        // After the swap to the terminated marker, an error that was stored but not yet delivered
        // is sent to ErrorPlugins rather than dropped.
        AtomicReference errorRef = this.errors;
        errorRef.getClass();
        TerminatedMarker marker = NoOpMarker.TERMINATED;
        Throwable b = (Throwable) errorRef.get();
        TerminatedMarker terminated = NoOpMarker.TERMINATED;
        if (b != terminated) {
            b = (Throwable) errorRef.getAndSet(terminated);
        }
        if (b != null && b != terminated) {
            ErrorPlugins.report(b);
        }
    }

    public FlatMapCompletableObserver(CompletableObserver completableObserver, Function function, boolean z) {
        this.downstream = completableObserver;
        this.mapper = function;
        this.delayErrors = z;
        this.errors = new ErrorQueue();
        this.pending = new CompositeCancelHandle();
        // The count starts at 1 for upstream itself; for example, two items make it 3, and
        // upstream completion then makes it 2.
        lazySet(1);
    }

    @Override
    public final void onSubscribe(Cancellable disposeTask) {
        if (CancelHandleHelper.validate(this.upstream, disposeTask)) {
            this.upstream = disposeTask;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        if (decrementAndGet() == 0) {
            this.errors.terminate(this.downstream);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.errors.add(th)) {
            if (this.delayErrors) {
                if (decrementAndGet() != 0) {
                    return;
                }
            } else {
                this.disposed = true;
                this.upstream.cancel();
                this.pending.cancel();
            }
            this.errors.terminate(this.downstream);
        }
    }

    @Override
    public final void onNext(Object obj) {
        CompletableSource completableSource;
        try {
            Object apply = this.mapper.apply(obj);
            Objects.requireNonNull(apply, "The mapper returned a null CompletableSource");
            completableSource = (CompletableSource) apply;
        } catch (Throwable th) {
            // Fatal throwables are rethrown; other mapper failures cancel upstream and go through
            // onError.
            FatalErrors.throwIfFatal(th);
            this.upstream.cancel();
            onError(th);
            return;
        }
        // The source is counted before subscribing, so the count already covers it if it finishes
        // during subscribe.
        getAndIncrement();
        InnerObserver innerObserver = new InnerObserver(this);
        if (!this.disposed && this.pending.add(innerObserver)) {
            ((Task) completableSource).subscribe(innerObserver);
        }
    }

}
