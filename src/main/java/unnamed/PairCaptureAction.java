/*
 * Runs cleanup work when a subscription ends, chosen by kind over two captured values. Kind 1
 * unregisters a ComponentCallbacksListener from a Context through OrientationUtils. Any other kind
 * throws UnsupportedOperationException when run, not when built.
 */
package unnamed;

import android.content.Context;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.ComponentCallbacksListener;
import com.belrorix.camerakit.internal.OrientationUtils;

/** Work run when a subscription ends, on two values; kind 1 unregisters a context's component callbacks. */
public final class PairCaptureAction implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairCaptureAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // The casts happen only here, so values of the wrong type fail with
                // ClassCastException at run time rather than at construction.
                OrientationUtils.unregisterCallbacks((Context) first, (ComponentCallbacksListener) second);
                break;
            default:
                throw new UnsupportedOperationException("PairCaptureAction kind " + kind);
        }
    }
}
