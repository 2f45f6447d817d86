package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.listener.MetricsListener;

import kotlin.Pair;

/**
 * The lens core's metrics listener that passes each lens's figures to a stream's emitter as a
 * pair of the lens id ({@link LensId}) and the figures; figures without a lens id are dropped.
 */
public final class MetricsEmitterListener implements MetricsListener {
    public final ObservableEmitter emitter;

    public MetricsEmitterListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNewLensMetrics(String lensId, MetricsListener.Stats stats) {
        Preconditions.checkNotNullParameter(lensId, "lensId");
        Preconditions.checkNotNullParameter(stats, "stats");
        Logger3.INSTANCE.debug("EventListenerProfiler", "onNewLensMetrics = " + lensId + ", " + stats);
        if (lensId.trim().isEmpty() || emitter.isDisposed()) {
            return;
        }
        emitter.onNext(new Pair(new LensId(lensId), stats));
    }
}
