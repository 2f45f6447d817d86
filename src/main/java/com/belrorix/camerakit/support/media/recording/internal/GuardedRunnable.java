/*
 * Wraps a Runnable so that its resource is first appended to the ArrayDeque held by a shared node,
 * and only then runs the delegate. The node's value is claimed by swapping the reference to null,
 * the add runs, and the value is put back before the delegate starts. A trace entry built from the
 * resource and policy is written first. The thread-local registry is released whether the run
 * succeeds or throws.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ObjectUtils;

public final class GuardedRunnable implements Runnable {
    public final Runnable delegate;
    public final NamePath resource;
    public final PriorityPolicy descriptor;

    public GuardedRunnable(Runnable delegate,
                           NamePath resource,
                           PriorityPolicy taskDescriptor) {
        this.delegate = delegate;
        this.resource = resource;
        this.descriptor = taskDescriptor;
    }

    @Override
    public final void run() {
        PriorityPolicy descriptor = this.descriptor;
        String description = TaskNames.describe(this.resource, descriptor);
        Tracing.tracer.trace(description);
        try {
            NamePath resource = this.resource;
            ComponentRegistry registry = ThreadLocalHolder.registry;
            QueueAddAction addToQueueAction = new QueueAddAction(resource);
            Node node = (Node) registry.eventDispatcher.get();
            while (true) {
                AtomicReference atomicReference = node.reference;
                Object expected = node.value;
                while (true) {
                    boolean acquired;
                    // While the add runs the reference holds null. Another thread then gets
                    // acquired false, breaks to the outer loop and keeps retrying until the value
                    // is put back.
                    if (atomicReference.compareAndSet(expected, null)) {
                        acquired = true;
                    } else {
                        // A compareAndSet that fails while the reference still reads expected is
                        // retried at once; any other value, including null, counts as not
                        // acquired.
                        if (atomicReference.get() == expected) {
                            continue;
                        }
                        acquired = false;
                    }
                    if (acquired) {
                        Object value = node.value;
                        try {
                            addToQueueAction.invoke(value);
                        } catch (Throwable e) {
                            // The value is put back even when the add throws, so one failure does
                            // not leave other threads spinning on a null reference.
                            if (!ObjectUtils.equal(value, node.value)) {
                                throw new IllegalStateException("attempt to release different instance");
                            }
                            AtomicReference releaseReference = node.reference;
                            Object releasedValue = node.value;
                            while (!releaseReference.compareAndSet(null, releasedValue) && releaseReference.get() == null) {
                            }
                            throw e;
                        }
                        if (!ObjectUtils.equal(value, node.value)) {
                            throw new IllegalStateException("attempt to release different instance");
                        }
                        AtomicReference releaseReference = node.reference;
                        Object releasedValue = node.value;
                        // Restores the deque, retrying only while the reference still reads null.
                        while (!releaseReference.compareAndSet(null, releasedValue) && releaseReference.get() == null) {
                        }
                        // The delegate starts only after the deque is restored, so other threads
                        // waiting on the node do not wait for its work.
                        this.delegate.run();
                        return;
                    }
                    break;
                }
            }
        } finally {
            ThreadLocalHolder.release();
        }
    }
}
