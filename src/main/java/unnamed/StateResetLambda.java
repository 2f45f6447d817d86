package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Clears a remembered state of the gift sheet: kind 7 drops the shown result count (null closes
 * the result dialog), kind 8 closes the paywall.
 */
public final class StateResetLambda extends Lambda implements Thunk {
    private final MutableState state;
    private final int kind;

    public StateResetLambda(MutableState state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 7 ? null : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
