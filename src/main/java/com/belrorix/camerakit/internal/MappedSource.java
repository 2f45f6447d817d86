package com.belrorix.camerakit.internal;

/**
 * The single-value source of the mapped value of its source.
 */
public final class MappedSource extends ReactiveSource {
    public final CompletionListener source;
    public final ValueMapper mapper;

    public MappedSource(CompletionListener source, ValueMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        this.source.onSubscribe(new MapObserver(observer, this.mapper));
    }
}
