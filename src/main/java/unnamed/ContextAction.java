package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.LensCoreContext;

/**
 * An action on a lens core context; kind selects it. Kind 2: resets the core's metrics listener
 * (MetricsListenerProfiler, when its metrics stream is disposed).
 */
public final class ContextAction implements Action {
    public final LensCoreContext context;
    public final int kind;

    public ContextAction(LensCoreContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                com.belrorix.camerakit.internal.MetricsListenerProfiler.resetMetricsListener(context);
                break;
            default:
                throw new UnsupportedOperationException("ContextAction kind " + kind);
        }
    }
}
