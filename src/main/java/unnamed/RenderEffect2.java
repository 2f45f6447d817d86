package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** A chip's click in the gift sheet (kind 4: a recipient option): puts its key in the selection state. */
public final class RenderEffect2 implements Thunk {
    public final int kind;
    public final Object key;
    public final MutableState state;

    public RenderEffect2(int kind, Object key, MutableState state) {
        this.kind = kind;
        this.key = key;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(key);
        return Unit.INSTANCE;
    }
}
