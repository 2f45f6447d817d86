package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** The call's gift button: sets the gift panel's state to the opposite of the flag the button was built with. */
public final class FlagStateAction implements Thunk {
    public final boolean flag;
    public final MutableState state;
    public final int variant;

    public FlagStateAction(boolean flag, MutableState state, int variant) {
        this.flag = flag;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        state.setValue(!flag);
        return Unit.INSTANCE;
    }
}
