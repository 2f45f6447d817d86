/*
 * Scheduled callback of a ConnectionPinger's keepalive state machine. The owner's state, futures
 * and scheduling are changed while holding the owner's monitor. The ping itself is sent only after
 * the monitor is released.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class PingTask implements Runnable {
    public final ConnectionPinger owner;

    public PingTask(final ConnectionPinger owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final ConnectionState state;
        boolean b = false;
        synchronized (this.owner) {
            final ConnectionPinger pinger = this.owner;
            // The future that triggered this run has fired, so the reference is cleared first
            // whatever the state.
            pinger.pingFuture = null;
            state = pinger.state;
            if (state == ConnectionState.PING_SCHEDULED) {
                pinger.state = ConnectionState.PING_SENT;
                // After a ping is sent, the idle task is armed with idleTimeoutNanos to catch a
                // missing reply.
                pinger.idleFuture = pinger.scheduler.schedule(pinger.idleTask, pinger.idleTimeoutNanos, TimeUnit.NANOSECONDS);
                b = true;
            }
            else if (state == ConnectionState.PING_DELAYED) {
                // A delayed ping is rescheduled for the time still remaining: with a 10 s delay
                // and 4 s on the stopwatch it runs in 6 s.
                pinger.pingFuture = pinger.scheduler.schedule(pinger.pingTask, pinger.pingDelayNanos - pinger.stopwatch.readNanos(), TimeUnit.NANOSECONDS);
                this.owner.state = ConnectionState.PING_SCHEDULED;
            }
        }
        // The ping is sent outside the synchronized block, so the transport call and any callback
        // run inline by InlineExecutor do not hold the owner's monitor.
        if (b) {
            final PingSender listener = this.owner.listener;
            listener.transport.ping(new PingResultCallback(listener), InlineExecutor.INSTANCE);
        }
    }
}
