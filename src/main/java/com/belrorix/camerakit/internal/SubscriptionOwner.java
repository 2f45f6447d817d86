package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Owns the running statistics of each current subscription, so its work can be timed for them.
 */
public final class SubscriptionOwner {
    public final CopyOnWriteArrayList<RunningStatistics> subscriptions = new CopyOnWriteArrayList<>();
}
