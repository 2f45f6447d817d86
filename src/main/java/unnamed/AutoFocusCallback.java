/*
 * Decides, for each camera2 capture result, whether a pending focus-and-metering request has
 * finished, using and updating state kept on the shared FocusController. A result ends the wait
 * only once focusDone is set and the result passes CaptureChecks.isAtOrAfter for the stored
 * timestamp. At that point the timeout future is cancelled and the completer receives
 * MeteringOutcome(7), and both fields are cleared.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Future;

public final class AutoFocusCallback implements CaptureResultPredicate {
    public final FocusController controller;
    public final boolean checkAfState;
    public final long timestamp;

    public AutoFocusCallback(FocusController controller, boolean checkAfState, long timestamp) {
        this.controller = controller;
        this.checkAfState = checkAfState;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean matches(TotalCaptureResult result) {
        Integer afState = (Integer) result.get(CaptureResult.CONTROL_AF_STATE);
        FocusController controller = this.controller;
        if (controller.focusRegions.length > 0) {
            // With checkAfState false, or a result that carries no AF state, focus counts as done
            // at once. Otherwise lastAfState must be non-null for intValue(), because state 3
            // (ACTIVE_SCAN) is compared against it.
            if (!this.checkAfState || afState == null) {
                controller.focusDone = true;
            } else if (controller.lastAfState.intValue() == 3) {
                if (afState.intValue() == 4) {
                    controller.focusDone = true;
                } else if (afState.intValue() == 5) {
                    controller.focusDone = true;
                }
            }
        }
        if (controller.focusDone && CaptureChecks.isAtOrAfter(result, this.timestamp)) {
            Future future = controller.timeoutFuture;
            if (future != null) {
                future.cancel(true);
                controller.timeoutFuture = null;
            }
            FutureResolver completer = controller.completer;
            if (completer != null) {
                completer.set(new MeteringOutcome(7));
                controller.completer = null;
            }
            return true;
        }
        // Keeps the newest non-null AF state so the next result can see the 3 to 4 or 5
        // transition; a null state leaves the old one in place.
        if (!controller.lastAfState.equals(afState) && afState != null) {
            controller.lastAfState = afState;
        }
        return false;
    }
}
