/*
 * Observable that serves each subscriber by scheduling an ObserverNotifier over its source on the
 * given scheduler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class FilteredObservable
        extends ObservableBase2 {
    public final Scheduler scheduler;

    public FilteredObservable(AbstractValueSource source, Scheduler scheduler) {
        super(source);

        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        FilterObserverState state = new FilterObserverState(observer);
        // Downstream receives the state before scheduling, so it already holds a handle when the
        // task is queued.
        observer.onSubscribe(state);
        DisposableReference disposableReference = state.task;
        Disposable disposable = scheduler.schedule(new ObserverNotifier(state, source));
        // The scheduled task's handle is stored in the state's task slot.
        DisposableHelper.replace((AtomicReference) disposableReference, disposable);
    }
}
