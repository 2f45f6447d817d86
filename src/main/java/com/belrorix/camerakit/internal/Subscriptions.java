package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/** Subscribing with the subscription kept in a set while it runs. */
public final class Subscriptions {
    private Subscriptions() {
    }

    /**
     * Subscribes to the stream and keeps the subscription in tracker until the stream ends; when
     * it completes, onComplete runs. An error is logged.
     */
    public static void subscribeTracked(AbstractStream stream, CompositeDisposable tracker, Action onComplete) {
        AtomicBoolean done = new AtomicBoolean();
        StreamSubscription[] holder = new StreamSubscription[1];
        Action finish = () -> {
            done.set(true);
            synchronized (holder) {
                if (holder[0] != null) {
                    tracker.delete(holder[0]);
                }
            }
        };
        StreamSubscription subscription = stream.subscribe(
                value -> {
                },
                error -> {
                    finish.run();
                    Logger3.INSTANCE.logError("EventAggregator", (Throwable) error, "Failure while reporting event");
                },
                () -> {
                    finish.run();
                    onComplete.run();
                });
        synchronized (holder) {
            holder[0] = subscription;
            // A stream that already ended is not kept.
            if (!done.get()) {
                tracker.add(subscription);
            }
        }
    }
}
