package com.belrorix.camerakit.internal;

/**
 * Mapping function that passes its Long input to en2.d and then returns the wrapped
 * RunningStatistics' current getValue2 result, whatever the input was.
 */
public final class ClockMapper2 implements f62 {
    public final RunningStatistics clock;
    public ClockMapper2(RunningStatistics clock) {
        this.clock = clock;
    }
    @Override
    public final Object apply_2(Object o) {
        en2.d((Long) o, "");
        return this.clock.getValue2();
    }
}
