/*
 * Replay store kept as a linked list of nodes. The AtomicReference holds the head node, tail holds
 * the last node, and each node links to the next. next appends a value and, through the bounded
 * subclass's maxSize, drops the oldest value once size exceeds it. complete and error append a
 * terminal marker instead. replay walks a cursor from its saved node, delivers values, and stops
 * at a terminal marker. The cursor's counter keeps one thread replaying at a time, and calls that
 * arrive meanwhile make it loop again.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReplayBuffer extends AtomicReference implements ReplayStore {

    public int size;

    public ReplayNode tail;

    public ReplayBuffer() {
        // The head starts as an empty sentinel; delivery always reads node.get(), so the head's
        // own value is never emitted.
        ReplayNode node = new ReplayNode(null);
        this.tail = node;
        set(node);
    }

    @Override
    public final void next(Object obj) {
        ReplayNode node = new ReplayNode(obj);
        this.tail.set(node);
        this.tail = node;
        this.size++;
        // Example: with maxSize 2, a third value raises size to 3, so the head moves one node
        // forward and size returns to 2.
        BoundedReplayBuffer bounded = (BoundedReplayBuffer) this;
        if (bounded.size > bounded.maxSize) {
            ReplayNode head = (ReplayNode) ((ReplayNode) bounded.get()).get();
            bounded.size--;
            bounded.set(head);
        }
    }

    @Override
    public final void replay(ReplayCursor cursor) {
        // A nonzero counter means another replay is running; this increment makes that replay loop
        // once more instead.
        if (cursor.getAndIncrement() == 0) {
            int missed = 1;
            do {
                ReplayNode node = (ReplayNode) cursor.value;
                // A cursor without a saved node starts at the current head, so a late subscriber
                // sees only the values still retained.
                if (node == null) {
                    node = (ReplayNode) get();
                    cursor.value = node;
                }
                while (true) {
                    if (cursor.disposed) {
                        cursor.value = null;
                        return;
                    }
                    ReplayNode next = (ReplayNode) node.get();
                    if (next == null) {
                        break;
                    }
                    Object obj = next.value;
                    EventObserver subscriber = cursor.subscriber;
                    // A terminal marker ends delivery; the cursor is cleared instead of being
                    // advanced.
                    if (obj == NotificationLite.COMPLETE) {
                        subscriber.onComplete();
                    } else if (obj instanceof ErrorNotification) {
                        subscriber.onError(((ErrorNotification) obj).throwable);
                    } else {
                        subscriber.onNext(obj);
                        node = next;
                        continue;
                    }
                    cursor.value = null;
                    return;
                }
                cursor.value = node;
                // Subtracting the handled count repeats the loop when replay was requested again
                // during delivery.
                missed = cursor.addAndGet(-missed);
            } while (missed != 0);
        }
    }

    @Override
    public final void complete() {
        Object obj = NotificationLite.COMPLETE;
        ReplayNode node = new ReplayNode(obj);
        this.tail.set(node);
        this.tail = node;
        this.size++;
        ReplayNode head = (ReplayNode) get();
        // After trimming, the head can still hold a value; a null-valued node linking to the same
        // next node replaces it, which drops that reference without changing what is replayed.
        if (head.value != null) {
            AtomicReference emptyHead = new ReplayNode(null);
            emptyHead.lazySet(head.get());
            set(emptyHead);
        }
    }

    @Override
    public final void error(Throwable th2) {
        Object terminalError = new ErrorNotification(th2);
        ReplayNode node = new ReplayNode(terminalError);
        this.tail.set(node);
        this.tail = node;
        this.size++;
        ReplayNode head = (ReplayNode) get();
        if (head.value != null) {
            AtomicReference emptyHead = new ReplayNode(null);
            emptyHead.lazySet(head.get());
            set(emptyHead);
        }
    }
}
