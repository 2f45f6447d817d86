package com.belrorix.camerakit.internal;

/**
 * The transformer remote responses go through on their way to the camera kit's users. Responses
 * pass through it unchanged: the retry when the network comes back belongs to NetworkRetryPolicy,
 * which is not in the build yet.
 */
public final class NoNetworkTransformerProvider implements ResponseTransformer {
    public static final NoNetworkTransformerProvider INSTANCE = new NoNetworkTransformerProvider();

    private static final Transformer PASS_THROUGH = new Transformer() {
        @Override
        public Object apply(Object upstream) {
            return upstream;
        }

        @Override
        public CompletionSource apply(AsyncCompletion upstream) {
            return AbstractStream.wrap(upstream);
        }
    };

    private NoNetworkTransformerProvider() {
    }

    @Override
    public Transformer transformer() {
        return PASS_THROUGH;
    }
}
