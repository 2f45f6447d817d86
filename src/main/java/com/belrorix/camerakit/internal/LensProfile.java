/*
 * Holds one lens performance measurement as an immutable value: the lens id, a recording flag,
 * nineteen double metrics and a timestamp exposed through MetricPayload's getTimestamp. Equality
 * and hashing are field by field, so two profiles with identical readings count as the same value.
 * toString writes every field in declaration order.
 */
package com.belrorix.camerakit.internal;

import unnamed.ComposeHelper;

public final class LensProfile extends MetricPayload {
    public final String lensId;
    public final boolean recording;
    /**
     * All timing and rate metrics below are stored as doubles, including badFrames, so fractional
     * or averaged counts fit without conversion.
     */
    public final double frameTimeMillis;
    public final double frameTimeStandardDeviation;
    public final double frameTimeWarmMillis;
    public final double frameTimeWarmStandardDeviation;
    public final double trackingTimeMillis;
    public final double engineTimeMillis;
    public final double scriptTimeMillis;
    public final double badFrames;
    public final double firstFrameMillis;
    public final double startFrameRatio;
    public final double loadTimeMillis;
    public final double loadTimeAndFiveFramesMillis;
    public final double loadTimeAndTwentyFramesMillis;
    public final double unloadTimeMillis;
    public final double gpuTimeMillis;
    public final double gpuTimeWarmMillis;
    public final double fps;
    public final double fpsWarm;
    /**
     * Returned by getTimestamp and compared exactly in equals.
     */
    public final long timestamp;

    /**
     * Only lensId is null-checked. The doubles accept any value, including NaN and negatives, with
     * no range validation.
     */
    public LensProfile(String lensId, boolean recording, double frameTimeMillis, double frameTimeStandardDeviation, double frameTimeWarmMillis, double frameTimeWarmStandardDeviation, double trackingTimeMillis, double engineTimeMillis, double scriptTimeMillis, double badFrames, double firstFrameMillis, double startFrameRatio, double loadTimeMillis, double loadTimeAndFiveFramesMillis, double loadTimeAndTwentyFramesMillis, double unloadTimeMillis, double gpuTimeMillis, double gpuTimeWarmMillis, double fps, double fpsWarm, long timestamp) {
        super();
        Preconditions.checkNotNullParameter((Object) lensId, "lensId");
        this.lensId = lensId;
        this.recording = recording;
        this.frameTimeMillis = frameTimeMillis;
        this.frameTimeStandardDeviation = frameTimeStandardDeviation;
        this.frameTimeWarmMillis = frameTimeWarmMillis;
        this.frameTimeWarmStandardDeviation = frameTimeWarmStandardDeviation;
        this.trackingTimeMillis = trackingTimeMillis;
        this.engineTimeMillis = engineTimeMillis;
        this.scriptTimeMillis = scriptTimeMillis;
        this.badFrames = badFrames;
        this.firstFrameMillis = firstFrameMillis;
        this.startFrameRatio = startFrameRatio;
        this.loadTimeMillis = loadTimeMillis;
        this.loadTimeAndFiveFramesMillis = loadTimeAndFiveFramesMillis;
        this.loadTimeAndTwentyFramesMillis = loadTimeAndTwentyFramesMillis;
        this.unloadTimeMillis = unloadTimeMillis;
        this.gpuTimeMillis = gpuTimeMillis;
        this.gpuTimeWarmMillis = gpuTimeWarmMillis;
        this.fps = fps;
        this.fpsWarm = fpsWarm;
        this.timestamp = timestamp;
    }

    /**
     * Compares every field and stops at the first difference. Doubles go through Double.compare
     * rather than ==, so NaN equals NaN, while 0.0 and -0.0 count as different. For example, two
     * profiles that differ only by fps NaN versus NaN are equal, but fps 0.0 versus -0.0 makes
     * them unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensProfile)) {
            return false;
        }
        LensProfile that = (LensProfile) other;
        // Preconditions.areEqual is used for the id; the constructor already guarantees it is
        // non-null on both sides.
        if (!Preconditions.areEqual((Object) this.lensId, (Object) that.lensId)) {
            return false;
        }
        if (this.recording != that.recording) {
            return false;
        }
        if (Double.compare(this.frameTimeMillis, that.frameTimeMillis) != 0) {
            return false;
        }
        if (Double.compare(this.frameTimeStandardDeviation, that.frameTimeStandardDeviation) != 0) {
            return false;
        }
        if (Double.compare(this.frameTimeWarmMillis, that.frameTimeWarmMillis) != 0) {
            return false;
        }
        if (Double.compare(this.frameTimeWarmStandardDeviation, that.frameTimeWarmStandardDeviation) != 0) {
            return false;
        }
        if (Double.compare(this.trackingTimeMillis, that.trackingTimeMillis) != 0) {
            return false;
        }
        if (Double.compare(this.engineTimeMillis, that.engineTimeMillis) != 0) {
            return false;
        }
        if (Double.compare(this.scriptTimeMillis, that.scriptTimeMillis) != 0) {
            return false;
        }
        if (Double.compare(this.badFrames, that.badFrames) != 0) {
            return false;
        }
        if (Double.compare(this.firstFrameMillis, that.firstFrameMillis) != 0) {
            return false;
        }
        if (Double.compare(this.startFrameRatio, that.startFrameRatio) != 0) {
            return false;
        }
        if (Double.compare(this.loadTimeMillis, that.loadTimeMillis) != 0) {
            return false;
        }
        if (Double.compare(this.loadTimeAndFiveFramesMillis, that.loadTimeAndFiveFramesMillis) != 0) {
            return false;
        }
        if (Double.compare(this.loadTimeAndTwentyFramesMillis, that.loadTimeAndTwentyFramesMillis) != 0) {
            return false;
        }
        if (Double.compare(this.unloadTimeMillis, that.unloadTimeMillis) != 0) {
            return false;
        }
        if (Double.compare(this.gpuTimeMillis, that.gpuTimeMillis) != 0) {
            return false;
        }
        if (Double.compare(this.gpuTimeWarmMillis, that.gpuTimeWarmMillis) != 0) {
            return false;
        }
        if (Double.compare(this.fps, that.fps) != 0) {
            return false;
        }
        if (Double.compare(this.fpsWarm, that.fpsWarm) != 0) {
            return false;
        }
        // The timestamp is the last field checked and must match exactly.
        return this.timestamp == that.timestamp;
    }

    /**
     * Builds the hash as a chain. It starts from lensId's hash times 31, folds in the recording
     * flag, and then passes each double in declaration order to HashMixer.mix, feeding each result
     * into the next call. The timestamp's Long.hashCode is added at the end. Reordering the calls
     * changes every hash value.
     */
    @Override
    public int hashCode() {
        int hashCode = this.lensId.hashCode() * 31;
        int compareInts = ValueUtils.compareInts(hashCode, 31, this.recording);
        int a = HashMixer.mix(this.frameTimeMillis, compareInts, 31);
        int a2 = HashMixer.mix(this.frameTimeStandardDeviation, a, 31);
        int a3 = HashMixer.mix(this.frameTimeWarmMillis, a2, 31);
        int a4 = HashMixer.mix(this.frameTimeWarmStandardDeviation, a3, 31);
        int a5 = HashMixer.mix(this.trackingTimeMillis, a4, 31);
        int a6 = HashMixer.mix(this.engineTimeMillis, a5, 31);
        int a7 = HashMixer.mix(this.scriptTimeMillis, a6, 31);
        int a8 = HashMixer.mix(this.badFrames, a7, 31);
        int a9 = HashMixer.mix(this.firstFrameMillis, a8, 31);
        int a10 = HashMixer.mix(this.startFrameRatio, a9, 31);
        int a11 = HashMixer.mix(this.loadTimeMillis, a10, 31);
        int a12 = HashMixer.mix(this.loadTimeAndFiveFramesMillis, a11, 31);
        int a13 = HashMixer.mix(this.loadTimeAndTwentyFramesMillis, a12, 31);
        int a14 = HashMixer.mix(this.unloadTimeMillis, a13, 31);
        int a15 = HashMixer.mix(this.gpuTimeMillis, a14, 31);
        int a16 = HashMixer.mix(this.gpuTimeWarmMillis, a15, 31);
        int a17 = HashMixer.mix(this.fps, a16, 31);
        // fpsWarm is mixed into the chain first; the timestamp hash is then added rather than
        // multiplied in.
        return Long.hashCode(this.timestamp) + HashMixer.mix(this.fpsWarm, a17, 31);
    }

    /**
     * The output starts with the class name and closes with ')' after the timestamp, which
     * ComposeHelper.appendAndClose appends with the closing character.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LensProfile(lensId=");
        sb.append(this.lensId);
        sb.append(", recording=");
        sb.append(this.recording);
        sb.append(", frameTimeMillis=");
        sb.append(this.frameTimeMillis);
        sb.append(", frameTimeStandardDeviation=");
        sb.append(this.frameTimeStandardDeviation);
        sb.append(", frameTimeWarmMillis=");
        sb.append(this.frameTimeWarmMillis);
        sb.append(", frameTimeWarmStandardDeviation=");
        sb.append(this.frameTimeWarmStandardDeviation);
        sb.append(", trackingTimeMillis=");
        sb.append(this.trackingTimeMillis);
        sb.append(", engineTimeMillis=");
        sb.append(this.engineTimeMillis);
        sb.append(", scriptTimeMillis=");
        sb.append(this.scriptTimeMillis);
        sb.append(", badFrames=");
        sb.append(this.badFrames);
        sb.append(", firstFrameMillis=");
        sb.append(this.firstFrameMillis);
        sb.append(", startFrameRatio=");
        sb.append(this.startFrameRatio);
        sb.append(", loadTimeMillis=");
        sb.append(this.loadTimeMillis);
        sb.append(", loadTimeAndFiveFramesMillis=");
        sb.append(this.loadTimeAndFiveFramesMillis);
        sb.append(", loadTimeAndTwentyFramesMillis=");
        sb.append(this.loadTimeAndTwentyFramesMillis);
        sb.append(", unloadTimeMillis=");
        sb.append(this.unloadTimeMillis);
        sb.append(", gpuTimeMillis=");
        sb.append(this.gpuTimeMillis);
        sb.append(", gpuTimeWarmMillis=");
        sb.append(this.gpuTimeWarmMillis);
        sb.append(", fps=");
        sb.append(this.fps);
        sb.append(", fpsWarm=");
        sb.append(this.fpsWarm);
        sb.append(", timestamp=");
        return ComposeHelper.appendAndClose(sb, this.timestamp, ')');
    }

    /**
     * Exposes the stored timestamp unchanged as the MetricPayload time.
     */
    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
}
