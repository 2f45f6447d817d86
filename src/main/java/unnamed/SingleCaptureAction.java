/*
 * Runs end-of-subscription work on one stored value, chosen by kind; kind 4 stops an orientation
 * sensor listener through OrientationUtils.
 */
package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.OrientationSensorListener;
import com.belrorix.camerakit.internal.OrientationUtils;

/** Work run when a subscription ends, on one value; kind 4 stops an orientation listener. */
public final class SingleCaptureAction implements Action {
    public final Object target;
    public final int kind;

    public SingleCaptureAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // The target is cast only here, so a value of the wrong type surfaces as a
                // ClassCastException when run, not in the constructor.
                OrientationUtils.stopOrientation((OrientationSensorListener) target);
                break;
            default:
                throw new UnsupportedOperationException("SingleCaptureAction kind " + kind);
        }
    }
}
