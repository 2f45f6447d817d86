/*
 * Passes a marker tracking data path to the lens core manager and times each call for the
 * RunningStatistics listeners. The shared LensCoreContext supplies the clock, the scheduler, the
 * core holder and a disposed flag. When the flag is set, schedule yields a source of Unit.INSTANCE
 * alone and the direct call skips the core. execute and applyFactory both run
 * useMarkerTrackingDataPath directly, while schedule wraps the work in a DelayedTrackerTask.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.Logger2;
import unnamed.TextBuilders;

public final class DefaultMarkerTracker implements LensSessionContract {
    public final LensCoreContext trackerConfig;
    /**
     * Each listener gets one elapsed-millisecond sample per call that gets past the thread check.
     * A CopyOnWriteArrayList iterator walks a snapshot, so listeners may be added or removed while
     * samples are sent.
     */
    public final CopyOnWriteArrayList<RunningStatistics> listeners;
    public final LensClock clock;
    public final LensScheduler executor;

    public DefaultMarkerTracker(LensCoreContext trackerConfig) {
        this.trackerConfig = trackerConfig;
        listeners = new CopyOnWriteArrayList<>();
        clock = trackerConfig.clock;
        executor = trackerConfig.scheduler;
    }

    @Override
    public final ReactiveSource schedule(Object behavior, ValueProvider5 mutation, ResultCallback3 observer) {
        RuntimeChecks.checkParameter(mutation, "onStarted");
        RuntimeChecks.checkParameter(observer, "onFinished");

        // When the context is disposed, no DelayedTrackerTask is created and the source carries
        // only Unit.INSTANCE.
        return trackerConfig.disposed ? ReactiveSource.single(Unit.INSTANCE) : ReactiveSource.create(new DelayedTrackerTask(trackerConfig, mutation, this, behavior, observer));
    }

    /**
     * Passes the marker tracking data path to lens core on its owning thread and reports
     * the elapsed time to registered listeners.
     */
    public final Object useMarkerTrackingDataPath(Object path) {
        LensCoreContext trackerConfig = this.trackerConfig;
        Unit result = Unit.INSTANCE;
        boolean empty = listeners.isEmpty();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The clock is read only when a listener exists, so with none no timing is done and
        // startTime stays 0.
        long startTime = !empty ? clock.now(unit) : 0L;
        boolean disabled = trackerConfig.disposed;
        LensCoreHolder2 unpacker = trackerConfig.coreHolder;
        Unit applied = null;
        if (!disabled) {
            LensThreadHolder binding = (LensThreadHolder) unpacker.lensThread.getValue();
            // The core manager may be touched only from the thread recorded in the
            // LensThreadHolder. On any other thread the mismatch goes to Logger2.rejectState and,
            // if that returns, the method returns null without telling listeners.
            if (binding.threadId != Thread.currentThread().getId()) {
                Logger2.rejectState(StringBuilders.appendLongAndChar(TextBuilders.join("Called on a thread with id [", "] while expecting id ["), binding.threadId, ']'));
                return null;
            }
            LSCoreManagerWrapper wrapper = binding.coreManager;
            LensCoreHolder2.updateCoreManager(unpacker, wrapper);
            wrapper.setMarkerTrackingDataWithPath((String) path);
            applied = result;
        }
        // applied is either null, when disposed, or Unit.INSTANCE, so either way the result is
        // Unit.INSTANCE.
        if (applied != null) {
            result = applied;
        }
        if (!empty) {
            // This holds the elapsed time, not a timestamp: a start of 1000 and a second reading
            // of 1015 give a sample of 15.
            long endTime = clock.now(unit) - startTime;
            Iterator iterator = listeners.iterator();
            RuntimeChecks.checkExpression(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                ((RunningStatistics) iterator.next()).addSample(endTime);
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        return "Operation[name: DefaultTracker#useMarkerTrackingDataPath, defaultValue: " + Unit.INSTANCE + ", trace: true]";
    }

    @Override
    public final Object applyFactory(ValueFactory input) {
        return useMarkerTrackingDataPath(input);
    }

    @Override
    public final Object execute(Object input) {
        return useMarkerTrackingDataPath(input);
    }

    @Override
    public final EventStream delay(long delay, TimeUnit timeUnit) {
        RuntimeChecks.checkParameter(timeUnit, "timeUnit");
        // The stream is created from a SubscriptionObserver over this tracker and flat-mapped
        // through a TrackerDelay holding the delay, its unit and this tracker.
        return EventStream.create(new SubscriptionObserver(this)).flatMap(new TrackerDelay(delay, timeUnit, this));
    }
}
