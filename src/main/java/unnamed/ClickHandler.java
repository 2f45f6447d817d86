package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Closes the full-screen image viewer by clearing the state that opened it: a boolean flag goes
 * back to false, any other value (the shown image) to null. Kind 20 is the back press, kind 21 the
 * close button.
 */
public final class ClickHandler implements Thunk {
    public final MutableState state;
    public final int kind;

    public ClickHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(state.getValue() instanceof Boolean ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
