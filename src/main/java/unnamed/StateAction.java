package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A toggle of the call controls (the mute button): flips the shown state and hands the new value on. */
public final class StateAction implements Thunk {
    public final Function1 onToggle;
    public final MutableState state;
    public final int variant;

    public StateAction(Function1 onToggle, MutableState state, int variant) {
        this.onToggle = onToggle;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        boolean next = !((Boolean) state.getValue());
        state.setValue(next);
        onToggle.invoke(next);
        return Unit.INSTANCE;
    }
}
