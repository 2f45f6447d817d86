package com.belrorix.camerakit.internal;

/**
 * The signals queued for a serialized subscriber ({@link NodeQueue}); drainTo hands them over in
 * order.
 */
public final class PendingQueue extends NodeQueue {
    /**
     * Delivers the queued values to the subscriber in order, up to the first terminal signal
     * (NotificationLite.COMPLETE or an ErrorNotification), and answers whether one was delivered.
     */
    public final boolean drainTo(Subscriber subscriber) {
        Object[] node = this.head;
        while (node != null) {
            for (int i = 0; i < CAPACITY; i++) {
                Object item = node[i];
                if (item == null) {
                    break;
                }
                if (item == NotificationLite.COMPLETE) {
                    subscriber.onComplete();
                    return true;
                }
                if (item instanceof ErrorNotification) {
                    subscriber.onError(((ErrorNotification) item).throwable);
                    return true;
                }
                subscriber.onNext(item);
            }
            node = (Object[]) node[CAPACITY];
        }
        return false;
    }
}
