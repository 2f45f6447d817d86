package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.EventAggregator;
import com.belrorix.camerakit.internal.ScopeState;

/**
 * A completion action over two captured values; kind picks the body. Kind 1: tells the handler
 * that an event of the captured type was written (EventAggregator.handleEvent).
 */
public final class CompletionCallback implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public CompletionCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                EventAggregator.handleEvent((ScopeState) first, (Class) second);
                return;
            default:
                throw new UnsupportedOperationException("CompletionCallback kind " + kind);
        }
    }
}
