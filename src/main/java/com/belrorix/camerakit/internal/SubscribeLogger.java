/*
 * Logs a fixed EventAggregator message when given a subscription's disposable. The disposable is
 * only checked for null, never stored or disposed.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeLogger implements ResultConsumer {

    public static final SubscribeLogger INSTANCE = new SubscribeLogger();

    @Override
    public final void accept(Object o) {
        Disposable disposable = (Disposable) o;

        Preconditions.checkNotNull((Object) disposable, "it");
        Logger3.INSTANCE.log("EventAggregator", "mergedPublishActionAttach#onSubscribe");
    }
}
