/*
 * Decides which errors count as transient network failures, and builds retry flows around an
 * upstream Completable. The constructor stores a predicate that calls isTransientNetworkError.
 * isNoNetwork calls that predicate. createRetryFlow passes the policy, the fallback scheduler of
 * config and a RetryFunction to RetryFlow. retryOnErrors flat-maps an error stream through a
 * RetryHandler bound to the policy.
 */
package com.belrorix.camerakit.internal;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

import unnamed.CompositeDelegate;
import unnamed.RetryFunction;

public final class NetworkRetryPolicy {
    public final Completable upstream;
    public final SchedulersModule config;
    public final ResultCallback3 noNetworkPredicate;

    public NetworkRetryPolicy(Completable observable, SchedulersModule schedulersModule) {
        // The lambda casts its argument to Throwable, so the predicate must only be invoked with
        // Throwables.
        ResultCallback3 noNetworkException = error -> isTransientNetworkError((Throwable) error);
        Preconditions.checkNotNull(noNetworkException, "noNetworkException");
        this.upstream = observable;
        this.config = schedulersModule;
        this.noNetworkPredicate = noNetworkException;
    }

    public static final boolean isTransientNetworkError(Throwable throwable) {
        Preconditions
                .checkNotNull(throwable, "");
        // Uses instanceof, so subclasses also match. A ResponseException counts only when its
        // response status code is in TransientErrors.codes, and a ResponseException with any other
        // code returns false. Any unlisted type, such as IllegalStateException, returns false.
        return ((((((throwable instanceof ConnectException) || (throwable instanceof SocketTimeoutException))
                || (throwable instanceof TimeoutException))
                || (throwable instanceof UnknownHostException))
                || (throwable instanceof InterruptedIOException))
                || (throwable instanceof SocketException))
                || (throwable instanceof SSLException)
                || ((throwable instanceof ResponseException)
                && TransientErrors.codes.contains(((ResponseException) throwable).response.status.code()));
    }

    public final RetryFlow createRetryFlow(int maxRetries) {
        // Retries are built with config's fallbackScheduler.
        Scheduler g = this.config.fallbackScheduler;
        RetryFunction predicate = new RetryFunction(this, 15);
        return new RetryFlow(maxRetries, this, g, predicate);
    }

    public static final boolean isNoNetwork(NetworkRetryPolicy NetworkRetryPolicy, Throwable th) {
        Preconditions
                .checkNotNull(th, "error");
        // Goes through the stored predicate, not a direct call, and unboxes its Boolean result.
        return ((Boolean) NetworkRetryPolicy.noNetworkPredicate.invoke(th)).booleanValue();
    }

    public final ValueMapper createErrorMapper() {
        return new CompositeDelegate(this, 6);
    }

    public static final Completable retryOnErrors(NetworkRetryPolicy NetworkRetryPolicy, QueryResult errors) {
        Preconditions
                .checkNotNull(errors, "errors");
        // Each item of errors is flat-mapped through a RetryHandler that holds this policy.
        RetryHandler g = new RetryHandler(NetworkRetryPolicy);
        errors.getClass();
        return errors.flatMap(g);
    }
}
