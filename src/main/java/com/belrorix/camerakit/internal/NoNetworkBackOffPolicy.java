package com.belrorix.camerakit.internal;

/**
 * The transformer remote responses go through when a missing network should not end them: an
 * error the policy takes for a missing network waits until the network status reports a
 * connection and then subscribes to the response again; any other error reaches the users.
 */
public final class NoNetworkBackOffPolicy implements ResponseTransformer {
    public final NetworkRetryPolicy policy;

    private final Transformer transformer = new Transformer() {
        @Override
        public Object apply(Object upstream) {
            return retryOnNoNetwork((AbstractStream) upstream);
        }

        @Override
        public CompletionSource apply(AsyncCompletion upstream) {
            return retryOnNoNetwork(AbstractStream.wrap(upstream));
        }
    };

    public NoNetworkBackOffPolicy(NetworkRetryPolicy policy) {
        this.policy = policy;
    }

    @Override
    public Transformer transformer() {
        return transformer;
    }

    final Completable retryOnNoNetwork(final AbstractStream upstream) {
        final RetryHandler retryHandler = new RetryHandler(policy);
        return upstream.onErrorResumeNext(new ValueMapper() {
            @Override
            public Object apply(Object error) {
                // A no-network error waits for the connection, then resubscribes to the upstream;
                // any other error comes back from the handler as an error stream.
                return ((AbstractStream) retryHandler.apply(error)).flatMap(new ValueMapper() {
                    @Override
                    public Object apply(Object connected) {
                        return retryOnNoNetwork(upstream);
                    }
                });
            }
        });
    }
}
