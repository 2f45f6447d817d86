/*
 * Each schedule method wraps its task for the callsite before handing it to the pool, and returns
 * the pool's own future. Runnables go through the inherited tagged wrapper. The Callable overload
 * does its wrapping inline: it dispatches the callsite before the call and flushes after it.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** An {@link ExecutorAdapter} over a scheduled pool: delayed and repeated tasks keep the callsite too. */
public final class ScheduledExecutorAdapter extends ExecutorAdapter implements ScheduledExecutorService {
    public final ScheduledThreadPoolExecutor scheduledExecutor;

    public ScheduledExecutorAdapter(ScheduledThreadPoolExecutor executor, Request callsite) {
        super(executor, callsite);
        this.scheduledExecutor = executor;
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable run, long delay, TimeUnit unit) {
        return scheduledExecutor.schedule(tagged(run), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        // A local copy means the lambda captures only the callsite, not the adapter.
        Request callsite = this.callsite;
        return scheduledExecutor.schedule(() -> {
            // This runs on the pool thread, right before the task itself.
            CallsiteQueues.dispatch(callsite);
            try {
                return callable.call();
            } finally {
                // Flushing sits in finally, so it happens even when the call throws; the exception
                // still propagates to the future.
                CallsiteQueues.flush();
            }
        }, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable run, long initialDelay, long period, TimeUnit unit) {
        // The wrapper is built once and runs on every repetition, so each period goes through it.
        return scheduledExecutor.scheduleAtFixedRate(tagged(run), initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable run, long initialDelay, long delay, TimeUnit unit) {
        return scheduledExecutor.scheduleWithFixedDelay(tagged(run), initialDelay, delay, unit);
    }
}
