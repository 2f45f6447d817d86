package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The second pointer gesture SuspendTaskLambda kind 0 launches in its pointer scope (kind 14).
 * Nothing creates kind 0, so it never runs.
 */
public final class s implements Function2 {
    public final PointerInputScope pointerScope;
    public final b95 state;
    public final int kind;

    public s(PointerInputScope pointerScope, b95 state, Continuation continuation, int kind) {
        this.pointerScope = pointerScope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("s: SuspendTaskLambda kind 0 is never created");
    }
}
