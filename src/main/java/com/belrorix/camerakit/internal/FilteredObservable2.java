/*
 * Operator whose subscribeActual subscribes to the upstream source with a
 * DistinctUntilChangedObserver built from the downstream observer and the given equivalence
 * checker.
 */
package com.belrorix.camerakit.internal;

public final class FilteredObservable2 extends UpstreamOperator {
    public final EquivalenceChecker filter;

    public FilteredObservable2(EventStream source, EquivalenceChecker filter) {
        super(source);
        this.filter = filter;
    }

    @Override
    public final void subscribeActual(Subscriber5 observer) {
        this.source.subscribe(new DistinctUntilChangedObserver(observer, this.filter));
    }
}
