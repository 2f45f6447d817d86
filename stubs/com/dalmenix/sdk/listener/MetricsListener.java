// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// receives a lens's performance figures (times in milliseconds) when the engine has them.
package com.dalmenix.sdk.listener;

public interface MetricsListener {
    interface Stats {
        float getLensFrame();

        float getLensFrameWarm();

        float getLensFrameStartup();

        float getLensGPUFrame();

        float getLensGPUFrameWarm();

        float getLensTrackingTime();

        float getLensEngineTime();

        float getLensScriptTime();

        float getRatioSlowFrames();

        float getLensLoadTime();

        float getLensLoadTimeAndFiveFrames();

        float getLensLoadTimeAndTwentyFrames();

        float getLensUnloadTime();

        float getLensFps();

        float getLensFpsWarm();

        float getLensFrameStdDev();

        float getLensFrameStdDevWarm();

        float getLensFirstFrame();

        boolean getRecording();

        float getFastDnnLibDNNInferenceTime();

        float getFastDnnGPUInferenceTime();

        float getFastDnnOtherAcceleratorInferenceTime();
    }

    void onNewLensMetrics(String lensId, Stats stats);
}
