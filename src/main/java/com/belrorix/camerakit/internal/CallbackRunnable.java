/*
 * Adapts an owner to Runnable. Each run invokes the owner's callback field as it stands at that
 * moment, not as it stood at construction.
 */
package com.belrorix.camerakit.internal;

public final class CallbackRunnable implements Runnable {
    public final TaskOwner owner;

    public CallbackRunnable(TaskOwner taskOwner) {
        this.owner = taskOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.callback.invoke();
    }
}
