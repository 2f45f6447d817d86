/*
 * Holds the six arguments of one Utils.RewardItem call so the call can be made again: invoke casts
 * its first argument to Composer, ignores the second, passes the stored values back with updated
 * flags and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

/** Restarts Utils.RewardItem with the arguments it was first called with. */
public final class RewardItemRestarter implements Function2 {
    private final String label;
    private final float value;
    private final ClosedFloatingPointRange range;
    private final Function1 onValueChange;
    private final String unitLabel;
    private final int changed;

    public RewardItemRestarter(String label, float value, ClosedFloatingPointRange range, Function1 onValueChange, String unitLabel, int changed) {
        this.label = label;
        this.value = value;
        this.range = range;
        this.onValueChange = onValueChange;
        this.unitLabel = unitLabel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set before ComposeUtils2.updateChangedFlags maps the flags; stored
        // flags of 4 go in as 5.
        Utils.RewardItem(label, value, range, onValueChange, unitLabel, (Composer) composer, ComposeUtils2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
