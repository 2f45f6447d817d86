package com.belrorix.camerakit.internal;

/**
 * A transformer of streams: the stream it gives subscribes to the upstream again after an error
 * the predicate accepts, once the network status reports a connection (observed on scheduler), at
 * most maxRetries times; any other error, or one past the last retry, ends it.
 */
public final class RetryFlow implements ValueMapper {
    public final int maxRetries;
    public final NetworkRetryPolicy policy;
    public final Scheduler scheduler;
    public final ResultCallback3 predicate;

    public RetryFlow(int maxRetries, NetworkRetryPolicy policy, Scheduler scheduler, ResultCallback3 predicate) {
        this.maxRetries = maxRetries;
        this.policy = policy;
        this.scheduler = scheduler;
        this.predicate = predicate;
    }

    @Override
    public Object apply(Object upstream) {
        return attempt((AbstractStream) upstream, 0);
    }

    public final Completable attempt(AbstractStream source, int retries) {
        return source.onErrorResumeNext(new ValueMapper() {
            @Override
            public Object apply(Object value) {
                Throwable error = (Throwable) value;
                if (retries >= maxRetries || !((Boolean) predicate.invoke(error)).booleanValue()) {
                    return AbstractStream.error(error);
                }
                return policy.upstream.filter(new Predicate2() {
                    @Override
                    public boolean test(Object status) {
                        return status instanceof NetworkStatus && ((NetworkStatus) status).connected;
                    }
                }).take(1).observeOn(scheduler).flatMap(new ValueMapper() {
                    @Override
                    public Object apply(Object status) {
                        return attempt(source, retries + 1);
                    }
                });
            }
        });
    }
}
