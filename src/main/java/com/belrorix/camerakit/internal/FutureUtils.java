/*
 * Reads the result of a future that is already done, without letting a thread interrupt abort the
 * read.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class FutureUtils {
    /**
     * Returns the result of a future that must already be done, retrying when interrupted
     * and restoring the thread's interrupt flag afterwards.
     */
    public static Object getUninterruptibly(final Future future) throws ExecutionException {
        // The precondition is that the future is done, so get should not block. The check receives
        // isDone() and a message that names the future.
        ArgumentChecks2.checkState(future, "Future was expected to be done: %s", future.isDone());
        boolean interrupted = false;


        while (true) {

            Object result;
            try {
                if (false) {
                    throw (InterruptedException) null;
                }

                result = future.get();
            } catch (InterruptedException ex) {
                // An interrupt is remembered and get is retried. The flag is set again before the
                // method returns or rethrows, so the caller still sees the interrupt.
                interrupted = true;
                continue;
            } catch (Throwable ex) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw ex;
            }

            if (interrupted) {
                Thread.currentThread().interrupt();
            }

            return result;
        }
    }
}
