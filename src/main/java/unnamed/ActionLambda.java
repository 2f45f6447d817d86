package unnamed;

import kotlin.Unit;

/**
 * A no-argument action picked by kind. Kind 18 is the empty action that a filter choice past the
 * listed ones hands to its callback: running it changes nothing.
 */
public final class ActionLambda implements Thunk {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
