/*
 * Observer that runs an action on the upstream disposable before passing the subscription
 * downstream. If the action throws, it disposes upstream, gives downstream an empty disposable and
 * then the error, and ignores any later items.
 */
package com.belrorix.camerakit.internal;

public final class PreSubscribeObserver implements Subscriber2 {
    public final Subscriber2 downstream;
    public final AggregatedEventPublisher onSubscribeAction;
    public boolean done;

    public PreSubscribeObserver(Subscriber2 downstream, AggregatedEventPublisher onSubscribe) {
        this.downstream = downstream;
        this.onSubscribeAction = onSubscribe;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        try {
            this.onSubscribeAction.accept(disposable);
        } catch (Throwable ex) {
            ErrorHandler.handle(ex);
            this.done = true;
            disposable.dispose();
            Subscriber2 downstream = this.downstream;
            // Downstream still gets onSubscribe first, so the error follows the usual
            // subscribe-then-terminate order.
            downstream.onSubscribe(EmptyQueue.INSTANCE);
            downstream.onError(ex);
            return;
        }

        this.downstream.onSubscribe(disposable);
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            this.downstream.onNext(obj);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // After a failed action, errors go to RxErrors as undeliverable instead of downstream.
        if (this.done) {
            RxErrors.onUndeliverable(th);
        } else {
            this.downstream.onError(th);
        }
    }
}
