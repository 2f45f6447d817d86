package unnamed;

import kotlin.jvm.functions.Function1;

/** Restores a SwipeController at a saved position; DEFAULT is the one instance. */
public final class SwipeBehavior implements Function1 {
    public static final SwipeBehavior DEFAULT = new SwipeBehavior();

    private SwipeBehavior() {
    }

    @Override
    public final Object invoke(Object saved) {
        return new SwipeController(((Number) saved).intValue());
    }
}
