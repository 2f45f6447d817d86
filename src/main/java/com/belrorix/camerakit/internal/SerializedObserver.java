/*
 * Wraps a downstream subscriber so that calls from several threads reach it one at a time and
 * never after a terminal signal. The first caller to find emitting false delivers directly.
 * Callers arriving meanwhile queue their signal in a NodeQueue, and the emitting thread drains
 * that queue before clearing the flag. Complete, error and dispose each set the volatile done
 * flag. After that, later values and completions are dropped and later errors go to the
 * undeliverable handler.
 */
package com.belrorix.camerakit.internal;

public final class SerializedObserver implements Subscriber5, Disposable {
    public final Subscriber5 downstream;
    /**
     * Read outside the lock as a fast check, then checked again inside it before any state
     * changes.
     */
    public volatile boolean done;
    public boolean emitting;
    public NodeQueue queue;
    public Disposable upstream;

    public SerializedObserver(Subscriber5 subscriber5) {
        this.downstream = subscriber5;
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    // Another thread is emitting, so completion is queued and delivered by that
                    // thread's drain after earlier values. done stays false until then.
                    if (this.emitting) {
                        NodeQueue nodeQueue = this.queue;
                        if (nodeQueue == null) {
                            nodeQueue = new NodeQueue();
                            this.queue = nodeQueue;
                        }
                        nodeQueue.add(NotificationLite.COMPLETE);
                        return;
                    }
                    this.done = true;
                    this.emitting = true;
                } else {
                    return;
                }
            }
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            RxErrors.onUndeliverable(th);
            return;
        }
        boolean z;
        synchronized (this) {
            if (this.done) {
                z = true;
            } else if (this.emitting) {
                // Unlike a queued completion, done is set at once, so later values are dropped.
                // The error goes into the first slot of the head node, where the drain reads it
                // first and stops.
                this.done = true;
                NodeQueue nodeQueue = this.queue;
                if (nodeQueue == null) {
                    nodeQueue = new NodeQueue();
                    this.queue = nodeQueue;
                }
                nodeQueue.head[0] = new ErrorNotification(th);
                return;
            } else {
                this.done = true;
                this.emitting = true;
                z = false;
            }
        }
        // Delivery happens outside the lock, so downstream code never runs while this monitor is
        // held.
        if (z) {
            RxErrors.onUndeliverable(th);
        } else {
            this.downstream.onError(th);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            if (obj == null) {
                // A null value cancels upstream and is turned into a NullPointerException error.
                this.upstream.dispose();
                NoFurtherExceptionsThrowable noFurtherExceptionsThrowable = RxPlugins.NO_FURTHER_EXCEPTIONS;
                onError(new NullPointerException("onNext called with a null value.".concat(" Null values are generally not allowed in 3.x operators and sources.")));
                return;
            }
            synchronized (this) {
                if (this.done) {
                    return;
                } else if (this.emitting) {
                    NodeQueue nodeQueue = this.queue;
                    if (nodeQueue == null) {
                        nodeQueue = new NodeQueue();
                        this.queue = nodeQueue;
                    }
                    nodeQueue.add(obj);
                    return;
                } else {
                    this.emitting = true;
                }
            }
            // After delivering, the same thread drains anything queued meanwhile. emitting stays
            // true until the queue is found empty.
            this.downstream.onNext(obj);
            drainQueue();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Downstream is told of this wrapper only when validate accepts the new upstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        // Setting done first makes later values and completions get dropped.
        this.done = true;
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    public final void drainQueue() {
        while (true) {
            NodeQueue nodeQueue;
            synchronized (this) {
                // Taking the queue out under the lock lets new signals start a fresh queue while
                // this batch is delivered without the lock.
                nodeQueue = this.queue;
                if (nodeQueue == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            Subscriber5 subscriber5 = this.downstream;
            Object[] objArr = nodeQueue.head;
            while (objArr != null) {
                int i = 0;
                // Each node holds four signals in slots 0 to 3 and the link to the next node in
                // slot 4. A null slot ends the current node.
                while (i < 4) {
                    Object obj = objArr[i];
                    if (obj != null) {
                        if (obj == NotificationLite.COMPLETE) {
                            // A terminal signal ends the drain and leaves emitting true, so no
                            // later call can reach downstream.
                            subscriber5.onComplete();
                            return;
                        }
                        if (obj instanceof ErrorNotification) {
                            subscriber5.onError(((ErrorNotification) obj).throwable);
                            return;
                        } else if (obj instanceof ValueNotification) {
                            // Values may arrive wrapped in ValueNotification or unwrapped, and
                            // both forms are passed on as the plain value.
                            subscriber5.onNext(((ValueNotification) obj).value);
                        } else {
                            subscriber5.onNext(obj);
                        }
                        i++;
                    } else {
                        break;
                    }
                }
                // the last slot of each node links to the next node
                objArr = (Object[]) objArr[4];
            }
        }
    }
}
