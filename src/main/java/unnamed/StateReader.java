package unnamed;

import androidx.compose.runtime.State;

/** Reads a state's current value (`{ state.value }`), e.g. an animation's current position for a modifier. */
public final class StateReader implements Thunk {
    public final State state;

    public StateReader(State state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
