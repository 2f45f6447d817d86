/*
 * On each subscription, moves the subscribe call to the source onto the scheduler, while the
 * observer receives its disposable at once on the caller's thread. Two serial slots collect what
 * there is to cancel: the scheduled task, and the source's disposable once it arrives. The success
 * or error the source signals is passed unchanged to the observer, on whatever thread the source
 * signals it.
 */
package com.belrorix.camerakit.internal;

/**
 * Subscribes to the single-value source on the scheduler.
 */
public final class SubscribeOnSource extends ReactiveSource {
    public final CompletionListener source;
    public final Scheduler scheduler;

    public SubscribeOnSource(CompletionListener source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        AbstractStream.SerialDisposable task = new AbstractStream.SerialDisposable();
        AbstractStream.SerialDisposable upstream = new AbstractStream.SerialDisposable();
        // The observer is handed the composite before scheduling, so a dispose that comes early
        // still reaches the task once that task is put in its slot.
        observer.onSubscribe(new CompositeDisposable(task, upstream));
        // The task's disposable fills the task slot, and disposing it can cancel a subscribe that
        // has not run yet.
        task.replace(this.scheduler.scheduleDirect(() -> this.source.onSubscribe(new Subscriber2() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The source's disposable arrives on the scheduler thread and fills the second
                // slot of the composite.
                upstream.replace(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        })));
    }
}
