package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * A stream ({@link AbstractStream}) under the completable name the event aggregator gives it, with the
 * completable operators it calls: a timeout in milliseconds, doOnLifecycle and a filtered
 * onErrorComplete.
 */
public abstract class CompletableStream extends MaybeStream {

    /** Runs source for each observer with an emitter of its own (Completable.create). */
    public static CreatedCompletable create(CompletableOnSubscribe source) {
        return new CreatedCompletable(source);
    }

    /** Fails with a timeout error when no terminal event comes within timeoutMillis. */
    public final Completable timeout(long timeoutMillis, TaskScheduler scheduler) {
        return timeout(timeoutMillis, TimeUnit.MILLISECONDS, scheduler);
    }

    /** Calls onSubscribe, onError, onComplete and onDispose at those points of each subscription. */
    public final Completable doOnLifecycle(ResultConsumer onSubscribe, ResultConsumer onError,
            Action onComplete, Action onDispose) {
        return doOnSubscribe(onSubscribe).doOnError(onError).doOnComplete(onComplete).doOnDispose(onDispose);
    }

    /** Completes instead of failing when the predicate accepts the error; other errors pass on. */
    public final Completable onErrorComplete(final Predicate2 predicate) {
        return onErrorResumeNext(new ValueMapper() {
            @Override
            public Object apply(Object error) {
                if (predicate.test(error)) {
                    return AbstractStream.empty();
                }
                return AbstractStream.error((Throwable) error);
            }
        });
    }
}
