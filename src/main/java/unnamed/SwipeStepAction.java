/*
 * Turns an accumulated drag into at most one step of 1 or -1 for the callback held in onStep,
 * spaced through the shared clock.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.os.SystemClock;

// Steps once when the accumulated drag passes the threshold, at most every 550 ms, then resets the drag
public final class SwipeStepAction implements Thunk {
    public final ClockState $clock;
    public final FloatHolder $dragTracker;
    public final float $threshold;
    /**
     * The callback is read at call time, so the newest one stored in the state is used.
     */
    public final MutableState $onStep;

    public SwipeStepAction(ClockState clock, FloatHolder tracker, float threshold, MutableState onStep) {
        this.$clock = clock;
        this.$dragTracker = tracker;
        this.$threshold = threshold;
        this.$onStep = onStep;
    }

    @Override
    public final Object invoke() {
        long now = SystemClock.uptimeMillis();
        if (now - $clock.lastTime >= 550L) {
            // A drag at or below -threshold sends 1 and one at or above threshold sends -1; with
            // threshold 40, a drag of -55 sends 1.
            if ($dragTracker.value <= (-$threshold)) {
                $clock.lastTime = now;
                ((Function1) $onStep.getValue()).invoke(1);
            } else if ($dragTracker.value >= $threshold) {
                $clock.lastTime = now;
                ((Function1) $onStep.getValue()).invoke(-1);
            }
        }
        // The drag is cleared on every call, including when a step was held back by the 550 ms
        // gap.
        $dragTracker.value = 0F;
        return Unit.INSTANCE;
    }
}
