package com.belrorix.camerakit.internal;

/**
 * The work of one scheduled action on the owner's worker: subscribing runs the action there
 * unless it was disposed first. The action is held in the owner's disposables until it has
 * run, so disposing the owner drops it.
 */
public final class ScheduledAction extends AbstractStream {
    public final ActionSubscriber owner;
    public final AtomicDisposable2 action;
    public final CompositeDisposable disposables;

    public ScheduledAction(ActionSubscriber owner, AtomicDisposable2 action, CompositeDisposable disposables) {
        this.owner = owner;
        this.action = action;
        this.disposables = disposables;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        AtomicDisposable2 action = this.action;
        CompositeDisposable disposables = this.disposables;
        disposables.add(action);
        observer.onSubscribe((Disposable) action);
        CompletionObserver completion = new CompletionObserver() {
            @Override
            public void onError(Throwable error) {
                disposables.delete(action);
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                disposables.delete(action);
                observer.onComplete();
            }
        };
        Object state = action.get();
        if (state != Defaults2.defaultDispatcher && state == Defaults2.defaultScheduler) {
            Disposable scheduled = action.subscribeActual(this.owner.source, completion);
            DisposableResource next = scheduled instanceof DisposableResource
                    ? (DisposableResource) scheduled : Disposables.of(scheduled);
            if (!action.compareAndSet(Defaults2.defaultScheduler, next)) {
                next.dispose();
            }
        }
    }
}
