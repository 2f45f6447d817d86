package unnamed;

import androidx.compose.runtime.State;

/**
 * Reads a state's current value (`{ state.value }`), e.g. an animation's current position for a
 * modifier, or (kind 4) for a snapshot flow.
 */
public final class StateReader implements Thunk {
    public final State state;
    public final int kind;

    public StateReader(State state) {
        this(state, 4);
    }

    public StateReader(Object source, int kind) {
        this.state = (State) source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
