package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The first pointer gesture SuspendTaskLambda kind 0 launches in its pointer scope. Nothing creates
 * kind 0, so it never runs.
 */
public final class dr0 implements Function2 {
    public final PointerInputScope pointerScope;
    public final x75 state;
    public final int kind;

    public dr0(PointerInputScope pointerScope, x75 state, Continuation continuation, int kind) {
        this.pointerScope = pointerScope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("dr0: SuspendTaskLambda kind 0 is never created");
    }
}
