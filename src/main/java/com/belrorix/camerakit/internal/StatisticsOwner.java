package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the running statistics of the current subscribers: collectors for those that publish
 * statistics, listeners for those registered on subscribe.
 */
public class StatisticsOwner {
    public final CopyOnWriteArrayList<RunningStatistics> collectors = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<RunningStatistics> listeners = new CopyOnWriteArrayList<>();
}
