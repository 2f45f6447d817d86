/*
 * Uncaught-exception handler for the channel's synchronization context. Every exception is logged
 * at SEVERE with the channel's log id. The first one also switches the channel into panic mode: it
 * stops the idle timer, shuts down the resolver, routes delayed calls to a picker that carries the
 * throwable, clears the config selector and moves the state to TRANSIENT_FAILURE. Later exceptions
 * are only logged.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SynchronizationPanicHandler implements Thread.UncaughtExceptionHandler {

    public final ChannelImpl channel;

    public SynchronizationPanicHandler(ChannelImpl channel) {
        this.channel = channel;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Logger logger = ChannelImpl.logger;
        Level level = Level.SEVERE;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('[');
        ChannelImpl channel = this.channel;
        stringBuilder.append(channel.logId);
        stringBuilder.append("] Uncaught exception in the SynchronizationContext. Panic!");
        logger.log(level, stringBuilder.toString(), throwable);
        // The panicMode flag makes the shutdown steps run only once, whatever number of exceptions
        // follow.
        if (channel.panicMode) {
            return;
        }
        channel.panicMode = true;
        IdleTimer idleTimer = channel.idleTimer;
        // The timer is disabled before its pending task is cancelled.
        idleTimer.enabled = false;
        Future future = idleTimer.pendingFuture;
        if (future != null) {
            // Passing false lets a task that is already running finish rather than interrupting
            // it.
            future.cancel(false);
            idleTimer.pendingFuture = null;
        }
        channel.shutdownResolver(false);
        PanicPicker picker = new PanicPicker(throwable);
        // Delayed calls are reprocessed with a picker built from the throwable, so they are
        // handled with the panic cause.
        channel.delayedTransport.reprocess(picker);
        channel.configSelector.set(null);
        channel.channelLogger.log(LogSeverity.ERROR, "PANIC! Entering TRANSIENT_FAILURE");
        channel.stateManager.moveTo(f60.TRANSIENT_FAILURE);
    }
}
