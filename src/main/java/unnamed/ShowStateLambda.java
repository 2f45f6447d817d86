package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Closes a dialog: its visibility flag turns false (kind 0 the now-playing dialog, 1 the seat dialog). */
public final class ShowStateLambda implements Thunk {
    public final MutableState visible;
    public final int kind;

    public ShowStateLambda(MutableState visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
