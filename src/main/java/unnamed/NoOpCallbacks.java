package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A one-argument callback left at its default: it ignores its argument (kinds 18-20). */
public final class NoOpCallbacks implements Function1 {
    public final int kind;

    public NoOpCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
