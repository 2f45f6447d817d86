package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name the lens repository gives it.
 */
public abstract class QueryResult extends AbstractStream {
    /** The buffer size (flatMap's third argument) under the name some callers give it. */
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

    /** create, with the strategy under its other name. */
    public static Completable create(LensGroupSource source, BackpressureMode mode) {
        java.util.Objects.requireNonNull(mode, "mode is null");
        return create(source, BackpressureStrategy.valueOf(mode.name()));
    }

    /** The item that stands in for a stream that completes without any. */
    public final Completable withDefault(Object item) {
        return defaultIfEmpty(item);
    }

    /**
     * Observers come in as back-pressured Subscribers asking for every item, so a stream that
     * overrides subscribeActual(Subscriber) takes them there.
     */
    @Override
    public void subscribeActual(Subscriber5 observer) {
        subscribeActual((Subscriber) new SubscriberBase.ObserverSubscriber(observer));
    }

    /**
     * Attaches a Subscriber. A stream that does not override this hook takes it through its
     * observer hooks: an observer that came in wrapped goes on as it is, any other Subscriber
     * is adapted.
     */
    public void subscribeActual(Subscriber subscriber) {
        if (subscriber instanceof SubscriberBase.ObserverSubscriber) {
            c(((SubscriberBase.ObserverSubscriber) subscriber).downstream);
        } else {
            c(new SubscriberForwarder(subscriber));
        }
    }

    /**
     * The stream the marker makes of this one (a transformer: the marker gets this stream and
     * returns the stream to use in its place).
     */
    public final Completable applyMarker(ResourceMarker marker) {
        java.util.Objects.requireNonNull(marker, "marker is null");
        return wrap(marker.apply(wrap(this)));
    }
}
