/*
 * Maps each item of upstream through mapper. Every subscriber is wrapped in a MappingObserver and
 * subscribed to upstream, and nothing happens before subscription.
 */
package com.belrorix.camerakit.internal;

public final class MapObserverSource extends ReactiveSource {

    public final ReactiveSource upstream;
    public final Transform mapper;

    public MapObserverSource(ReactiveSource upstream,
                             Transform mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        upstream.subscribe(new MappingObserver(observer, mapper));
    }
}
