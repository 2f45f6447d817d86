/*
 * Decides what happens to each error. onSubscribe and onComplete pass straight to downstream,
 * while onError consults the predicate of errorFilter.
 */
package com.belrorix.camerakit.support.media.recording.internal;

/**
 * An observer that forwards to another observer and completes it, instead of
 * failing it, when the error filter accepts the error.
 */
public final class ResumingObserver implements CompletableObserver {
    public final ErrorFilter errorFilter;

    public final CompletableObserver downstream;

    public ResumingObserver(ErrorFilter errorFilter,
                            CompletableObserver downstream) {
        this.errorFilter = errorFilter;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Cancellable value) {
        downstream.onSubscribe(value);
    }

    @Override
    public final void onError(Throwable t) {
        boolean complete;
        try {
            // If the predicate throws, that failure is reported to ErrorPlugins, and downstream
            // gets a CompositeException holding both errors.
            complete = errorFilter.predicate.test(t);
        } catch (Throwable filterError) {
            ErrorPlugins.report(filterError);
            downstream.onError(new CompositeException(t, filterError));
            return;
        }
        // True ends the stream normally. For example, a filter that accepts timeouts turns a
        // timeout into onComplete. False forwards the original error unchanged.
        if (complete) {
            downstream.onComplete();
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }
}
