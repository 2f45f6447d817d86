package com.belrorix.camerakit.internal;

/**
 * The state of a retrying stream: how many attempts were made, how many are allowed (0 for no
 * limit), which errors are retried, the cap of the exponential backoff's exponent and the
 * scheduler the backoff waits on.
 */
public final class RetryState {
    public final int maxAttempts;
    public final int maxExponent;
    public final RetryPredicate predicate;
    public final Scheduler scheduler;
    public int attempts;

    public RetryState(int maxAttempts, int maxExponent, RetryPredicate predicate, Scheduler scheduler) {
        this.maxAttempts = maxAttempts;
        this.maxExponent = maxExponent;
        this.predicate = predicate;
        this.scheduler = scheduler;
    }
}
