package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The delete-account dialog's confirm: closes the dialog (its state false), then runs the action. */
public final class StateBinding implements Thunk {
    public final Thunk action;
    public final MutableState dialogState;
    public final int kind;

    public StateBinding(Thunk action, MutableState dialogState, int kind) {
        this.action = action;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialogState.setValue(Boolean.FALSE);
        action.invoke();
        return Unit.INSTANCE;
    }
}
