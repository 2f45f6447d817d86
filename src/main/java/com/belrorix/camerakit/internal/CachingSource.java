/*
 * Shares one upstream subscription among any number of subscribers and records every value it
 * emits in a linked list of fixed-size chunks. The first subscriber triggers the upstream
 * subscription; each later one replays from the recorded chunks. onNext appends at the tail and
 * then drains every registered consumer through replay, and onError or onComplete mark the end and
 * drain once more, so a consumer learns of the end after its last value. Each consumer keeps its
 * own position (values delivered, offset and chunk) between drains.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to its source once, on the first subscriber, and keeps every signal: each
 * subscriber, early or late, gets all values from the start and then the end of the stream.
 * Values are kept in linked chunks of capacityHint slots.
 */
public final class CachingSource extends UpstreamOperator implements Subscriber5 {
    /**
     * Both arrays are empty but distinct; add and the terminal handlers tell them apart by
     * identity, not by contents.
     */
    public static final ForwardingSubscription[] EMPTY = new ForwardingSubscription[0];
    public static final ForwardingSubscription[] TERMINATED = new ForwardingSubscription[0];

    public final AtomicBoolean once = new AtomicBoolean();
    public final int capacityHint;
    /**
     * Replaced copy-on-write by add, so the terminal handlers iterate a snapshot while subscribers
     * join.
     */
    public final AtomicReference subscribers = new AtomicReference(EMPTY);
    public final ArrayChunk head;
    public ArrayChunk tail;
    public int tailOffset;
    /**
     * Volatile so a replay on another thread sees a count only after its slot was written; replay
     * reads it as the number of readable slots.
     */
    public volatile long size;
    public Throwable error;
    public volatile boolean done;

    public CachingSource(SubscriptionConsumer source, int capacityHint) {
        super(source);
        this.capacityHint = capacityHint;
        this.head = new ArrayChunk(capacityHint);
        this.tail = this.head;
    }

    @Override
    public final void subscribeActual(Subscriber5 observer) {
        ForwardingSubscription consumer = new ForwardingSubscription(observer, this);
        observer.onSubscribe(consumer);
        add(consumer);
        // Only the thread that wins the swap subscribes upstream; its consumer is then fed by the
        // replays that onNext runs.
        if (!this.once.get() && this.once.compareAndSet(false, true)) {
            this.source.subscribe((Subscriber5) this);
        } else {
            replay(consumer);
        }
    }

    final void add(ForwardingSubscription consumer) {
        while (true) {
            ForwardingSubscription[] current = (ForwardingSubscription[]) this.subscribers.get();
            // After termination the consumer is not registered; the replay in subscribeActual
            // still delivers all stored values and the end.
            if (current == TERMINATED) {
                return;
            }
            int n = current.length;
            ForwardingSubscription[] next = new ForwardingSubscription[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = consumer;
            if (this.subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /** Delivers to the consumer what it has not had yet, from its place in the chunks. */
    final void replay(ForwardingSubscription consumer) {
        // The counter works as a work-in-progress count: only the call that finds zero drains, and
        // other calls just raise it so the draining call loops again.
        if (consumer.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        long index = consumer.produced;
        int offset = consumer.index;
        ArrayChunk node = consumer.subjectState;
        Subscriber5 downstream = consumer.observer;
        int capacity = this.capacityHint;
        while (true) {
            if (consumer.cancelled) {
                consumer.subjectState = null;
                return;
            }
            boolean sourceDone = this.done;
            // index counts the values this consumer has had; when it equals size, everything
            // stored so far has been delivered.
            boolean empty = this.size == index;
            // done is read before size, and done is written after the last size update, so a value
            // stored before the end is never skipped.
            if (sourceDone && empty) {
                consumer.subjectState = null;
                Throwable failure = this.error;
                if (failure != null) {
                    downstream.onError(failure);
                } else {
                    downstream.onComplete();
                }
                return;
            }
            if (!empty) {
                // Example with capacityHint 2: after values a, b, c the head holds [a, b] and a
                // second chunk holds [c]; a consumer at offset 2 moves to the next chunk and reads
                // its slot 0.
                if (offset == capacity) {
                    node = node.next;
                    offset = 0;
                }
                downstream.onNext(node.slots[offset]);
                offset++;
                index++;
                continue;
            }
            // The position is saved before the counter is lowered so the next drain resumes
            // exactly here.
            consumer.produced = index;
            consumer.index = offset;
            consumer.subjectState = node;
            // Subtracts the calls handled so far; a non-zero result means another call arrived
            // meanwhile and the loop checks again.
            missed = consumer.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object value) {
        int offset = this.tailOffset;
        if (offset == this.capacityHint) {
            // offset equals capacityHint here, so the new chunk has the same size; the full tail
            // is left as is and linked to it.
            ArrayChunk next = new ArrayChunk(offset);
            next.slots[0] = value;
            this.tailOffset = 1;
            this.tail.next = next;
            this.tail = next;
        } else {
            this.tail.slots[offset] = value;
            this.tailOffset = offset + 1;
        }
        // size rises only after the slot is written, so replay never reads an unwritten slot.
        this.size++;
        for (ForwardingSubscription consumer : (ForwardingSubscription[]) this.subscribers.get()) {
            replay(consumer);
        }
    }

    @Override
    public final void onError(Throwable failure) {
        this.error = failure;
        this.done = true;
        // getAndSet installs TERMINATED and returns the last set of consumers in one step, so no
        // subscriber can register between this drain and the end mark.
        for (ForwardingSubscription consumer : (ForwardingSubscription[]) this.subscribers.getAndSet(TERMINATED)) {
            replay(consumer);
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        for (ForwardingSubscription consumer : (ForwardingSubscription[]) this.subscribers.getAndSet(TERMINATED)) {
            replay(consumer);
        }
    }
}
