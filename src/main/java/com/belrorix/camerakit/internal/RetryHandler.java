package com.belrorix.camerakit.internal;

/**
 * For each error of a retried stream, what the retry waits for: an error the policy takes for a
 * missing network waits until the network status reports a connection (then the stream is
 * subscribed again); any other error ends the retries with that error.
 */
public final class RetryHandler implements ValueMapper {
    public final NetworkRetryPolicy policy;

    public RetryHandler(NetworkRetryPolicy policy) {
        this.policy = policy;
    }

    @Override
    public Object apply(Object value) {
        Throwable error = (Throwable) value;
        if (NetworkRetryPolicy.isNoNetwork(policy, error)) {
            return policy.upstream.filter(new Predicate2() {
                @Override
                public boolean test(Object status) {
                    return status instanceof NetworkStatus && ((NetworkStatus) status).connected;
                }
            }).take(1);
        }
        return AbstractStream.error(error);
    }
}
