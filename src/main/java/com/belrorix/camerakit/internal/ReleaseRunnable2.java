/*
 * When run, releases whatever delegate the target holds at that moment; the field is read at run
 * time, not at construction.
 */
package com.belrorix.camerakit.internal;

public final class ReleaseRunnable2 implements Runnable {
    public final ReleasableHolder target;

    public ReleaseRunnable2(ReleasableHolder target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.delegate.release();
    }
}
