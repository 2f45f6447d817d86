/*
 * Binds a source stream to a refresh sink. Each source item is switch-mapped through a mapper
 * built from this binding, which also holds the secondary stream, and the results go to a refresh
 * consumer. Errors and completion use the shared default callbacks.
 */
package com.belrorix.camerakit.internal;

public final class TimedRefreshBinding implements Bindable {

    public final TimeSource scheduler;
    public final EventStream source;
    public final EventStream secondary;
    public final RefreshSink consumer;

    public TimedRefreshBinding(
        EventStream source,
        EventStream secondary,
        RefreshSink consumer
    ) {
        // The time source is always the system clock, because the constructor offers no way to
        // pass a different one.
        SystemTimeSource a = SystemTimeSource.INSTANCE;
        this.source = source;
        this.secondary = secondary;
        this.consumer = consumer;
        this.scheduler = a;
    }

    @Override public final Subscription subscribe() {
        // switchMap moves to the inner stream for the latest source item, so only that item's
        // inner stream feeds the consumer.
        return source
            .switchMap(new SecondarySwitchMapper(this))
            .subscribe(new RefreshConsumer(this), CallbackDefaults.ON_ERROR, CallbackDefaults.ON_COMPLETE);
    }

    @Override public final EventStream toFlowable() {
        return Bindables.createObservable(this);
    }
}
