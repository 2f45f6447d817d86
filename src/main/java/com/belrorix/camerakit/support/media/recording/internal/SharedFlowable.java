/*
 * Multicasts one upstream to a changing set of subscribers, guarded by the instance lock.
 * subscribeActual registers a subscriber and, if there is no connection, creates one and
 * subscribes it upstream; remove drops a subscriber and cancels the connection once the list is
 * empty. Every upstream signal goes through snapshot, which first checks that its connection is
 * still the current one.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * One upstream subscription shared by all current subscribers: made with the first subscriber,
 * cancelled when the last one cancels, and made again for a subscriber after the upstream ended.
 */
public final class SharedFlowable extends ReactiveSource {
    public final ReactiveSource source;
    public final List<SafeSubscriber> subscribers = new ArrayList<>();
    public Connection connection;

    public SharedFlowable(ReactiveSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SafeSubscriber subscriber) {
        Connection connect = null;
        subscriber.onSubscribe(() -> remove(subscriber));
        synchronized (this) {
            subscribers.add(subscriber);
            if (connection == null) {
                connection = new Connection();
                connect = connection;
            }
        }
        if (connect != null) {
            // This runs outside the lock, so upstream code is never called while this instance is
            // held.
            source.subscribeSafely(connect);
        }
    }

    final void remove(SafeSubscriber subscriber) {
        Connection cancel = null;
        synchronized (this) {
            // Only a subscriber that was actually present counts, so cancelling the same handle
            // twice cannot cancel the connection for the others.
            if (subscribers.remove(subscriber) && subscribers.isEmpty()) {
                cancel = connection;
                connection = null;
            }
        }
        if (cancel != null) {
            cancel.cancel();
        }
    }

    /**
     * Subscribers of this connection; the connection is dropped once it has ended.
     */
    final List<SafeSubscriber> snapshot(Connection from, boolean terminal) {
        synchronized (this) {
            // Signals from a connection that was cancelled or replaced find a different current
            // connection, and go to nobody.
            if (connection != from) {
                return new ArrayList<>();
            }
            List<SafeSubscriber> current = new ArrayList<>(subscribers);
            // For example, after A and B receive onComplete, a later subscriber C finds the
            // connection null and starts a new upstream subscription.
            if (terminal) {
                subscribers.clear();
                connection = null;
            }
            return current;
        }
    }

    final class Connection implements SafeSubscriber, Cancellable {
        Cancellable upstream;
        boolean cancelled;

        @Override
        public void onSubscribe(Cancellable subscription) {
            boolean cancelNow;
            synchronized (SharedFlowable.this) {
                upstream = subscription;
                // A cancel that arrived before the upstream handed over its subscription was
                // recorded, and is applied here.
                cancelNow = cancelled;
            }
            if (cancelNow) {
                subscription.cancel();
            }
        }

        @Override
        public void onNext(Object item) {
            for (SafeSubscriber subscriber : snapshot(this, false)) {
                subscriber.onNext(item);
            }
        }

        @Override
        public void onError(Throwable error) {
            for (SafeSubscriber subscriber : snapshot(this, true)) {
                subscriber.onError(error);
            }
        }

        @Override
        public void onComplete() {
            for (SafeSubscriber subscriber : snapshot(this, true)) {
                subscriber.onComplete();
            }
        }

        @Override
        public void cancel() {
            Cancellable current;
            synchronized (SharedFlowable.this) {
                cancelled = true;
                current = upstream;
            }
            if (current != null) {
                current.cancel();
            }
        }
    }
}
