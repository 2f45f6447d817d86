/*
 * Maps each incoming Long to the timer's current getValue2() result; the Long itself is otherwise
 * unused.
 */
package com.belrorix.camerakit.internal;

public final class TimerMapper implements f62 {
    public final RunningStatistics timer;

    public TimerMapper(RunningStatistics timer) {
        this.timer = timer;
    }

    @Override
    public final Object apply_2(Object obj) {
        en2.d((Long) obj, "it");
        return this.timer.getValue2();
    }
}
