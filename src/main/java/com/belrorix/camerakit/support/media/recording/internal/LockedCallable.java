/*
 * Wraps a callable so that it runs inside a trace section named from a name path. Before the
 * callable runs, a QueueAddAction built from that path runs on a slot taken from the registry
 * holder's dispatcher. The slot is claimed by swapping its reference from its value to null. After
 * the action, the value is swapped back, and only then is the delegate called. Registries.reset
 * runs in the finally block whatever the outcome.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ObjectUtils;

public final class LockedCallable implements Callable {

    public final Callable delegate;
    public final NamePath lock;

    public LockedCallable(Callable delegate, NamePath lock) {
        this.delegate = delegate;
        this.lock = lock;
    }

    @Override
    public Object call() throws Exception {
        String str = TaskNames.describe(this.lock, null);
        Tracing.tracer.beginSection(str);
        try {
            NamePath namePath = this.lock;
            // These getClass calls act as null checks: a null path, holder or slot throws
            // NullPointerException here.
            namePath.getClass();
            ComponentRegistry registryHolder = Registries.holder;
            QueueAddAction queueAddAction = new QueueAddAction(namePath);
            registryHolder.getClass();
            Node slot = (Node) registryHolder.eventDispatcher.get();
            slot.getClass();
            // Spin until the slot is taken, run the action on it, then put it back.
            while (true) {
                AtomicReference atomicReference = slot.reference;
                Object value = slot.value;
                boolean acquired;
                // A successful compareAndSet from the slot's value to null claims the slot. If the
                // reference no longer holds that value, the claim fails and the outer loop rereads
                // the value and tries again.
                while (true) {
                    if (atomicReference.compareAndSet(value, null)) {
                        acquired = true;
                        break;
                    }
                    if (atomicReference.get() != value) {
                        acquired = false;
                        break;
                    }
                }
                if (acquired) {
                    Object value2 = slot.value;
                    try {
                        queueAddAction.invoke(value2);
                    } catch (Throwable th) {
                        // On failure the value is still put back before the throwable is rethrown,
                        // so a failing action does not leave the reference null for other callers.
                        if (!ObjectUtils.areEqual(value2, slot.value)) {
                            throw new IllegalStateException("attempt to release different instance");
                        }
                        AtomicReference atomicReference3 = slot.reference;
                        Object value4 = slot.value;
                        // The release spins until null is replaced by the value, and stops early
                        // once the reference is no longer null.
                        while (!atomicReference3.compareAndSet(null, value4) && atomicReference3.get() == null) {
                        }
                        throw th;
                    }
                    if (!ObjectUtils.areEqual(value2, slot.value)) {
                        throw new IllegalStateException("attempt to release different instance");
                    }
                    AtomicReference atomicReference2 = slot.reference;
                    Object value3 = slot.value;
                    while (!atomicReference2.compareAndSet(null, value3) && atomicReference2.get() == null) {
                    }
                    // The delegate runs only after the slot has been handed back, so it never runs
                    // while holding the slot.
                    return this.delegate.call();
                }
            }
        } finally {
            // The reset runs whether the action, the release checks or the delegate threw.
            Registries.reset();
        }
    }
}
