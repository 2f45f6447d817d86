package unnamed;

import com.belrorix.camerakit.internal.AnimatedTextView;
import com.belrorix.camerakit.internal.ValueProducer;

/**
 * Runs a hint view's pending action: kind 0 the hide action, kind 1 a pending one.
 */
public final class RunnableAdapter implements Runnable {
    public final ValueProducer action;
    public final int kind;

    public RunnableAdapter(ValueProducer action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AnimatedTextView.runHideAction(this.action);
                return;
            default:
                AnimatedTextView.runPendingAction(this.action);
                return;
        }
    }
}
