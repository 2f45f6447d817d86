package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * The daemon thread that waits for the earliest scheduled AsyncTimeout and tells it when it has
 * timed out. It stops once the queue has stayed empty for AsyncTimeout.MAX_SLEEP_MS.
 */
public final class Watchdog extends Thread {
    public Watchdog() {
        super("Okio Watchdog");
        setDaemon(true);
    }

    @Override
    public final void run() {
        while (true) {
            AsyncTimeout timedOut;
            AsyncTimeout.lock.lock();
            try {
                timedOut = awaitTimeout();
                if (timedOut == AsyncTimeout.head) {
                    AsyncTimeout.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                continue;
            } finally {
                AsyncTimeout.lock.unlock();
            }
            if (timedOut != null) {
                timedOut.onTimeout();
            }
        }
    }

    /**
     * With the lock held: removes and returns the first timeout once it is due; null when it is
     * not yet due; the queue's head when the queue stayed empty for the idle time.
     */
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        AsyncTimeout node = AsyncTimeout.head.next;
        if (node == null) {
            long start = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.MAX_SLEEP_MS, TimeUnit.MILLISECONDS);
            return AsyncTimeout.head.next == null && System.nanoTime() - start >= AsyncTimeout.MAX_SLEEP_NANOS
                    ? AsyncTimeout.head : null;
        }
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        AsyncTimeout.head.next = node.next;
        node.next = null;
        node.inQueue = false;
        return node;
    }
}
