package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the running statistics of each subscriber, so that every sample reaches them all. Its
 * users name the one list listeners, entries, statistics or subscriptions.
 */
public final class StatisticsRegistry {
    public final CopyOnWriteArrayList<RunningStatistics> listeners = new CopyOnWriteArrayList<>();
    public final List<RunningStatistics> entries = listeners;
    public final List<RunningStatistics> statistics = listeners;
    public final List<RunningStatistics> subscriptions = listeners;

    /** Adds the sample to every subscriber's statistics. */
    public final void addSample(double value) {
        for (RunningStatistics running : listeners) {
            running.addSample(value);
        }
    }
}
