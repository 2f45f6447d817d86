package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A confirm dialog's confirm (kind 2, the block dialog): closes the dialog and runs the action. */
public final class ConfirmActionLambda implements Thunk {
    public final Function0 action;
    public final MutableState showDialog;
    public final int kind;

    public ConfirmActionLambda(Function0 action, MutableState showDialog, int kind) {
        this.action = action;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        showDialog.setValue(Boolean.FALSE);
        action.invoke();
        return Unit.INSTANCE;
    }
}
