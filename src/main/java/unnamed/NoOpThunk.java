package unnamed;

import kotlin.Unit;

/** A click handler that does nothing: the default of a settings row without one (kind only tells call sites apart). */
public final class NoOpThunk implements Thunk {
    public final int kind;

    public NoOpThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
