/*
 * Tracks transport activity and schedules keepalive pings on the given executor through a small
 * state machine held in state. Activity restarts the stopwatch; if a ping was sent, it cancels the
 * idle timeout and then either re-arms the ping or returns to IDLE. Going idle from IDLE schedules
 * a ping for whatever remains of pingDelayNanos since the last activity. Both scheduled tasks are
 * built with this instance, and the transition methods are synchronized because they share the
 * state, the stopwatch and the futures.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ConnectionPinger {

    public final ScheduledExecutorService scheduler;
    public final PingSender listener;
    public final Stopwatch stopwatch;

    public final long pingDelayNanos;
    public final long idleTimeoutNanos;

    /**
     * Starts in IDLE, so no ping is pending until the transport first reports idle.
     */
    public ConnectionState state = ConnectionState.IDLE;

    public ScheduledFuture idleFuture;
    public ScheduledFuture pingFuture;

    public final io.grpc.internal.LogExceptionRunnable idleTask = new io.grpc.internal.LogExceptionRunnable(new KeepaliveRunnable(this));
    public final io.grpc.internal.LogExceptionRunnable pingTask = new io.grpc.internal.LogExceptionRunnable(new PingTask(this));

    public ConnectionPinger(PingSender listener, ScheduledExecutorService scheduler, long pingDelayNanos, long idleTimeoutNanos) {
        Stopwatch stopwatch = new Stopwatch();
        this.listener = listener;
        this.scheduler = (ScheduledExecutorService) ArgumentChecks2.checkNotNull(scheduler, "scheduler");
        this.stopwatch = stopwatch;
        this.pingDelayNanos = pingDelayNanos;
        this.idleTimeoutNanos = idleTimeoutNanos;

        // The running flag is cleared before start() so the stopwatch is restarted here, and
        // elapsed time is measured from construction until the next activity.
        stopwatch.isRunning = false;
        stopwatch.start();
    }

    public final synchronized void onTransportActivity() {
        this.stopwatch.isRunning = false;
        this.stopwatch.start();
        ConnectionState connectionState = this.state;
        // While a ping is only scheduled, activity just marks it delayed and leaves the existing
        // future in place.
        if (connectionState == ConnectionState.PING_SCHEDULED) {
            this.state = ConnectionState.PING_DELAYED;
        } else if (connectionState == ConnectionState.PING_SENT || connectionState == ConnectionState.IDLE_AND_PING_SENT) {
            Future<?> future = this.idleFuture;
            if (future != null) {
                future.cancel(false);
            }
            ConnectionState currentState = this.state;
            // A ping sent while idle that is followed by activity drops back to IDLE without
            // scheduling a new ping.
            if (currentState == ConnectionState.IDLE_AND_PING_SENT) {
                this.state = ConnectionState.IDLE;
                return;
            }
            this.state = ConnectionState.PING_SCHEDULED;
            // The previous ping future must already have been cleared; otherwise checkState fails.
            ArgumentChecks2.checkState("There should be no outstanding pingFuture", this.pingFuture == null);
            this.pingFuture = this.scheduler.schedule(this.pingTask, this.pingDelayNanos, TimeUnit.NANOSECONDS);
        }
    }

    public final synchronized void onTransportIdle() {
        ConnectionState connectionState = this.state;
        if (connectionState == ConnectionState.IDLE) {
            this.state = ConnectionState.PING_SCHEDULED;
            if (this.pingFuture == null) {
                // The delay is shortened by the time since the last activity. With a 10 s ping
                // delay and 4 s elapsed, the ping runs in 6 s; if more than the delay has passed,
                // the negative delay makes it run at once.
                this.pingFuture = this.scheduler.schedule(this.pingTask, this.pingDelayNanos - this.stopwatch.elapsedNanos(), TimeUnit.NANOSECONDS);
                return;
            }
            return;
        }
        // Going idle again turns IDLE_AND_PING_SENT back into PING_SENT; other states are left
        // unchanged.
        if (connectionState == ConnectionState.IDLE_AND_PING_SENT) {
            this.state = ConnectionState.PING_SENT;
        }
    }

    public final synchronized void close() {
    }
}
