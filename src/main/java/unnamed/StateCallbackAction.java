package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hands the current value of a state (the typed code, kind 4) to a callback. */
public final class StateCallbackAction implements Function0<Unit> {
    public final Function1 callback;
    public final State state;
    public final int kind;

    public StateCallbackAction(Function1 callback, State state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        callback.invoke(state.getValue());
        return Unit.INSTANCE;
    }
}
