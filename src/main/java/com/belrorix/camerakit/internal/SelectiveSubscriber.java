/*
 * Subscription entry point that, for each subscriber slot, schedules a SelectiveObserver on the
 * lens core context and stores the returned handle in the slot. The observer gets the value
 * provider, scheduler, value and callback this object was built with.
 */
package com.belrorix.camerakit.internal;

public final class SelectiveSubscriber implements Subscriber3 {
    public final LensCoreContext context;
    public final ValueProvider5 valueProvider;
    public final Object value;
    public final ResultCallback3 callback;
    public final Scheduler2 scheduler;

    public SelectiveSubscriber(LensCoreContext context, ValueProvider5 valueProvider, Scheduler2 scheduler, Object value, ResultCallback3 callback) {
        this.context = context;
        this.valueProvider = valueProvider;
        this.value = value;
        this.callback = callback;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribe(Subscription3 emitter) {
        SubscriptionSlot slot = (SubscriptionSlot) emitter;
        // A slot that is already disposed gets no work, so a cancelled subscription never starts
        // the observer.
        if (ResourceHandles.isDisposed((ResourceHandle) slot.get())) {
            return;
        }
        ResourceHandles.set(slot, this.context.schedule(new SelectiveObserver(slot, this.valueProvider, this.scheduler, this.value, this.callback)));
    }
}
