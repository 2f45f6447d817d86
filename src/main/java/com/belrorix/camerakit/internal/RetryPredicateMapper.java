/*
 * Maps each upstream error to a retry decision. The result is a timer that delays the next
 * attempt, an empty stream that ends quietly once cancelled, or the error itself.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RetryPredicateMapper implements ValueMapper {

    public final RetryState retryState;
    public final AtomicBoolean cancelled;

    public RetryPredicateMapper(RetryState retryState2, AtomicBoolean atomicBoolean) {
        this.retryState = retryState2;
        this.cancelled = atomicBoolean;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Checks.checkNotNull(th, "throwable");
        RetryState retryState2 = this.retryState;
        int i = retryState2.maxAttempts;
        // A maxAttempts of 0 means no limit. Otherwise retries continue while attempts is at most
        // maxAttempts.
        if (i == 0 || retryState2.attempts <= i) {
            RetryPredicate predicate = retryState2.predicate;
            if ((Boolean) predicate.condition.invoke(th)) {
                // For example, with attempts at 3 and maxExponent at 5 the wait is 8 seconds; from
                // attempts 5 onward it stays at 32 seconds.
                RetryState retryState3 = this.retryState;
                // exponential backoff: 2^min(attempts, maxExponent) seconds
                long delay = (long) Math.pow(2.0d, (double) Math.min(retryState3.attempts, retryState3.maxExponent));
                RetryState retryState4 = this.retryState;
                // The counter grows only when a retry is scheduled, so each wait doubles until the
                // exponent cap is reached.
                retryState4.attempts++;
                return RetryStreams.timer(delay, TimeUnit.SECONDS, retryState4.scheduler);
            } else if (this.cancelled.get()) {
                int i2 = RetryStreams.RETRY_STOP;
                return EmptyPublisher.INSTANCE;
            } else {
                return RetryStreams.error(th);
            }
        } else if (this.cancelled.get()) {
            int i3 = RetryStreams.RETRY_STOP;
            return EmptyPublisher.INSTANCE;
        } else {
            return RetryStreams.error(th);
        }
    }
}
