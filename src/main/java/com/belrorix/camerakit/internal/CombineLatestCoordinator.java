/*
 * Combines the latest values of several indexed inputs: each BufferSlotSubscriber reports into
 * this coordinator, which queues combined arrays and drains them through the combiner to a single
 * downstream. The AtomicInteger superclass counts pending drain requests, so only one thread runs
 * the drain loop at a time and requests made meanwhile are not lost. The errors and done flags end
 * the loop, and dispose cancels every slot subscriber before it drains once more to clean up.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombineLatestCoordinator extends AtomicInteger implements Disposable {
    public volatile boolean disposed;

    public volatile boolean done;

    public int active;

    public int complete;

    /**
     * Collects the first failure; drain checks it on each pass and uses it to terminate
     * downstream.
     */
    public final ErrorCollector errors = new ErrorCollector();

    public final Subscriber5 downstream;

    public final ValueMapper combiner;

    /**
     * One slot per input, sized from count; clearQueue sets it to null when the coordinator ends.
     */
    public Object[] latest;

    /**
     * Each subscriber gets its slot index n, so input n always maps to position n.
     */
    public final BufferSlotSubscriber[] subscribers;

    /**
     * Holds Object[] snapshots waiting to be passed to the combiner, bounded by bufferSize.
     */
    public final EventQueue queue;

    public CombineLatestCoordinator(final Subscriber5 downstream, final ValueMapper combiner, final int count, final int bufferSize) {
        this.downstream = downstream;
        this.combiner = combiner;
        this.latest = new Object[count];
        final BufferSlotSubscriber[] subscribers = new BufferSlotSubscriber[count];
        for (int n = 0; n < count; ++n) {
            subscribers[n] = new BufferSlotSubscriber(this, n);
        }
        this.subscribers = subscribers;
        this.queue = new EventQueue(bufferSize);
    }

    /**
     * Disposes every slot subscriber in index order, stopping all inputs.
     */
    public final void cancelAll() {
        for (final BufferSlotSubscriber s : this.subscribers) {
            Disposables.dispose(s);
        }
    }

    @Override
    public final void dispose() {
        // The disposed check keeps a second dispose from cancelling and draining again.
        if (!this.disposed) {
            this.disposed = true;
            this.cancelAll();
            // Draining after disposal lets the loop see disposed and clear the queue, or lets a
            // running drain notice on its next pass.
            this.drain();
        }
    }

    public final void drain() {
        // Only the caller that moves the counter from 0 runs the loop; later callers only add to
        // the count.
        if (this.getAndIncrement() != 0) {
            return;
        }
        final EventQueue queue = this.queue;
        final Subscriber5 downstream = this.downstream;
        // If two more drain calls arrive while one runs, the counter goes from 1 to 3; on an empty
        // queue addAndGet(-1) gives 2, the loop runs again, then addAndGet(-2) gives 0 and the
        // loop exits.
        int missed = 1;
        while (!this.disposed) {
            // Errors win over pending values: queued arrays are dropped and downstream gets the
            // error.
            if (this.errors.get() != null) {
                this.cancelAll();
                this.clearQueue(queue);
                this.errors.tryTerminateConsumer(downstream);
                return;
            }
            // done is read before polling, so an item queued just before done was set is still
            // emitted before completion.
            final boolean done = this.done;
            final Object[] array = (Object[])queue.poll();
            final boolean empty = array == null;
            if (done && empty) {
                this.clearQueue(queue);
                this.errors.tryTerminateConsumer(downstream);
                return;
            }
            if (empty) {
                missed = this.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
            else {
                final Object value;
                try {
                    // The combiner receives the queued array as is; a null result is handled as an
                    // error.
                    value = this.combiner.apply(array);
                    Objects.requireNonNull(value, "The combiner returned a null value");
                }
                catch (final Throwable t) {
                    // Throwables that ErrorHandler.throwIfFatal does not rethrow become the
                    // stream's error and stop every input.
                    ErrorHandler.throwIfFatal(t);
                    this.errors.tryAddThrowable(t);
                    this.cancelAll();
                    this.clearQueue(queue);
                    this.errors.tryTerminateConsumer(downstream);
                    return;
                }
                downstream.onNext(value);
            }
        }
        // Reached only after disposal; downstream is not signalled, and any collected error goes
        // to tryTerminateAndReport.
        this.clearQueue(queue);
        this.errors.tryTerminateAndReport();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    /**
     * Sets latest to null under this object's monitor, then empties the queue so held arrays can
     * be reclaimed.
     */
    public final void clearQueue(final EventQueue eventQueue) {
        synchronized (this) {
            this.latest = null;
        }
        eventQueue.clear();
    }
}
