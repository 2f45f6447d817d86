/*
 * Completable that runs a CompletionAction once per subscription and reports either completion or
 * the thrown error, unless the subscriber has already disposed.
 */
package com.belrorix.camerakit.internal;

public final class RunCompletable extends BaseCompletable {
    public final CompletionAction action;

    public RunCompletable(CompletionAction action) {
        this.action = action;
    }

    @Override
    public final void subscribeActual(CompletionObserver completableObserver) {
        RunnableResource building = DisposableResource.empty();
        // The observer receives the handle before the action runs, so it can dispose and skip the
        // action entirely.
        completableObserver.onSubscribe(building);
        if (!building.isDisposed()) {
            try {
                this.action.run();
            } catch (Throwable th) {
                // Fatal throwables are rethrown here instead of being delivered as an error
                // signal.
                FatalErrors.throwIfFatal(th);
                if (!building.isDisposed()) {
                    completableObserver.onError(th);
                } else {
                    RxErrors.onError(th);
                }
                return;
            }
            if (!building.isDisposed()) {
                completableObserver.onComplete();
            }
        }
    }
}
