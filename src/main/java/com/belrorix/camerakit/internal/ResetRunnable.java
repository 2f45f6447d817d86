/*
 * Finishes a scheduled reset of the owner's timer state. When flag is set, it re-enables the state
 * and restarts the timer only for a positive interval. It always clears resetScheduled, so another
 * reset can be scheduled.
 */
package com.belrorix.camerakit.internal;

public final class ResetRunnable implements Runnable {
    public final ResetOwner owner;
    public final boolean flag;

    public ResetRunnable(ResetOwner owner, boolean flag) {
        super();
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if(this.flag) {
            TimerState state = this.owner.state;
            state.enabled = true;
            if(state.interval > 0L) {
                PausableTimer timer = state.timer;
                timer.stopped = false;
                timer.schedule();
            }

        }

        this.owner.state.resetScheduled = false;
    }
}
