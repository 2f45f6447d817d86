package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name the session module gives its signals and view streams,
 * with the operators it calls that the root has under other forms.
 */
public abstract class SignalStream extends ScheduledSource {

    /** Maps each value and passes on only the non-null results. */
    public final Completable mapNotNull(ValueMapper mapper) {
        return flatMap(new ValueMapper() {
            @Override
            public Object apply(Object value) {
                Object mapped = mapper.apply(value);
                return mapped == null ? AbstractStream.empty() : AbstractStream.just(mapped);
            }
        });
    }

    /** Keeps the shared upstream's disposal on the scheduler (views are released on the thread that made them). */
    public final Completable cacheOn(Scheduler scheduler) {
        return unsubscribeOn(scheduler);
    }

    /** Runs next each time this stream signals; completes when this stream completes. */
    public final Completable andThen(AbstractStream next) {
        return flatMapCompletable(new ValueMapper() {
            @Override
            public Object apply(Object value) {
                return next;
            }
        });
    }
}
