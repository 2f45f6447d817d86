/*
 * Ignores the incoming Long and returns the current getValue2() result of the RunningStatistics,
 * sampled once per element.
 */
package com.belrorix.camerakit.internal;

public final class TimeToValue implements f62 {
    public final RunningStatistics timeSource;

    public TimeToValue(RunningStatistics timeSource) {
        this.timeSource = timeSource;
    }

    @Override
    public final Object apply_2(Object obj) {
        en2.d((Long) obj, "it");
        return this.timeSource.getValue2();
    }

}
