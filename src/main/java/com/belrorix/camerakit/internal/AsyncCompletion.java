package com.belrorix.camerakit.internal;

/**
 * A source that observers subscribe to, as a transformer of single-value sources takes it.
 */
public interface AsyncCompletion extends SubscriptionConsumer {
}
