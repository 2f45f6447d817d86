/*
 * Blocks waiting threads until the first trySignal; later signals return false, and the latch
 * never resets.
 */
package com.belrorix.camerakit.internal;

public final class OneShotLatch {
    public boolean signaled;

    public final synchronized void await() throws InterruptedException {
        // The loop rechecks the flag after each wakeup, so a spurious wakeup never releases a
        // waiter early.
        while (!this.signaled) {
            wait();
        }
    }

    public final boolean trySignal() {
        synchronized (this) {
            if (this.signaled) {
                return false;
            }
            this.signaled = true;
            notifyAll();
            return true;
        }
    }
}
