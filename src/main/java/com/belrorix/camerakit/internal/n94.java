package com.belrorix.camerakit.internal;

/**
 * A source of a flowable's items (what a deferred flowable's supplier gives).
 */
public interface n94 extends SubscriptionConsumer {
}
