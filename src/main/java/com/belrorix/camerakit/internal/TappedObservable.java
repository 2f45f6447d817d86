/*
 * A completable that taps subscription. It wraps the observer in a TapObserver, gives the
 * downstream that wrapper, passes the wrapper's disposable to onSubscribeAction, and only then
 * subscribes to the source.
 */
package com.belrorix.camerakit.internal;

public final class TappedObservable extends AbstractCompletable {
    public final AbstractCompletable source;
    public final ResultConsumer onSubscribeAction;

    public TappedObservable(AbstractCompletable source, ResultConsumer onSubscribeAction) {
        this.source = source;
        this.onSubscribeAction = onSubscribeAction;
    }

    @Override
    public final void b(CompletableSubscriber completableObserver) {
        TapObserver tapObserver = new TapObserver(completableObserver);
        completableObserver.a(tapObserver);
        // Downstream already holds the tap, and the source is not yet subscribed, when the action
        // runs. No source event can arrive before the action.
        this.onSubscribeAction.accept(tapObserver.disposable);
        this.source.a(tapObserver);
    }
}
