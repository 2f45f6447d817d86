package com.belrorix.camerakit.internal;

/**
 * The registry clean-up of a subscription ({@link StatisticsUnregister}) under the name its users
 * give it.
 */
public final class StatisticsCleanup extends StatisticsUnregister {
    public StatisticsCleanup(StatisticsRegistry registry, RunningStatistics statistics) {
        super(registry, statistics);
    }
}
