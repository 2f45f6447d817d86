/*
 * Subscribes each caller to one shared replay connection held in connectionRef, creating the
 * connection on first use. The connection is installed with a compare-and-set from null. The
 * subscriber's handle is then appended to the connection's copy-on-write subscriber array, and the
 * buffer replays its contents to that handle.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedConnectSource implements SubscriptionConsumer {
    public final AtomicReference connectionRef;
    public final ExecutableTask sourceFactory;

    public SharedConnectSource(AtomicReference connectionRef, ExecutableTask sourceFactory) {
        this.connectionRef = connectionRef;
        this.sourceFactory = sourceFactory;
    }

    @Override
    public final void subscribe(Subscriber5 subscriber) {
        boolean swapped;
        ReplayConnection connection;
        while (true) {
            ReplayConnection current = (ReplayConnection) this.connectionRef.get();
            if (current != null) {
                connection = current;
                break;
            }
            // A new buffer is made on every attempt; when another thread installs its connection
            // first, this one is dropped and the loop takes the winner's.
            ReplayBuffer buffer = this.sourceFactory.call();
            ReplayConnection created = new ReplayConnection(buffer, this.connectionRef);
            AtomicReference ref = this.connectionRef;
            while (true) {
                // Retries only while the reference is still null; any installed value ends the
                // attempt.
                if (ref.compareAndSet(null, created)) {
                    swapped = true;
                    break;
                } else if (ref.get() != null) {
                    swapped = false;
                    break;
                }
            }
            if (swapped) {
                connection = created;
                break;
            }
        }
        SubscriberDisposable subscriberDisposable = new SubscriberDisposable(connection, subscriber);
        // onSubscribe is called before registration, so the subscriber can dispose its handle
        // before any replay.
        subscriber.onSubscribe(subscriberDisposable);
        while (true) {
            SubscriberDisposable[] subscribers = (SubscriberDisposable[]) connection.subscribers.get();
            // A terminated connection takes no new subscribers, but the handle still gets a replay
            // below.
            if (subscribers == ReplayConnection.TERMINATED) {
                break;
            }
            int length = subscribers.length;
            // Example: with two subscribers the array is copied to length three and the new handle
            // goes at index 2; the shared array is never changed in place.
            SubscriberDisposable[] updated = new SubscriberDisposable[length + 1];
            System.arraycopy(subscribers, 0, updated, 0, length);
            updated[length] = subscriberDisposable;
            AtomicReference subscribersRef = connection.subscribers;
            while (true) {
                if (subscribersRef.compareAndSet(subscribers, updated)) {
                    swapped = true;
                    break;
                } else if (subscribersRef.get() != subscribers) {
                    swapped = false;
                    break;
                }
            }
            if (swapped) {
                break;
            }
        }
        // A handle disposed during onSubscribe or registration is removed again and gets no
        // replay.
        if (subscriberDisposable.disposed) {
            connection.remove(subscriberDisposable);
            return;
        }
        connection.buffer.replay(subscriberDisposable);
    }
}
