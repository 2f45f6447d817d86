/*
 * Casts each incoming value to Long and maps it to the source's current getValue2() result.
 */
package com.belrorix.camerakit.internal;

public final class SourceValueMapper implements ValueMapper {
    public final RunningStatistics source;

    public SourceValueMapper(RunningStatistics runningStatistics) {
        this.source = runningStatistics;
    }

    @Override
    public final Object apply(Object value) {
        // An input that is not a Long fails this cast.
        en2.d((Long) value, "it");
        return this.source.getValue2();
    }
}
