package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Opens or closes one of the profile screen's sheets and dialogs by writing its remembered
 * boolean state: kinds 0, 1, 6, 8 and 9 open it (the language menu, the settings sheet from its
 * row and from the header button, the count dialog, the details sheet), kinds 2, 3, 4, 5 and 7
 * close it (settings sheet, delete dialog, language menu, count dialog, details sheet).
 */
public final class MutableStateThunk implements Thunk {
    public final MutableState state;
    public final int kind;

    public MutableStateThunk(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
            case 6:
            case 8:
            case 9:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
