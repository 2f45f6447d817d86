package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects running statistics: each subscriber's statistics stay in the list while it is
 * subscribed; schedulers holds the schedulers (a {@link SchedulersModule}) its timers run on.
 */
public final class ConnectivityState {
    public final Object schedulers;
    public final List statistics = new CopyOnWriteArrayList();

    public ConnectivityState(Object schedulers) {
        this.schedulers = schedulers;
    }
}
