package unnamed;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.DefaultLensProcessor;

/**
 * An action that answers a callback, picked by kind; kind 1 tells the lens processor's warmup
 * callback that the warmup succeeded.
 */
public final class IndexedCallbackAction implements Action {
    public final Object target;
    public final int kind;

    public IndexedCallbackAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                DefaultLensProcessor.emitSuccess((Consumer) target);
                return;
            default:
                throw new IllegalStateException("Unknown callback action " + kind);
        }
    }
}
