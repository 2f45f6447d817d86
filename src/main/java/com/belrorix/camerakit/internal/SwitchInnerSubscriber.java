/*
 * Inner subscriber of a switch-map: it stores the latest value from its source and asks the parent
 * to drain. An error is accepted only while this inner is still the parent's current one; it then
 * cancels the parent's upstream and replaces the current inner with the CANCELLED sentinel.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchInnerSubscriber extends AtomicReference<DisposableResource> implements Subscriber2 {
    /**
     * Only the most recent value is kept; a value the parent has not drained yet is overwritten by
     * the next one.
     */
    public volatile Object item;
    public final SwitchMapSubscriber3 parent;

    public SwitchInnerSubscriber(SwitchMapSubscriber3 parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        DisposableSlots.setOnce(this, disposable);
    }

    @Override
    public final void onNext(Object t) {
        this.item = t;
        this.parent.drain();
    }

    @Override
    public final void onError(Throwable th) {
        SwitchMapSubscriber3 parentSubscriber = this.parent;
        AtomicReference<SwitchInnerSubscriber> atomicReference = parentSubscriber.current;
        while (true) {
            // Clears the parent's current slot only if it still points here; the loop retries
            // while it does.
            if (atomicReference.compareAndSet(this, null)) {
                // tryAdd decides whether this error is taken; if it is not, the method returns
                // without cancelling anything.
                if (parentSubscriber.errors.tryAdd(th)) {
                    parentSubscriber.upstream.cancel();
                    SwitchInnerSubscriber cancelled = SwitchMapSubscriber3.CANCELLED;
                    // CANCELLED prevents a later inner from becoming current, and the previous
                    // inner is disposed unless it was already absent or cancelled.
                    SwitchInnerSubscriber previous = (SwitchInnerSubscriber) parentSubscriber.current.getAndSet(cancelled);
                    if (!(previous == null || previous == cancelled)) {
                        DisposableSlots.dispose(previous);
                    }
                    parentSubscriber.drain();
                }
                return;
            } else if (atomicReference.get() != this) {
                break;
            }
        }
        RxErrors.onError(th);
    }
}
