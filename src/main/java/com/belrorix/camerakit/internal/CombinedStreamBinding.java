/*
 * On subscribe, starts two subscriptions and collects them in one group. The first combines the
 * completable stream with the holder's lazily obtained stream and delivers results on the
 * provider's observe scheduler. The second runs a deferred pending task and hands its result to
 * the holder's consumer. toFlowable wraps this binding as a stream.
 */
package com.belrorix.camerakit.internal;

public final class CombinedStreamBinding implements Bindable {

    public final EventStream completable;
    public final StreamHolder holder;
    public final SchedulerProvider scheduler;

    public CombinedStreamBinding(
        EventStream completable,
        StreamHolder holder,
        SchedulerProvider scheduler
    ) {
        this.completable = completable;
        this.holder = holder;
        this.scheduler = scheduler;
    }

    @Override public final Subscription subscribe() {
        SubscriptionGroup group = new SubscriptionGroup();
        // The holder stream is mapped first, then consecutive equal values are dropped, so only
        // changes reach the combiner. The scheduler must be the default provider type, or the cast
        // throws.
        group.add(StreamCombiner
            .combine(
                completable, ((EventStream)holder.lazyStream.getValue())
                    .map(new FunctionAdapter(StreamValueMapper.INSTANCE))
                    .distinctUntilChanged(EqualityDefaults.INSTANCE))
            .observeOn(((DefaultSchedulerProvider)scheduler).observeScheduler)
            .subscribe(ResultConsumer.INSTANCE, CallbackDefaults.ON_ERROR, CallbackDefaults.ON_COMPLETE)
        );
        // This task result goes to the holder's own consumer rather than the shared result
        // consumer used above.
        group.add(LazyResult.defer(PendingTask.INSTANCE)
            .subscribe(holder.resultConsumer(), CallbackDefaults.ON_ERROR)
        );
        return group;
    }

    @Override public final EventStream toFlowable() {
        return Bindables.createObservable(this);
    }
}
