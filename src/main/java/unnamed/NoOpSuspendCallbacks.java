package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A two-argument callback left at its default: it ignores its arguments. */
public final class NoOpSuspendCallbacks implements Function2 {
    public final int kind;

    public NoOpSuspendCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
