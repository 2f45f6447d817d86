package com.belrorix.camerakit.internal;

/** Logs each subscription to the merged publish on close. */
public final class CloseSubscribeLogger implements ResultConsumer {
    public static final CloseSubscribeLogger INSTANCE = new CloseSubscribeLogger();

    @Override
    public void accept(Object value) {
        Preconditions.checkNotNull(value, "it");
        Logger3.log.debug("EventAggregator", "mergedPublishActionClose#onSubscribe");
    }
}
