/*
 * Runs tasks one at a time on the calling thread. A task submitted while another is running,
 * including from inside that task, is queued. Queued tasks run after the current one ends and
 * before the outer execute call returns. A task's exception is logged and does not stop the tasks
 * after it.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerializingExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerializingExecutor.class.getName());
    public ArrayDeque queue;
    public boolean running;

    @Override
    public final void execute(Runnable runnable) {
        ArgumentChecks2.checkNotNull(runnable, "'task' must not be null.");
        // On a re-entrant call, the task joins the queue instead of running nested, which keeps
        // submission order.
        if (this.running) {
            if (this.queue == null) {
                // The queue is created only on the first re-entrant submission.
                this.queue = new ArrayDeque(4);
            }
            this.queue.add(runnable);
            return;
        }
        this.running = true;
        try {
            runnable.run();
        } catch (Throwable th) {
            logger.log(Level.SEVERE, "Exception while executing runnable " + runnable, th);
        } finally {
            // The queue is drained before running is cleared, so tasks submitted during the drain
            // are queued rather than run nested.
            if (this.queue != null) {
                drainQueue();
            }
            this.running = false;
        }
    }

    public final void drainQueue() {
        // Loops until poll returns null, so tasks added while draining run in the same pass.
        while (true) {
            Runnable runnable = (Runnable) this.queue.poll();
            if (runnable != null) {
                try {
                    runnable.run();
                } catch (Throwable th) {
                    logger.log(Level.SEVERE, "Exception while executing runnable " + runnable, th);
                }
            } else {
                return;
            }

        }
    }
}
