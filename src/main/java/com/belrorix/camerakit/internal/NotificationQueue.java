package com.belrorix.camerakit.internal;

/**
 * The signals a {@link SerializedSubscriber} queued while another thread was emitting, in order:
 * values, a subscription ({@link SubscriptionNotification}), an error ({@link ErrorNotification},
 * put in the first slot) or completion ({@link NotificationLite#COMPLETE}).
 */
public final class NotificationQueue extends NodeQueue {
    /**
     * Delivers the queued signals to the subscriber, in order, up to the first error or
     * completion; returns whether one was delivered.
     */
    public boolean accept(SubscriberBase subscriber) {
        Object[] node = this.head;
        while (node != null) {
            for (int i = 0; i < CAPACITY; i++) {
                Object signal = node[i];
                if (signal == null) {
                    break;
                }
                if (signal == NotificationLite.COMPLETE) {
                    subscriber.onComplete();
                    return true;
                }
                if (signal instanceof ErrorNotification) {
                    subscriber.onError(((ErrorNotification) signal).throwable);
                    return true;
                }
                if (signal instanceof SubscriptionNotification) {
                    subscriber.onSubscribe((FlowSubscription) ((SubscriptionNotification) signal).subscription);
                } else {
                    subscriber.onNext(signal);
                }
            }
            node = (Object[]) node[CAPACITY];
        }
        return false;
    }
}
