package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Opens what its state flag shows (kind 6: the live room's viewer list, from the viewer count). */
public final class NameClickLambda implements Thunk {
    public final MutableState state;
    public final int kind;

    public NameClickLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
