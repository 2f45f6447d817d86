/*
 * Maps each upstream item through the mapper. Each subscriber is wrapped in a MappingSubscriber
 * and subscribed to the upstream separately.
 */
package com.belrorix.camerakit.internal;

public final class MappedPublisher extends ReactiveSource {

    public final ValueMapper mapper;

    public final ReactiveSource upstream;

    public MappedPublisher(ReactiveSource reactiveSource, ValueMapper valueMapper) {
        this.mapper = valueMapper;
        this.upstream = reactiveSource;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber2) {
        this.upstream.subscribe(new MappingSubscriber(subscriber2, this.mapper));
    }
}
