package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import com.belrorix.camerakit.internal.ObservableEmitter;
import com.belrorix.camerakit.internal.v52;

/**
 * Work run with the lens core manager on behalf of a stream's emitter; kind selects it. Kind 3:
 * sets the core's metrics listener to one that feeds the emitter (MetricsListenerProfiler).
 */
public final class EmitterCallback implements v52 {
    public final Object emitter;
    public final int kind;

    public EmitterCallback(Object emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        switch (kind) {
            case 3:
                return com.belrorix.camerakit.internal.MetricsListenerProfiler.setMetricsListener((ObservableEmitter) emitter, (LSCoreManagerWrapper) value);
            default:
                throw new UnsupportedOperationException("EmitterCallback kind " + kind);
        }
    }
}
