/*
 * Receives per-lens performance statistics and forwards them as LensEventMetric events to an
 * emitter. A blank lens id is dropped, and nothing is sent once the emitter is disposed.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.listener.MetricsListener;

public final class LensMetricsListener implements MetricsListener {
    public final Subscriber3 eventSink;

    public LensMetricsListener(final Subscriber3 eventSink) {
        this.eventSink = eventSink;
    }

    @Override
    public final void onNewLensMetrics(final String s, final MetricsListener.Stats stats) {
        Preconditions.checkNotNullParameter(s, "");
        Preconditions.checkNotNullParameter(stats, "stats");
        // Every callback is logged at debug level, including ones that are later dropped.
        Logger3.INSTANCE.debug("EventListenerProfiler", "onNewLensMetrics = " + s + ", " + stats);
        final String id = s.toString();
        final MaybeLensId lensIdResult;
        // A blank id maps to NoLensId; the instanceof check below then drops it, so only non-blank
        // ids produce events.
        if (StringHelpers.isBlank((CharSequence) id)) {
            lensIdResult = NoLensId.INSTANCE;
        }
        else {
            lensIdResult = new LensId(id);
        }
        if (!(lensIdResult instanceof LensId)) {
            return;
        }
        // The emitter is cast to SafeObserverEmitter, and its current Disposable is checked so no
        // event is sent after disposal.
        if (!DisposableHelper.isDisposed((Disposable)((SafeObserverEmitter) this.eventSink).get())) {
            ((SafeObserverEmitter) this.eventSink).accept(new LensEventMetric((LensId)lensIdResult, stats.getLensFrame(), stats.getLensFrameWarm(), stats.getLensFrameStartup(), stats.getLensGPUFrame(), stats.getLensGPUFrameWarm(), stats.getLensTrackingTime(), stats.getLensEngineTime(), stats.getLensScriptTime(), stats.getRatioSlowFrames(), stats.getLensLoadTime(), stats.getLensLoadTimeAndFiveFrames(), stats.getLensLoadTimeAndTwentyFrames(), stats.getLensUnloadTime(), stats.getLensFps(), stats.getLensFpsWarm(), stats.getLensFrameStdDev(), stats.getLensFrameStdDevWarm(), stats.getLensFirstFrame(), stats.getRecording(), stats.getFastDnnLibDNNInferenceTime(), stats.getFastDnnGPUInferenceTime(), stats.getFastDnnOtherAcceleratorInferenceTime()));
        }
    }
}
