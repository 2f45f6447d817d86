/*
 * Static factories for Android threads, handlers and executors. The static initializer fixes
 * defaultTimeout at 0 and builds the shared workScheduler, which names timer threads, plus a lazy
 * handlerProvider whose value becomes the timer's logger. startLooperThread blocks its caller
 * until a new thread's looper exists, and the handler and deferred-executor factories start
 * threads through invokeSafely, so a start rejected during runtime shutdown is logged instead of
 * thrown.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.IndexedFactory;
import unnamed.PackOps;
import unnamed.StringUtils;
import unnamed.Thunk;
import kotlin.Lazy;

public abstract class SchedulingUtils {
    /**
     * Always 0, set in the static block; it is handed to each RequestQueue from
     * createDeferredExecutor.
     */
    public static final long defaultTimeout;
    public static final SchedulerQueue workScheduler;
    public static final Object lock;
    public static final Lazy handlerProvider;

    static {
        Runtime.getRuntime().availableProcessors();
        new LinkedHashMap<>();
        defaultTimeout = 0L;
        workScheduler = new SchedulerQueue(SchedulerKind.WORK_SCHEDULING);
        lock = new Object();
        PackOps.lazyOf(new IndexedFactory(4));
        PackOps.lazyOf(new IndexedFactory(5));
        // Of the lazies made here, only this one is kept; it resolves on the first
        // createSingleTimerScheduler call and is cast to Logger2 there.
        handlerProvider = PackOps.lazyOf(new IndexedFactory(6));
        PackOps.lazyOf(new IndexedFactory(7));
        PackOps.lazyOf(new IndexedFactory(8));
        PackOps.lazyOf(new IndexedFactory(9));
        PackOps.lazyOf(new IndexedFactory(10));
        PackOps.lazyOf(new IndexedFactory(11));
        PackOps.lazyOf(new IndexedFactory(12));
    }

    /**
     * Starts a thread and waits on its lock until it publishes a looper, so the returned Looper is
     * ready for a Handler.
     */
    public static final Looper startLooperThread(String name, int priority) {
        LooperThread thread = new LooperThread(name, priority);
        thread.start();

        Looper looper;
        synchronized (thread.lock) {
            // wait for the looper to become initialized
            while (thread.isAlive() && !Thread.currentThread().isInterrupted() && thread.looper == null) {
                try {
                    thread.lock.wait();
                } catch (InterruptedException e1) {
                    // Restoring the interrupt flag makes the loop condition false, ending the wait
                    // instead of waiting again.
                    Thread.currentThread().interrupt();
                }
            }
            looper = thread.looper;
            if (looper == null) {
                // Reached when the thread died or the caller was interrupted before a looper was
                // published.
                throw new NullPointerException();
            }
        }
        return looper;
    }

    public static final Handler createLocationHandler() {
        HandlerThread handlerThread = new HandlerThread("LocationHand", 10);
        // getLooper waits for the started thread's looper before the Handler is built.
        invokeSafely(new LoopedRunnable(handlerThread));
        return new Handler(handlerThread.getLooper());
    }

    public static final Handler createQsHandler() {
        HandlerThread handlerThread = new HandlerThread("QSHand", 10);
        invokeSafely(new LoopedRunnable(handlerThread));
        return new Handler(handlerThread.getLooper());
    }

    public static final Scheduler createSingleTimerScheduler() {
        // The timer thread's name comes from the shared workScheduler under the key single_timer.
        Name handlerThreadName = SchedulingUtils.workScheduler.createName("single_timer");
        Object provided = handlerProvider.getValue();
        Logger2 logger = (Logger2) provided;
        PriorityPolicy policy = PriorityPolicy.DEFAULT;
        TimerTask timerTask = new TimerTask(logger, handlerThreadName, policy);
        return new ExecutorServiceScheduler(timerTask);
    }

    public static final TrackingExecutor createScheduledScheduler() {
        return new TrackingExecutor(1, new ThreadConfig("scheduled", -3), "scheduled");
    }

    public static final TrackingExecutor createInflationScheduler() {
        return new TrackingExecutor(1, new ThreadConfig("inflation", -1), "inflation");
    }

    public static final RequestQueue createDeferredExecutor() {
        // With defaultTimeout at 0, every queue made here gets a zero timeout.
        RequestQueue task = new RequestQueue(defaultTimeout);
        invokeSafely(new TaskRunnable(task));
        return task;
    }

    public static final TrackingExecutor createSingleCpuScheduler() {
        ThreadConfig platformThreadFactory = new ThreadConfig("SINGLE_CPU", 10);
        return new TrackingExecutor(1, platformThreadFactory, "SINGLE_CPU");
    }

    // Thread start failures caused by runtime shutdown are only logged.
    public static void invokeSafely(Thunk action) {
        try {
            action.invoke();
        } catch (InternalError e) {
            // Only an InternalError with exactly this message is swallowed; any other
            // InternalError is rethrown, and other exception types pass through uncaught.
            if (!"Thread starting during runtime shutdown".equals(e.getMessage())) throw e;

            Log.d("SnapScheduling", "Thread start encountered an exception during JVM shutdown", e);
        }
    }

    public static final Scheduler createAnrWatchdogScheduler() {
        Object shared = ThreadConfig.SHARED;
        ThreadConfig threadConfig = new ThreadConfig("anr_watchdog", 0);
        TrackingExecutor executor = new TrackingExecutor(1, threadConfig, "anr_watchdog");
        return new ExecutorServiceScheduler(executor);
    }

    public static final NetworkExecutor createNetworkScheduler() {
        ThreadConfig platformThreadProvider = new ThreadConfig("network", 4);
        return new NetworkExecutor(platformThreadProvider);
    }

    public static long getDefaultTimeout() {
        return defaultTimeout;
    }

    public static boolean isVmVersionAtLeastTwo() {
        String ver = System.getProperty("java.vm.version");
        if (ver != null && ver.length() != 0) {
            // Only the text before the first dot counts, e.g. "2.1.0" gives 2 and true, "1.6.0"
            // gives false.
            List parts = StringUtils.split(ver, new char[]{'.'});
            if (!parts.isEmpty()) {
                try {
                    if (Integer.parseInt((String) parts.get(0)) >= 2) {
                        return true;
                    }
                } catch (NumberFormatException e) {
                    // A non-numeric leading part such as "abc" is logged and falls through to
                    // false, as a missing or empty property does.
                    Log.e("SnapScheduling", "Failed to parse vm version from: ".concat(ver), e);
                }
            }
        }
        return false;
    }
}
