package com.belrorix.camerakit.internal;

/**
 * Publishes extension business metric batches (batchSize at most) to the remote metrics service,
 * authorized by the auth middleware. The remote channel is not part of this build (its provider
 * is not wired), so a publication fails plainly.
 */
public final class BusinessMetricSession implements BatchLoader {
    public final BusinessMetricSchema schema;
    public final MetricServiceChannelHolder channel;
    public final SchedulersModule schedulers;
    public final NoNetworkTransformerProvider noNetworkTransformerProvider;
    public final InterceptorBase authMiddleware;
    public final int batchSize;

    public BusinessMetricSession(BusinessMetricSchema schema, MetricServiceChannelHolder channel, SchedulersModule schedulers, NoNetworkTransformerProvider noNetworkTransformerProvider, InterceptorBase authMiddleware, int batchSize) {
        this.schema = schema;
        this.channel = channel;
        this.schedulers = schedulers;
        this.noNetworkTransformerProvider = noNetworkTransformerProvider;
        this.authMiddleware = authMiddleware;
        this.batchSize = batchSize;
    }

    @Override
    public ReactiveSource load(Iterable events) {
        throw new UnsupportedOperationException("BusinessMetricSession: the remote metrics service is not wired");
    }
}
