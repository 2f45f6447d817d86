/*
 * Ignores its input beyond a Long cast and en2.d call, returning source.getValue2() as read at
 * each call.
 */
package com.belrorix.camerakit.internal;

public final class ClockTimestampMapper implements ValueMapper {
    public final RunningStatistics source;

    public ClockTimestampMapper(RunningStatistics source) {
        this.source = source;
    }

    @Override
    public final Object apply_2(Object value) {
        en2.d((Long) value, "it");
        return this.source.getValue2();
    }
}
