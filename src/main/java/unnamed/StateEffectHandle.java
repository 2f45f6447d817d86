package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * What a state's disposable effect leaves behind: when the effect leaves the composition (kind 9),
 * the state it was bound to is cleared to null.
 */
public final class StateEffectHandle implements DisposableEffectResult {
    public final MutableState state;
    public final int kind;

    public StateEffectHandle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        state.setValue(null);
    }
}
