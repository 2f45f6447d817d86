/*
 * Runs work against a pooled value from a ThreadLocalPool: dispatch and flush each take the pool's
 * entry, claim its value by swapping the slot to null, pass the value to an action, and put it
 * back. Claiming and returning use compare-and-set on the entry's AtomicReference, so while one
 * caller holds the value others spin until it is restored. The remaining helpers create
 * ArrayDeques and add or drop callsites on them.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.CallsiteAction;
import unnamed.Logger2;
import unnamed.ProxyDispatcher;
import unnamed.QueueFactory;

public abstract class CallsiteQueues {

    public static final ThreadLocalPool queue;

    static {
        QueueFactory factory = new QueueFactory(2);
        QueueFactory otherFactory = new QueueFactory(3);
        queue = new ThreadLocalPool(factory);
        new ThreadLocalPool(otherFactory);
    }

    public static void dispatch(final Request request) {
        Preconditions.checkNotNullParameter(request, "callsite");
        ThreadLocalPool pool = queue;
        CallsiteAction action = new CallsiteAction(request, 2);
        // getClass dereferences pool, so a null pool fails here with a NullPointerException before
        // any work.
        pool.getClass();
        Preconditions.checkNotNullParameter(action, "function");
        PoolEntry entry = (PoolEntry) pool.entries.get();
        Preconditions.checkNotNull(entry);
        while (true) {
            AtomicReference slot = entry.slot;
            Object expected = entry.value;
            do {
                // Swapping the expected value for null claims it exclusively; if the slot no
                // longer holds it, the inner loop gives up and the outer loop rereads entry.value
                // and tries again, spinning while another caller holds it.
                if (slot.compareAndSet(expected, null)) {
                    Object value = entry.value;
                    try {
                        action.invoke(value);
                    } catch (Throwable e) {
                        // On failure the value is put back only if entry.value still names the
                        // same instance, then the error is rethrown so the caller sees it.
                        if (Preconditions.areEqual(value, entry.value)) {
                            AtomicReference releaseSlot = entry.slot;
                            Object released = entry.value;
                            // Retries the restore until it succeeds or the slot has already been
                            // filled by another caller.
                            while (!releaseSlot.compareAndSet(null, released) && releaseSlot.get() == null) {}
                            throw e;
                        }
                        // If entry.value changed while held, the claimed value is not returned to
                        // the slot.
                        Logger2.fail("attempt to release different instance");
                        return;
                    }
                    if (Preconditions.areEqual(value, entry.value)) {
                        AtomicReference releaseSlot = entry.slot;
                        Object released = entry.value;
                        while (!releaseSlot.compareAndSet(null, released) && releaseSlot.get() == null) {}
                        return;
                    }
                    Logger2.fail("attempt to release different instance");
                    return;
                }
            } while (slot.get() == expected);
        }
    }

    /**
     * Same claim, run and restore sequence as dispatch, with a ProxyDispatcher as the action.
     */
    public static void flush() {
        ProxyDispatcher proxyDispatcher = new ProxyDispatcher(0);
        ThreadLocalPool pool = queue;
        pool.getClass();
        Preconditions.checkNotNullParameter(proxyDispatcher, "function");
        PoolEntry entry = (PoolEntry) pool.entries.get();
        Preconditions.checkNotNull(entry);
        while (true) {
            AtomicReference slot = entry.slot;
            Object expected = entry.value;
            do {
                if (slot.compareAndSet(expected, null)) {
                    Object value = entry.value;
                    try {
                        proxyDispatcher.invoke(value);
                    } catch (Throwable e) {
                        if (Preconditions.areEqual(value, entry.value)) {
                            AtomicReference releaseSlot = entry.slot;
                            Object released = entry.value;
                            while (!releaseSlot.compareAndSet(null, released) && releaseSlot.get() == null) {}
                            throw e;
                        }
                        Logger2.fail("attempt to release different instance");
                        return;
                    }
                    if (Preconditions.areEqual(value, entry.value)) {
                        AtomicReference releaseSlot = entry.slot;
                        Object released = entry.value;
                        do {
                            if (releaseSlot.compareAndSet(null, released)) {
                                return;
                            }
                        } while (releaseSlot.get() == null);
                        return;
                    }
                    Logger2.fail("attempt to release different instance");
                    return;
                }
            } while (slot.get() == expected);
        }
    }

    public static final ArrayDeque newQueue() {
        return new ArrayDeque<>();
    }

    public static final ArrayDeque newDeque() {
        return new ArrayDeque<>();
    }

    public static final boolean offerCallsite(Request callsite, final ArrayDeque queue) {
        Preconditions.checkNotNullParameter(queue, "it");
        // ArrayDeque rejects null elements with a NullPointerException; otherwise add appends at
        // the tail and returns true.
        return queue.add(callsite);
    }

    public static final Unit removeLastCallsite(final ArrayDeque callsites) {
        Preconditions.checkNotNullParameter(callsites, "it");
        // The emptiness check keeps removeLast from throwing NoSuchElementException on an empty
        // deque, making the call a no-op then.
        if (!callsites.isEmpty()) {
            callsites.removeLast();
        }
        return Unit.INSTANCE;
    }
}
