package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.DefaultLensMediaProcessor;

/** An action on one object, picked by kind; kind 11 wakes a media processor's waiting inputs. */
public final class dw5 implements Action {
    public final Object target;
    public final int kind;

    public dw5(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                DefaultLensMediaProcessor.signalWaiting((DefaultLensMediaProcessor) target);
                return;
            default:
                throw new IllegalStateException("Unknown action " + kind);
        }
    }
}
