package com.belrorix.camerakit.internal;

/**
 * A source of at most one item, as a switching operator follows it.
 */
public interface ItemSource extends SubscriptionConsumer {
}
