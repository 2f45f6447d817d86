package com.belrorix.camerakit.internal;

/**
 * A stream ({@link er3}) under the name the lens repository gives it.
 */
public abstract class QueryResult extends er3 {
    /** The buffer size (er3.BUFFER_SIZE) under the name the request mappers give it. */
    public static final int INSTANCE = BUFFER_SIZE;

    /**
     * A stream whose observers each run source with an emitter of their own. Values are pushed
     * as they come, whatever the strategy.
     */
    public static Completable create(LensGroupSource source, BackpressureStrategy strategy) {
        java.util.Objects.requireNonNull(source, "source is null");
        java.util.Objects.requireNonNull(strategy, "mode is null");
        return create(new EmitterSource() {
            @Override
            public void subscribe(Producer emitter) {
                source.a(new EmitterBase(emitter));
            }
        });
    }

    /** The item that stands in for a stream that completes without any. */
    public final Completable withDefault(Object item) {
        return defaultIfEmpty(item);
    }
}
