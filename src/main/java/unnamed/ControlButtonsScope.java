/*
 * Keeps both flags, the three callbacks, the modifier and the changed mask from one ControlButtons
 * call. It replays them on whatever composer Compose passes in, and ignores the second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns LiveRoomComponentsKt.ControlButtons with the arguments it was drawn with (its restart scope). */
public final class ControlButtonsScope implements Function2 {
    /**
     * These fields are set once in the constructor and never reassigned, so each rerun uses
     * exactly the values of the call it was made for.
     */
    private final boolean primaryState;
    private final boolean secondaryState;
    private final Thunk onToggle;
    private final Thunk onBottomAction;
    private final Thunk onTopAction;
    private final Modifier modifier;
    private final int changed;

    public ControlButtonsScope(boolean primaryState, boolean secondaryState, Thunk onToggle, Thunk onBottomAction,
            Thunk onTopAction, Modifier modifier, int changed) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.onToggle = onToggle;
        this.onBottomAction = onBottomAction;
        this.onTopAction = onTopAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs bit 0, which Compose reads as a forced recomposition, into the stored mask before
        // ComposeUtils2.updateChangedFlags adjusts it.
        LiveRoomComponentsKt.ControlButtons(primaryState, secondaryState, onToggle, onBottomAction, onTopAction,
                modifier, (Composer) composer, ComposeUtils2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
