/*
 * Subscribes the held observer to the held source, both given to the constructor, when the task
 * runs, so the subscription happens on whichever thread executes the task.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeOnTask implements Runnable {
    public final SubscribeOnObserver a;
    public final AbstractSingleValueSource b;

    public SubscribeOnTask(SubscribeOnObserver observer, AbstractSingleValueSource source) {
        this.a = observer;
        this.b = source;
    }

    @Override
    public final void run() {
        // The observer is passed to the source's a method on the running thread.
        b.a(a);
    }

}
