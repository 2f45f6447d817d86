/*
 * Holds immutable timing figures for one applied lens: lens and group ids, loading latency, apply
 * duration, video recording duration, a processing statistic and the average camera frame rate.
 * The constructor checks the three object fields for null. equals and hashCode cover all seven
 * fields, so instances can serve as map keys and set members.
 */
package com.belrorix.camerakit.internal;

public final class AppliedLensTimings {
    public final double cameraFpsAverage;
    public final long applyDurationMillis;
    public final long loadingLatencyMillis;
    public final LensId lensId;
    public final String lensGroupId;
    public final ProcessingStatistic processingStatistic;
    public final long videoRecordingDurationMillis;

    /**
     * The parameters are not in field-declaration order. The three long durations come in the
     * order loading, apply, recording, which is easy to swap when calling by position.
     */
    public AppliedLensTimings(LensId lensId, String lensGroupId, long loadingLatencyMillis, long applyDurationMillis, long videoRecordingDurationMillis, ProcessingStatistic processingStatistic, double cameraFpsAverage) {
        Preconditions.checkParameterNotNull(lensId, "lensId");
        Preconditions.checkParameterNotNull(lensGroupId, "lensGroupId");
        Preconditions.checkParameterNotNull(processingStatistic, "processingStatistic");
        this.lensId = lensId;
        this.lensGroupId = lensGroupId;
        this.loadingLatencyMillis = loadingLatencyMillis;
        this.applyDurationMillis = applyDurationMillis;
        this.videoRecordingDurationMillis = videoRecordingDurationMillis;
        this.processingStatistic = processingStatistic;
        this.cameraFpsAverage = cameraFpsAverage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppliedLensTimings)) {
            return false;
        }
        AppliedLensTimings appliedLensTimings = (AppliedLensTimings) other;
        if (!Preconditions.areEqual(this.lensId, appliedLensTimings.lensId)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.lensGroupId, (Object) appliedLensTimings.lensGroupId)) {
            return false;
        }
        if (this.loadingLatencyMillis != appliedLensTimings.loadingLatencyMillis) {
            return false;
        }
        if (this.applyDurationMillis != appliedLensTimings.applyDurationMillis) {
            return false;
        }
        if (this.videoRecordingDurationMillis != appliedLensTimings.videoRecordingDurationMillis) {
            return false;
        }
        if (!Preconditions.areEqual(this.processingStatistic, appliedLensTimings.processingStatistic)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.cameraFpsAverage, appliedLensTimings.cameraFpsAverage) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash of lensId.id times 31 is the seed. lensGroupId and then the loading, apply and
        // recording durations are folded in through the helpers, each with multiplier 31. The
        // processing statistic's hash is then added, the sum is multiplied by 31, and the
        // frame-rate hash is added last.
        return Double.hashCode(this.cameraFpsAverage) + ((this.processingStatistic.hashCode() + HashUtil.combine(this.videoRecordingDurationMillis, HashUtil.combine(this.applyDurationMillis, HashUtil.combine(this.loadingLatencyMillis, HashCodes.mix(this.lensGroupId, this.lensId.id.hashCode() * 31, 31), 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // Fields are listed in constructor parameter order, not declaration order.
        return "AppliedLensTimings(lensId=" + this.lensId + ", lensGroupId=" + this.lensGroupId + ", loadingLatencyMillis=" + this.loadingLatencyMillis + ", applyDurationMillis=" + this.applyDurationMillis + ", videoRecordingDurationMillis=" + this.videoRecordingDurationMillis + ", processingStatistic=" + this.processingStatistic + ", cameraFpsAverage=" + this.cameraFpsAverage + ")";
    }
}
