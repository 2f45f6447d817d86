/*
 * Holds a value so that a later run() passes it to the target's a.a on whichever thread runs it.
 */
package com.belrorix.camerakit.internal;

public final class DeliverRunnable implements Runnable {
    public final ExecutorDelivery target;
    public final Object value;

    public DeliverRunnable(ExecutorDelivery ls3Var, Object obj) {
        this.target = ls3Var;
        this.value = obj;
    }

    public final void run() {
        this.target.a.a(this.value);
    }
}
