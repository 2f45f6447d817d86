/*
 * Immutable value holding eight boolean tracking flags, with field-by-field equals, a matching
 * hashCode and a readable toString. DEFAULT turns on asyncMode, asyncInitialization and
 * enableAlpha and leaves the other five off.
 */
package com.belrorix.camerakit.internal;

public final class TrackingConfiguration {
    public static final TrackingConfiguration DEFAULT = new TrackingConfiguration(true, true, false, false, false, false, true, false);
    public final boolean asyncInitialization;
    public final boolean asyncMode;
    public final boolean cacheByTimestamp;
    public final boolean enableAlpha;
    public final boolean postCaptureMode;
    public final boolean transcodingMode;
    public final boolean useDeviceOrientationForFaceDetection;
    public final boolean useTimestampAsCurrentTime;

    /**
     * The constructor takes eight positional booleans, so swapping two still compiles. This order,
     * with asyncMode first, useTimestampAsCurrentTime fourth and enableAlpha seventh, is the one
     * DEFAULT, equals and toString follow, not the field declaration order.
     */
    public TrackingConfiguration(boolean asyncMode, boolean asyncInitialization, boolean cacheByTimestamp, boolean useTimestampAsCurrentTime, boolean postCaptureMode, boolean transcodingMode, boolean enableAlpha, boolean useDeviceOrientationForFaceDetection) {
        this.asyncMode = asyncMode;
        this.asyncInitialization = asyncInitialization;
        this.cacheByTimestamp = cacheByTimestamp;
        this.useTimestampAsCurrentTime = useTimestampAsCurrentTime;
        this.postCaptureMode = postCaptureMode;
        this.transcodingMode = transcodingMode;
        this.enableAlpha = enableAlpha;
        this.useDeviceOrientationForFaceDetection = useDeviceOrientationForFaceDetection;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof TrackingConfiguration)) {
            return false;
        }
        TrackingConfiguration trackingConfig = (TrackingConfiguration) other;
        // Flags are compared in constructor order, and the first difference ends the check.
        if (this.asyncMode != trackingConfig.asyncMode) {
            return false;
        }
        if (this.asyncInitialization != trackingConfig.asyncInitialization) {
            return false;
        }
        if (this.cacheByTimestamp != trackingConfig.cacheByTimestamp) {
            return false;
        }
        if (this.useTimestampAsCurrentTime != trackingConfig.useTimestampAsCurrentTime) {
            return false;
        }
        if (this.postCaptureMode != trackingConfig.postCaptureMode) {
            return false;
        }
        if (this.transcodingMode != trackingConfig.transcodingMode) {
            return false;
        }
        if (this.enableAlpha != trackingConfig.enableAlpha) {
            return false;
        }
        return this.useDeviceOrientationForFaceDetection == trackingConfig.useDeviceOrientationForFaceDetection;
    }

    @Override
    public final int hashCode() {
        // Starts from asyncMode's Boolean hash times 31 and folds in the next six flags through
        // hashStep. The last flag's hash is then added without another multiplication. With
        // asyncMode true the seed is 1231 * 31 = 38161. All eight flags compared by equals feed
        // in, so equal configurations hash alike.
        return Boolean.hashCode(this.useDeviceOrientationForFaceDetection) + ValueUtils.hashStep(ValueUtils.hashStep(ValueUtils.hashStep(ValueUtils.hashStep(ValueUtils.hashStep(ValueUtils.hashStep(Boolean.hashCode(this.asyncMode) * 31, 31, this.asyncInitialization), 31, this.cacheByTimestamp), 31, this.useTimestampAsCurrentTime), 31, this.postCaptureMode), 31, this.transcodingMode), 31, this.enableAlpha);
    }

    @Override
    public final java.lang.String toString() {
        // Fields print in constructor order. For DEFAULT the output begins
        // TrackingConfiguration(asyncMode=true, asyncInitialization=true, cacheByTimestamp=false.
        StringBuilder sb = new StringBuilder("TrackingConfiguration(asyncMode=");
        sb.append(this.asyncMode);
        sb.append(", asyncInitialization=");
        sb.append(this.asyncInitialization);
        sb.append(", cacheByTimestamp=");
        sb.append(this.cacheByTimestamp);
        sb.append(", useTimestampAsCurrentTime=");
        sb.append(this.useTimestampAsCurrentTime);
        sb.append(", postCaptureMode=");
        sb.append(this.postCaptureMode);
        sb.append(", transcodingMode=");
        sb.append(this.transcodingMode);
        sb.append(", enableAlpha=");
        sb.append(this.enableAlpha);
        sb.append(", useDeviceOrientationForFaceDetection=");
        // The final flag and the closing parenthesis are appended through appendLast.
        return StringBuilders.appendLast(sb, this.useDeviceOrientationForFaceDetection, ')');
    }
}
