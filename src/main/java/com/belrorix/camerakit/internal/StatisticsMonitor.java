/*
 * Reads per-lens statistics from the native lens core and timing-samples each read.
 * filterStatisticValue checks that it is on the lens thread recorded in the core holder, converts
 * each LensStatistics into a FilterStatistic2, and falls back to EmptyLensValue when the context
 * is disposed. While any RunningStatistics is registered, the read's duration in milliseconds is
 * added to every one of them. withTimeout builds the stream that registers such listeners, and
 * startMeasurement wraps a StatisticsMeasurement in a ReactiveSource.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.domain.LensStatistics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.Logger2;
import unnamed.Texts;

public final class StatisticsMonitor implements LensSessionContract {
    public final LensCoreContext config;
    public final LensClock clock;
    /**
     * Timing collectors; CopyOnWriteArrayList allows registering and iterating from different
     * threads without locking.
     */
    public final CopyOnWriteArrayList<RunningStatistics> listeners;
    public final LensScheduler scheduler;

    public StatisticsMonitor(LensCoreContext lensCoreContext) {
        this.config = lensCoreContext;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = lensCoreContext.clock;
        this.scheduler = lensCoreContext.scheduler;
    }

    @Override
    public final ReactiveSource startMeasurement(Object input, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        LensCoreContext lensCoreContext = this.config;
        // A disposed core context yields an empty value instead of starting a measurement.
        if (lensCoreContext.disposed) {
            return ReactiveSource.of(EmptyLensValue.INSTANCE);
        }
        return ReactiveSource.of(new StatisticsMeasurement(lensCoreContext, onStarted, this, input, onFinished));
    }

    @Override
    public final Completable withTimeout(long timeout, TimeUnit timeUnit) {
        return BaseObservable.create(new StatisticsOnSubscribe(this)).flatMap(new TimedStatisticsMapper(timeout, timeUnit, this));
    }

    public final Object filterStatisticValue(Object obj) {
        LensCoreContext lensCoreContext = this.config;
        Object empty = EmptyLensValue.INSTANCE;
        boolean isEmpty = this.listeners.isEmpty();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // The clock is read only when at least one listener exists, so reads with no listeners
        // involve no timing.
        long beforeStatistic = isEmpty ? 0 : this.clock.now(timeUnit);
        ArrayList list = null;
        if (!lensCoreContext.disposed) {
            LensCoreHolder2 lensCoreHolder = lensCoreContext.coreHolder;
            LensThreadHolder lensThreadHolder = (LensThreadHolder) lensCoreHolder.lensThread.getValue();
            // The native core manager is only used on the thread recorded for it; on any other
            // thread an error is logged and null is returned without sampling.
            if (lensThreadHolder.threadId != Thread.currentThread().getId()) {
                Logger2.error(TextAppender.append(Texts.builder("Called on a thread with id [", "] while expecting id ["), lensThreadHolder.threadId, ']'));
                return null;
            } else {
                LSCoreManagerWrapper coreManager = lensThreadHolder.coreManager;
                LensCoreHolder2.updateCoreManager(lensCoreHolder, coreManager);
                Object defaultVolume = obj;
                LensStatistics[] lensStatistics = coreManager.getLensStatistics();
                ArrayList collected = new ArrayList(lensStatistics.length);
                for (LensStatistics statistics : lensStatistics) {
                    String lensId = statistics.lensId;
                    LensId id = new LensId(lensId);
                    byte[] nativeMetrics = statistics.nativeMetrics;
                    collected.add(new FilterStatistic2(id, nativeMetrics));
                }
                list = collected;
            }
        }
        // The list replaces the empty value only when the core was read; a disposed context leaves
        // EmptyLensValue.
        if (list != null) {
            empty = list;
        }
        if (!isEmpty) {
            // Example: with listeners present, a read starting at 1000 ms and ending at 1012 ms
            // adds a 12 ms sample to each listener.
            long elapsedTime = this.clock.now(timeUnit) - beforeStatistic;
            CopyOnWriteArrayList<RunningStatistics> statisticsListeners = this.listeners;
            Iterator it = statisticsListeners.iterator();
            while (it.hasNext()) {
                ((RunningStatistics) it.next()).addSample(elapsedTime);
            }
        }
        return empty;
    }

    @Override
    public final String toString() {
        // A fixed description, identical for every instance.
        return "Operation[name: DefaultPerformanceMonitor.filterStatistic, defaultValue: " + EmptyLensValue.INSTANCE + ", trace: false]";
    }

    @Override
    public final Object filterStatistic(ValueFactory valueFactory) {
        return filterStatisticValue(valueFactory);
    }

    @Override
    public final Object execute(Object obj) {
        return filterStatisticValue(obj);
    }
}
