/*
 * Exposes a shared default StreamTransformer and a helper that flat-maps each upstream value
 * through UpstreamMapper.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import unnamed.DefaultStreamTransformer;

public abstract class StreamTransformers {
    public static final StreamTransformer INSTANCE = new DefaultStreamTransformer();

    public static final SubscriptionConsumer transformUpstream(EventStream upstream) {
        Preconditions.checkNotNullParameter(upstream, "upstream");
        return upstream.flatMap(UpstreamMapper.INSTANCE);
    }
}
