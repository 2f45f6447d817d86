package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.CalendarScheduler;
import com.belrorix.camerakit.internal.Disposable;
import com.belrorix.camerakit.internal.MessageProvider;

/**
 * One class for several small actions, told apart by kind. Kind 15 stops the lens usage reporter:
 * it signals the stop, then disposes the (delayed) subscription.
 */
public final class ActionLambdas implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambdas(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15:
                CalendarScheduler.emitAndDispose((MessageProvider) this.first, (Disposable) this.second);
                return;
            default:
                throw new UnsupportedOperationException("ActionLambdas kind " + this.kind);
        }
    }
}
