package unnamed;

import androidx.compose.runtime.MutableState;

/** A state cell holding the StateValue whose observer a disposed effect removes. */
public final class StateRef {
    public final MutableState<StateValue> state;

    public StateRef(MutableState<StateValue> state) {
        this.state = state;
    }
}
