/*
 * Callback that, when its value is requested, removes its RunningStatistics from the owner's
 * entries and returns the Kotlin Unit instance.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

public final class ActionButtonContent implements ValueProvider5 {
    public final CacheOwner owner;
    public final RunningStatistics statistics;

    public ActionButtonContent(CacheOwner cacheOwner, RunningStatistics runningStatistics) {
        this.owner = cacheOwner;
        this.statistics = runningStatistics;
    }

    @Override
    public final Object getValue2() {
        this.owner.entries.remove(this.statistics);
        return Unit.INSTANCE;
    }
}
