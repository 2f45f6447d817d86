package com.belrorix.camerakit.internal;

/**
 * The flowable that combines the latest items of its sources with combiner; it emits once every
 * source has emitted, and again on each item of any of them.
 */
public final class FlowableCombineLatest extends Completable implements yy1 {
    public final Iterable sources;
    public final ValueMapper combiner;

    public FlowableCombineLatest(Iterable sources, ValueMapper combiner) {
        this.sources = sources;
        this.combiner = combiner;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        AbstractStream.combineLatest(this.sources, this.combiner).subscribe(observer);
    }
}
