/*
 * Serializes onNext, onError and onComplete calls that may arrive from several threads onto one
 * downstream subscriber. The first caller to find emitting false becomes the emitter and delivers
 * directly. Callers arriving while it emits put their event into a PendingQueue, which the emitter
 * drains after its own delivery. After done is set, a later onNext or onComplete does nothing and
 * a later error goes to RxErrors.report. request and cancel pass straight to the upstream
 * subscription accepted in onSubscribe.
 */
package com.belrorix.camerakit.internal;

public final class SerializedSubscriber2 implements FlowSubscriber, Subscription2 {
    public Subscription2 upstream;
    /**
     * emitting and queue are only read or written inside synchronized(this).
     */
    public boolean emitting;
    public PendingQueue queue;
    /**
     * volatile so it can be checked without the lock as a fast exit; each handler checks it again
     * inside the lock.
     */
    public volatile boolean done;
    public final Subscriber downstream;

    public SerializedSubscriber2(Subscriber downstream) {
        this.downstream = downstream;
    }

    // Delivers queued events until the queue is empty or a terminal event was delivered.
    public final void drainQueue() {
        while (true) {
            PendingQueue pending;
            synchronized (this) {
                pending = this.queue;
                if (pending == null) {
                    this.emitting = false;
                    return;
                }
                // The queue is detached under the lock but drained outside it, so other threads
                // can fill a fresh queue meanwhile. Emitting is only cleared once a check finds no
                // queue.
                this.queue = null;
            }
            // On this return emitting is left true, so no later caller becomes the emitter.
            if (pending.drainTo(this.downstream)) {
                return;
            }
        }
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onError(Throwable t) {
        if (this.done) {
            RxErrors.report(t);
            return;
        }
        boolean alreadyDone = false;
        synchronized (this) {
            if (this.done) {
                alreadyDone = true;
            } else if (this.emitting) {
                this.done = true;
                PendingQueue pending = this.queue;
                if (pending == null) {
                    pending = new PendingQueue();
                    this.queue = pending;
                }
                ErrorNotification notification = new ErrorNotification(t);
                pending.head[0] = notification;
                return;
            } else {
                this.done = true;
                this.emitting = true;
            }
        }
        if (alreadyDone) {
            RxErrors.report(t);
        } else {
            this.downstream.onError(t);
        }
    }

    @Override
    public final void onSubscribe(Subscription2 subscription) {
        // The subscription is stored only when validate accepts it. Downstream then receives this
        // object, so its request and cancel calls go through here to upstream.
        if (SubscriptionState.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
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
            if (this.emitting) {
                PendingQueue pending = this.queue;
                if (pending == null) {
                    pending = new PendingQueue();
                    this.queue = pending;
                }
                // Completion is queued as the NotificationLite.COMPLETE marker for the current
                // emitter to deliver when it drains.
                pending.add(NotificationLite.COMPLETE);
                return;
            }
            this.done = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public final void onNext(Object value) {
        if (this.done) {
            return;
        }
        // A null value cancels upstream and is turned into a NullPointerException delivered
        // through onError.
        if (value == null) {
            this.upstream.cancel();
            NoFurtherExceptionsThrowable terminated = ExceptionHelper.TERMINATED;
            onError(new NullPointerException("onNext called with a null value.".concat(" Null values are generally not allowed in 3.x operators and sources.")));
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                PendingQueue pending = this.queue;
                if (pending == null) {
                    pending = new PendingQueue();
                    this.queue = pending;
                }
                pending.add(value);
                return;
            }
            this.emitting = true;
        }
        // Delivery happens outside the lock. Afterwards drainQueue delivers whatever other threads
        // queued meanwhile.
        this.downstream.onNext(value);
        drainQueue();
    }
}
