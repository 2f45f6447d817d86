package unnamed;

import kotlin.Unit;

/** A click handler that runs the wrapped action (kind 10: a stage seat's tap). */
public final class ClickLambdas implements Thunk {
    public final Thunk action;
    public final int kind;

    public ClickLambdas(Thunk action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
