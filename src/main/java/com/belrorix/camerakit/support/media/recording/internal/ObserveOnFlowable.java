/*
 * Moves a source's signals onto one worker of a scheduler. subscribeActual wraps the downstream
 * subscriber in ObserveOnSubscriber, which queues each item, records the terminal error or
 * completion, and schedules itself on the worker. The AtomicInteger that the subscriber extends
 * counts pending drain requests. Only the call that raises it from zero schedules a run, and run
 * keeps draining until the count it has handled falls back to zero. Cancelling and reaching the
 * end both dispose the worker.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Passes items, the error and completion on from a worker of the scheduler, in order.
 */
public final class ObserveOnFlowable extends ReactiveSource {
    public final ReactiveSource source;
    public final Scheduler scheduler;
    public final int bufferSize;

    public ObserveOnFlowable(ReactiveSource source, Scheduler scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(SafeSubscriber subscriber) {
        // Each subscription gets a fresh worker from the scheduler.
        source.subscribeSafely(new ObserveOnSubscriber(subscriber, scheduler.createWorker()));
    }

    static final class ObserveOnSubscriber extends AtomicInteger implements SafeSubscriber, Cancellable, Runnable {
        final SafeSubscriber downstream;
        final Worker worker;
        final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        Cancellable upstream;
        volatile boolean done;
        volatile boolean cancelled;
        Throwable error;

        ObserveOnSubscriber(SafeSubscriber downstream, Worker worker) {
            this.downstream = downstream;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Cancellable subscription) {
            if (CancelHandleHelper.validate(upstream, subscription)) {
                upstream = subscription;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object item) {
            if (!done) {
                queue.offer(item);
                schedule();
            }
        }

        @Override
        public void onError(Throwable error) {
            if (done) {
                ErrorPlugins.report(error);
                return;
            }
            this.error = error;
            done = true;
            schedule();
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                schedule();
            }
        }

        @Override
        public void cancel() {
            if (!cancelled) {
                cancelled = true;
                upstream.cancel();
                worker.dispose();
                // The queue is cleared here only when no drain is running. If one is running, the
                // raised count makes run loop again, see cancelled and clear the queue itself.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        void schedule() {
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        /**
         * Drains the queue on the worker; signals that arrive meanwhile are drained in the same run.
         */
        @Override
        public void run() {
            int missed = 1;
            while (true) {
                while (true) {
                    if (cancelled) {
                        queue.clear();
                        return;
                    }
                    // Items are only offered while done is still false. Reading done before
                    // polling therefore means that an empty poll after a true done proves no item
                    // is left.
                    boolean terminated = done;
                    Object item = queue.poll();
                    if (terminated && item == null) {
                        // Setting cancelled stops any later run from signalling again.
                        cancelled = true;
                        if (error != null) {
                            downstream.onError(error);
                        } else {
                            downstream.onComplete();
                        }
                        worker.dispose();
                        return;
                    }
                    if (item == null) {
                        break;
                    }
                    downstream.onNext(item);
                }
                // Say two signals arrive during a run and raise the count from 1 to 3. Subtracting
                // 1 leaves 2, so the loop drains again, then subtracts 2 and reaches 0.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }
}
