package com.belrorix.camerakit.internal;

import io.grpc.ManagedChannelBuilder;

import java.util.concurrent.Executors;

/**
 * Collects what the session's remote channel is built with (target, user info, User-Agent, call
 * executor, retries) and builds it through the camera kit's channel provider.
 */
public final class ChannelBuilder {
    /** The call executor when the process has no shared one. */
    public static final ExecutorProvider DEFAULT_EXECUTOR =
            new ExecutorProvider(Executors.newCachedThreadPool(new ThreadFactoryImpl("camerakit-grpc-default", Thread.NORM_PRIORITY)));

    public final String target;
    public String userInfo;
    public String userAgent;
    public ExecutorProvider executorFactory = DEFAULT_EXECUTOR;
    public boolean retryEnabled;

    public ChannelBuilder(String target) {
        this.target = Preconditions.checkNotNull(target, "target");
    }

    /** Checks that the target reads as an authority (host[:port]) before the channel is built. */
    public ChannelBuilder normalize() {
        if (target.isEmpty()) {
            throw new IllegalArgumentException("Empty channel target");
        }
        if (!target.startsWith(TransportChannelProvider.IN_PROCESS_SCHEME)) {
            UriParser.parse(target);
        }
        return this;
    }

    public RemoteChannel build() {
        ManagedChannelBuilder<?> builder = new TransportChannelProvider().builderForTarget(target);
        if (userAgent != null) {
            builder.userAgent(userAgent);
        }
        builder.executor(executorFactory.getObject());
        if (retryEnabled) {
            builder.enableRetry();
        } else {
            builder.disableRetry();
        }
        return new ManagedRemoteChannel(builder.build());
    }
}
