package com.belrorix.camerakit.support.media.recording.internal;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs its tasks side by side and ends once all have ended; cancelling it cancels them all.
 */
public final class MergedTask extends Task {
    public final List<Task> sources;

    public MergedTask(List<Task> sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        CompositeCancelHandle set = new CompositeCancelHandle();
        ErrorQueue errors = new ErrorQueue();
        // One more than the sources, so that a source ending during this loop cannot end the merge.
        AtomicInteger remaining = new AtomicInteger(sources.size() + 1);
        observer.onSubscribe(set);
        for (Task source : sources) {
            if (set.disposed) {
                return;
            }
            if (source == null) {
                errors.add(new NullPointerException("A completable source is null"));
                remaining.decrementAndGet();
                continue;
            }
            source.subscribe(new CompletionCountingObserver(observer, set, errors, remaining));
        }
        if (remaining.decrementAndGet() == 0) {
            errors.terminate(observer);
        }
    }
}
