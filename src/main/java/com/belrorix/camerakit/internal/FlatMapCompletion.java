package com.belrorix.camerakit.internal;

/**
 * Maps each value of a stream to a stream and completes when the source and every mapped stream
 * have completed (flatMapCompletable, all mapped streams at once); values are dropped.
 */
public final class FlatMapCompletion extends Completable {
    public final AbstractStream source;
    public final ValueMapper mapper;

    public FlatMapCompletion(AbstractStream source, ValueMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        source.flatMapCompletable(mapper).subscribe(observer);
    }

    /** Calls onComplete on completion and onError with the error. */
    public final StreamSubscription subscribe(Action onComplete, ResultConsumer onError) {
        return subscribe(RequestPriority.EMPTY_CONSUMER, onError, onComplete);
    }
}
