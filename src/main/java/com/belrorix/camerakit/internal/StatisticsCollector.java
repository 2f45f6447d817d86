package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects the running statistics of its active subscribers and windows them on its schedulers.
 */
public final class StatisticsCollector {
    public final CopyOnWriteArrayList<RunningStatistics> activeStatistics = new CopyOnWriteArrayList<>();
    public final Object qualifiedSchedulers;

    public StatisticsCollector(Object qualifiedSchedulers) {
        this.qualifiedSchedulers = qualifiedSchedulers;
    }
}
