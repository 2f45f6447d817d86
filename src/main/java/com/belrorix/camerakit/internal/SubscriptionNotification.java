/*
 * Serializable holder for one subscription. Its `toString` labels the output as a subscription
 * notification.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class SubscriptionNotification implements Serializable {

    public final Subscription2 subscription;

    public SubscriptionNotification(Subscription2 subscription) {
        this.subscription = subscription;
    }

    @Override
    public final String toString() {
        return "NotificationLite.Subscription[" + subscription + "]";
    }
}
