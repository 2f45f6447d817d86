package com.belrorix.camerakit.internal;

/**
 * Maps each value of the upstream with the mapper; a mapper failure disposes the upstream and
 * ends the stream with that error.
 */
public final class xu3 extends Completable {
    public final AbstractStream source;
    public final ValueMapper mapper;

    public xu3(AbstractStream source, ValueMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        this.source.subscribe(new AbstractStream.Basic(observer) {
            @Override
            public void onNext(Object value) {
                if (this.done) {
                    return;
                }
                Object mapped;
                try {
                    mapped = java.util.Objects.requireNonNull(xu3.this.mapper.apply(value),
                            "The mapper function returned a null value.");
                } catch (Throwable error) {
                    fail(error);
                    return;
                }
                this.downstream.onNext(mapped);
            }
        });
    }
}
