/*
 * Serializes signals that may arrive from several threads before they reach the wrapped subscriber
 * actual. Whichever thread sets emitting while holding this object's lock delivers directly.
 * Threads that arrive during that delivery add their signal to queue and return. The emitting
 * thread then runs emitLoop, which takes and replays queued batches until it finds the queue
 * empty. done is set once, by the first terminal signal. After that, items are dropped, a new
 * subscription is cancelled, and a second error goes to RxErrors.onError.
 */
package com.belrorix.camerakit.internal;

public final class SerializedSubscriber extends SubscriberBase implements FlowableTransformer {
    /**
     * Guarded by this object's lock. It is true while exactly one thread is delivering to actual.
     */
    public boolean emitting;
    /**
     * Created only when a signal arrives during another thread's delivery. null means nothing is
     * pending.
     */
    public NotificationQueue queue;
    /**
     * volatile allows the fast check outside the lock. Every check is repeated inside the lock
     * before anything depends on it.
     */
    public volatile boolean done;
    public final SubscriberBase actual;

    public SerializedSubscriber(SubscriberBase subscriberBase) {
        this.actual = subscriberBase;
    }

    @Override
    public final void onSubscribe(FlowSubscription subscription) {
        // A subscription that arrives after a terminal signal is cancelled, since actual can
        // receive nothing more.
        boolean done = this.done;
        boolean cancel = true;
        if (!done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        NotificationQueue notificationQueue = this.queue;
                        if (notificationQueue == null) {
                            notificationQueue = new NotificationQueue();
                            this.queue = notificationQueue;
                        }
                        // During another thread's delivery the subscription is queued as a
                        // notification, so actual sees it in order after the signal in progress.
                        notificationQueue.add(new SubscriptionNotification(subscription));
                        return;
                    }
                    this.emitting = true;
                    cancel = false;
                }
            }
        }
        if (cancel) {
            subscription.cancel();
            return;
        }
        // After direct delivery, emitLoop replays anything other threads queued in the meantime.
        this.actual.onSubscribe(subscription);
        emitLoop();
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        // actual only takes a FlowSubscriber, which is why subscribe wraps other subscribers
        // first.
        this.actual.subscribe((FlowSubscriber) subscriber);
    }

    public final void emitLoop() {
        while (true) {
            NotificationQueue notificationQueue;
            // The queue is detached while holding the lock and replayed outside it, so actual is
            // never called with the monitor held. emitting is cleared only when the queue is found
            // empty inside the lock, so a signal queued during a replay is still delivered.
            synchronized (this) {
                notificationQueue = this.queue;
                if (notificationQueue == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            notificationQueue.accept(this.actual);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            RxErrors.onError(th);
            return;
        }
        boolean report;
        synchronized (this) {
            boolean done = this.done;
            report = true;
            if (!done) {
                this.done = true;
                if (this.emitting) {
                    NotificationQueue notificationQueue = this.queue;
                    if (notificationQueue == null) {
                        notificationQueue = new NotificationQueue();
                        this.queue = notificationQueue;
                    }
                    ErrorNotification errorNotification = new ErrorNotification(th);
                    // The error is placed in the queue's head array, for the emitting thread to
                    // deliver when it replays the queue.
                    notificationQueue.head[0] = errorNotification;
                    return;
                }
                this.emitting = true;
                report = false;
            }
        }
        // report stays true when another thread set done first, so this error cannot reach actual
        // and goes to the global handler.
        if (report) {
            RxErrors.onError(th);
            return;
        }
        // Gaining emitting here means the queue was empty, and done now stops new entries, so no
        // emitLoop follows.
        this.actual.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                NotificationQueue notificationQueue = this.queue;
                if (notificationQueue == null) {
                    notificationQueue = new NotificationQueue();
                    this.queue = notificationQueue;
                }
                // The item waits in the queue and the current emitter delivers it during emitLoop,
                // keeping the order in which items arrived.
                notificationQueue.add(obj);
                return;
            }
            this.emitting = true;
        }
        this.actual.onNext(obj);
        emitLoop();
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            if (this.emitting) {
                NotificationQueue notificationQueue = this.queue;
                if (notificationQueue == null) {
                    notificationQueue = new NotificationQueue();
                    this.queue = notificationQueue;
                }
                // The completion marker goes after any queued items, so actual sees those items
                // before onComplete.
                notificationQueue.add(NotificationLite.COMPLETE);
                return;
            }
            this.emitting = true;
        }
        // As with onError, the queue is empty at this point and done blocks further entries, so no
        // drain is needed.
        this.actual.onComplete();
    }

    /** Attaches a Subscriber, as a back-pressured source (FlowableTransformer). */
    @Override
    public final void subscribe(Subscriber subscriber) {
        // A subscriber that is already a FlowSubscriber is passed on as is. Any other subscriber
        // is wrapped so that actual.subscribe accepts it.
        subscribeActual(subscriber instanceof FlowSubscriber ? subscriber : new FlowSubscriberAdapter(subscriber));
    }

    /** The items mapped with mapper, as a back-pressured stream (map). */
    public final FlowableSource subscribe(f62 mapper) {
        return new FlowableSource(map(mapper));
    }

    /** A Subscriber seen as a FlowSubscriber, which the wrapped processor takes. */
    static final class FlowSubscriberAdapter implements FlowSubscriber {
        /**
         * Every signal the adapter receives is passed to this subscriber unchanged.
         */
        final Subscriber actual;

        FlowSubscriberAdapter(Subscriber actual) {
            this.actual = actual;
        }

        @Override
        public void onSubscribe(Subscription2 subscription) {
            this.actual.onSubscribe(subscription);
        }

        @Override
        public void onNext(Object value) {
            this.actual.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            this.actual.onError(error);
        }

        @Override
        public void onComplete() {
            this.actual.onComplete();
        }
    }
}
