/*
 * An immutable value that pairs the figures measured for one lens with that lens's id. Every
 * figure is a float except the recording flag. Equality and hashing both read one boxed array of
 * all fields, and the printed form lists the same fields in the same order, so the three stay in
 * step as long as values() is kept complete.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

/**
 * One lens's figures from the lens core's metrics listener (MetricsListener.Stats), with the id of
 * the lens they were measured for.
 */
public final class LensEventMetric {
    /**
     * The lens these figures belong to. It is never null once the object is built, because the
     * constructor rejects null.
     */
    public final LensId lensId;
    public final float lensFrame;
    public final float lensFrameWarm;
    public final float lensFrameStartup;
    public final float lensGPUFrame;
    public final float lensGPUFrameWarm;
    public final float lensTrackingTime;
    public final float lensEngineTime;
    public final float lensScriptTime;
    public final float ratioSlowFrames;
    public final float lensLoadTime;
    public final float lensLoadTimeAndFiveFrames;
    public final float lensLoadTimeAndTwentyFrames;
    public final float lensUnloadTime;
    public final float lensFps;
    public final float lensFpsWarm;
    public final float lensFrameStdDev;
    public final float lensFrameStdDevWarm;
    public final float lensFirstFrame;
    /**
     * The only figure that is not a float. It counts toward equality and the hash like every other
     * field.
     */
    public final boolean recording;
    public final float fastDnnLibDNNInferenceTime;
    public final float fastDnnGPUInferenceTime;
    public final float fastDnnOtherAcceleratorInferenceTime;

    /**
     * Takes the figures positionally in the same order as the fields. Callers must keep that
     * order, since swapping two floats still compiles and gives a wrong but equal-looking object.
     */
    public LensEventMetric(LensId lensId,
            float lensFrame,
            float lensFrameWarm,
            float lensFrameStartup,
            float lensGPUFrame,
            float lensGPUFrameWarm,
            float lensTrackingTime,
            float lensEngineTime,
            float lensScriptTime,
            float ratioSlowFrames,
            float lensLoadTime,
            float lensLoadTimeAndFiveFrames,
            float lensLoadTimeAndTwentyFrames,
            float lensUnloadTime,
            float lensFps,
            float lensFpsWarm,
            float lensFrameStdDev,
            float lensFrameStdDevWarm,
            float lensFirstFrame,
            boolean recording,
            float fastDnnLibDNNInferenceTime,
            float fastDnnGPUInferenceTime,
            float fastDnnOtherAcceleratorInferenceTime) {
        // Only the id is checked. The figures are primitives and are stored exactly as given, with
        // no range check, so negative values or NaN pass straight through.
        Preconditions.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.lensFrame = lensFrame;
        this.lensFrameWarm = lensFrameWarm;
        this.lensFrameStartup = lensFrameStartup;
        this.lensGPUFrame = lensGPUFrame;
        this.lensGPUFrameWarm = lensGPUFrameWarm;
        this.lensTrackingTime = lensTrackingTime;
        this.lensEngineTime = lensEngineTime;
        this.lensScriptTime = lensScriptTime;
        this.ratioSlowFrames = ratioSlowFrames;
        this.lensLoadTime = lensLoadTime;
        this.lensLoadTimeAndFiveFrames = lensLoadTimeAndFiveFrames;
        this.lensLoadTimeAndTwentyFrames = lensLoadTimeAndTwentyFrames;
        this.lensUnloadTime = lensUnloadTime;
        this.lensFps = lensFps;
        this.lensFpsWarm = lensFpsWarm;
        this.lensFrameStdDev = lensFrameStdDev;
        this.lensFrameStdDevWarm = lensFrameStdDevWarm;
        this.lensFirstFrame = lensFirstFrame;
        this.recording = recording;
        this.fastDnnLibDNNInferenceTime = fastDnnLibDNNInferenceTime;
        this.fastDnnGPUInferenceTime = fastDnnGPUInferenceTime;
        this.fastDnnOtherAcceleratorInferenceTime = fastDnnOtherAcceleratorInferenceTime;
    }

    /**
     * Lists every field in constructor order, boxing each primitive. A field left out of this
     * array is ignored by both equals and hashCode.
     */
    private Object[] values() {
        return new Object[]{lensId, lensFrame, lensFrameWarm, lensFrameStartup, lensGPUFrame, lensGPUFrameWarm, lensTrackingTime, lensEngineTime, lensScriptTime, ratioSlowFrames, lensLoadTime, lensLoadTimeAndFiveFrames, lensLoadTimeAndTwentyFrames, lensUnloadTime, lensFps, lensFpsWarm, lensFrameStdDev, lensFrameStdDevWarm, lensFirstFrame, recording, fastDnnLibDNNInferenceTime, fastDnnGPUInferenceTime, fastDnnOtherAcceleratorInferenceTime};
    }

    @Override
    public boolean equals(Object other) {
        // Compares the arrays element by element with each boxed value's equals, so Float.equals
        // decides. Two NaN readings count as equal, while 0.0f and -0.0f count as different,
        // unlike == on floats.
        return this == other || (other instanceof LensEventMetric
                && Arrays.equals(values(), ((LensEventMetric) other).values()));
    }

    @Override
    public int hashCode() {
        // Hashes the same array that equals compares, so equal metrics always get the same hash. A
        // fresh array is allocated on each call.
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        // Prints every field as name=value in the same order as values().
        return "LensEventMetric(lensId=" + lensId + ", lensFrame=" + lensFrame + ", lensFrameWarm=" + lensFrameWarm + ", lensFrameStartup=" + lensFrameStartup + ", lensGPUFrame=" + lensGPUFrame + ", lensGPUFrameWarm=" + lensGPUFrameWarm + ", lensTrackingTime=" + lensTrackingTime + ", lensEngineTime=" + lensEngineTime + ", lensScriptTime=" + lensScriptTime + ", ratioSlowFrames=" + ratioSlowFrames + ", lensLoadTime=" + lensLoadTime + ", lensLoadTimeAndFiveFrames=" + lensLoadTimeAndFiveFrames + ", lensLoadTimeAndTwentyFrames=" + lensLoadTimeAndTwentyFrames + ", lensUnloadTime=" + lensUnloadTime + ", lensFps=" + lensFps + ", lensFpsWarm=" + lensFpsWarm + ", lensFrameStdDev=" + lensFrameStdDev + ", lensFrameStdDevWarm=" + lensFrameStdDevWarm + ", lensFirstFrame=" + lensFirstFrame + ", recording=" + recording + ", fastDnnLibDNNInferenceTime=" + fastDnnLibDNNInferenceTime + ", fastDnnGPUInferenceTime=" + fastDnnGPUInferenceTime + ", fastDnnOtherAcceleratorInferenceTime=" + fastDnnOtherAcceleratorInferenceTime + ")";
    }
}
