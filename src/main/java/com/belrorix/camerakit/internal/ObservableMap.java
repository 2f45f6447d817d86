/*
 * Applies a ValueMapper to a source stream. Each subscriber is wrapped in a fresh MapObserver that
 * shares the same mapper and is subscribed upstream.
 */
package com.belrorix.camerakit.internal;

public final class ObservableMap extends ReactiveSource {
    public final ReactiveSource source;
    public final ValueMapper mapper;

    public ObservableMap(ReactiveSource source, ValueMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        source.subscribe(new MapObserver(observer, mapper));
    }
}
