/*
 * Runs a tracking-restart operation against the lens core and times each call. restart requires a
 * live context and the lens thread. It asks the core to restart tracking with a RestartMarker's
 * mode and options only when a lens is loaded, and answers FALSE otherwise. Each call's duration
 * goes as a sample to every RunningStatistics in listeners, and delay builds a stream from
 * RunningStatisticsSource combined with a PeriodicSummaryMapper.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.Logger2;
import unnamed.MediaSdkAdapter;
import com.belrorix.camerakit.internal.StringBuilders;

public final class DefaultTrackerRestarter implements LensSessionContract {
    public final LensCoreContext context;
    public final LensClock clock;
    /**
     * Read on every timed call. Being copy-on-write, the list lets samples be delivered while
     * listeners are added or removed elsewhere, without locking.
     */
    public final CopyOnWriteArrayList listeners;
    public final LensScheduler scheduler;

    public DefaultTrackerRestarter(LensCoreContext context) {
        this.context = context;
        listeners = new CopyOnWriteArrayList();
        clock = context.clock;
        scheduler = context.scheduler;
    }

    @Override
    public final ReactiveSource runAsync(Object param, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        en2.d(onStarted, "onStarted");
        en2.d(onFinished, "onFinished");
        // A disposed context yields a single of FALSE at once, without building a
        // StateChangeObserver.
        return context.disposed ? AbstractSingle.a(Boolean.FALSE) : AbstractSingle.a(new StateChangeObserver(context, onStarted, this, param, onFinished));
    }

    public final Object restart(Object param) {
        Boolean result = null;
        // While nobody listens, the clock is never read: startTime stays 0 and no sample is taken.
        boolean isTimingActive = !listeners.isEmpty();
        long startTime = isTimingActive ? clock.now(TimeUnit.MILLISECONDS) : 0L;

        if (!context.disposed) {
            LensCoreHolder2 coreHolder = context.coreHolder;
            LensThreadHolder threadHolder = (LensThreadHolder) coreHolder.lensThread.getValue();
            // The core may only be driven from the lens thread. On a mismatch the code logs both
            // ids and returns null, which also skips the FALSE default and the timing sample.
            if (threadHolder.threadId != Thread.currentThread().getId()) {
                Logger2.error(MessageBuilder.append(StringBuilders.concat("Called on a thread with id [", "] while expecting id ["), threadHolder.threadId, ']'));
                return null;
            }
            LSCoreManagerWrapper coreManager = threadHolder.coreManager;
            LensCoreHolder2.attach(coreHolder, coreManager);
            AbstractMarker marker = (AbstractMarker) param;
            boolean restarted = false;
            // With no lens loaded, restarted stays false and the call reports FALSE without
            // touching tracking.
            if (coreManager.hasLens()) {
                Logger3.INSTANCE.log("DefaultTracker", "Requesting restart with: [" + marker + "]");
                if (!(marker instanceof RestartMarker)) {
                    MediaSdkAdapter.throwUnreachable();
                    return null;
                }
                RestartMarker restartMarker = (RestartMarker) marker;
                coreManager.restartTracking(restartMarker.mode, restartMarker.options);
                restarted = true;
            }
            result = restarted;
        }

        Boolean finalResult;
        // result is still null only when the context was disposed, and that case maps to FALSE.
        if (result == null) {
            finalResult = Boolean.FALSE;
        } else {
            finalResult = result;
        }

        if (isTimingActive) {
            // Example: a startTime of 1000 ms and a current time of 1012 ms give a 12 ms sample,
            // which is added to every listener.
            long duration = clock.now(TimeUnit.MILLISECONDS) - startTime;
            Iterator iterator = listeners.iterator();
            en2.c(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                ((RunningStatistics) iterator.next()).addSample(duration);
            }
        }
        return finalResult;
    }

    @Override
    public final String toString() {
        return "Operation[name: DefaultTracker#restart, defaultValue: " + Boolean.FALSE + ", trace: true]";
    }

    @Override
    public final Object run(ValueFactory param) {
        return restart(param);
    }

    @Override
    public final Object run(Object param) {
        return restart(param);
    }

    @Override
    public final AbstractStream delay(long delay, TimeUnit unit) {
        en2.d(unit, "timeUnit");
        return AbstractStream.a(new RunningStatisticsSource(this))
                .j(new PeriodicSummaryMapper(delay, unit, this));
    }
}
