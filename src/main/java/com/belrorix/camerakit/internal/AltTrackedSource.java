package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A source that keeps the running statistics of each current subscriber, so it can time its
 * work for them.
 */
public final class AltTrackedSource {
    public final CopyOnWriteArrayList<RunningStatistics> trackers = new CopyOnWriteArrayList<>();
}
