/*
 * Defers subscribing to a task until a scheduler runs it, so the task's work starts on that
 * scheduler's thread. One composite handle, given to downstream at once, holds both the scheduled
 * run and the source's own subscription, so cancelling it covers either stage.
 */
package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A task subscribed to on a scheduler's thread; cancelling it before it ran keeps it from running.
 */
public final class ScheduledTask extends Task {
    public final Task source;
    public final Scheduler scheduler;

    public ScheduledTask(Task source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        CompositeCancelHandle parent = new CompositeCancelHandle();
        observer.onSubscribe(parent);
        // Only onSubscribe is intercepted, to add the source's handle to the parent; completion
        // and error pass straight through.
        parent.add(scheduler.scheduleDirect(() -> source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Cancellable subscription) {
                parent.add(subscription);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        })));
    }
}
