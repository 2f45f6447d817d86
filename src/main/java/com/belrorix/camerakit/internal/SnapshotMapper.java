/*
 * Maps each non-null Long tick to the current value of the statistics source; the tick's own value
 * is ignored.
 */
package com.belrorix.camerakit.internal;

public final class SnapshotMapper implements ValueMapper {
    public final RunningStatistics source;

    public SnapshotMapper(RunningStatistics source) {
        this.source = source;
    }

    @Override public final Object apply(Object value) {
        Long it = (Long) value;
        Preconditions.checkParameterNotNull(it, "it");
        return source.getValue();
    }
}
