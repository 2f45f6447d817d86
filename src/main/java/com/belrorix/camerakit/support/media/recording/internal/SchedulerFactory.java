/*
 * Adapts a ScheduledExecutorService into workers: each worker submits runnables to the shared
 * executor and records their futures, so cancelling one handle or disposing the worker cancels
 * them. Cancel is called with false, so a task that is already running is not interrupted.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Workers over an executor: each task is submitted to it, and cancelling a task or disposing the
 * worker cancels what it submitted.
 */
public final class SchedulerFactory {
    private SchedulerFactory() {
    }

    public static WorkerSource wrap(ScheduledExecutorService executor) {
        // Each call yields a fresh worker with its own set of futures, while all workers share the
        // one executor.
        return () -> new ExecutorWorker(executor);
    }

    private static final class ExecutorWorker extends Worker {
        private final ScheduledExecutorService executor;
        private final Set<Future<?>> tasks = ConcurrentHashMap.newKeySet();

        ExecutorWorker(ScheduledExecutorService executor) {
            this.executor = executor;
        }

        @Override
        public TaskHandle schedule(Runnable run) {
            return track(executor.submit(run));
        }

        @Override
        public TaskHandle scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
            return track(executor.schedule(run, delay, unit));
        }

        private TaskHandle track(Future<?> future) {
            // Finished futures are dropped on each new submission, so the set does not grow with
            // completed work.
            tasks.removeIf(Future::isDone);
            tasks.add(future);
            return new CancellableAction(() -> {
                future.cancel(false);
                tasks.remove(future);
            });
        }

        @Override
        public void dispose() {
            for (Future<?> future : tasks) {
                future.cancel(false);
            }
            tasks.clear();
        }
    }
}
