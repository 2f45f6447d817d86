/*
 * An unbounded task queue that also acts as an Executor. execute enqueues a task and wakes the
 * thread parked in runTasks, which then runs queued tasks until the queue is empty. The volatile
 * runner field links the two sides: it holds the parked thread, null, or SHUTDOWN. After shutdown,
 * the remaining tasks run on the thread that called shutdown.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ParkingTaskExecutor extends ConcurrentLinkedQueue implements Executor {
    public static final Logger LOGGER = Logger.getLogger(ParkingTaskExecutor.class.getName());
    public static final Object SHUTDOWN = new Object();
    // The thread parked waiting for work, or SHUTDOWN once shut down.
    public volatile Object runner;

    public final void runTasks() throws InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        Runnable runnable = (Runnable) poll();
        if (runnable == null) {
            // The thread is published before polling again. A task added after the first poll but
            // before parking is then either found by this poll or unparks this thread, so it isn't
            // missed.
            this.runner = Thread.currentThread();
            try {
                while (true) {
                    runnable = (Runnable) poll();
                    if (runnable != null) {
                        break;
                    }
                    // park can return without an unpark, so the loop polls again after every
                    // wakeup and checks for interruption.
                    LockSupport.park(this);
                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }
                }
            } finally {
                // Cleared on both normal and interrupted exits, so execute stops unparking this
                // thread once it has left the wait.
                this.runner = null;
            }
        }
        do {
            try {
                runnable.run();
            } catch (Throwable th) {
                // A failing task is logged, and the loop goes on to the next queued task.
                LOGGER.log(Level.WARNING, "Runnable threw exception", th);
            }
            runnable = (Runnable) poll();
        } while (runnable != null);
    }

    public final void shutdown() {
        this.runner = SHUTDOWN;
        while (true) {
            Runnable runnable = (Runnable) poll();
            if (runnable == null) {
                return;
            }
            try {
                runnable.run();
            } catch (Throwable th) {
                LOGGER.log(Level.WARNING, "Runnable threw exception", th);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        add(runnable);
        Object obj = this.runner;
        if (obj != SHUTDOWN) {
            // A null runner makes unpark do nothing; the task then waits in the queue for the next
            // runTasks call.
            LockSupport.unpark((Thread) obj);
        } else if (remove(runnable) && CallSettings.rejectRunnableAfterShutdown) {
            throw new RejectedExecutionException();
        }
    }
}
