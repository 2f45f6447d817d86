/*
 * A single that subscribes to upstream through an ElementAtObserver carrying value. Through
 * FuseToObservable it also offers a ValueObservable over the same upstream and value, with its
 * flag set to true.
 */
package com.belrorix.camerakit.internal;

public final class DeferredSubscription extends AbstractSingle implements FuseToObservable {
    public final AbstractStream upstream;
    public final Object value;

    public DeferredSubscription(AbstractStream upstream, Object value) {
        this.upstream = upstream;
        this.value = value;
    }

    @Override
    public final AbstractStream a() {
        return new ValueObservable(this.upstream, this.value, true);
    }

    @Override
    public final void b(SingleObserver observer) {
        this.upstream.a(new ElementAtObserver(observer, this.value));
    }
}
