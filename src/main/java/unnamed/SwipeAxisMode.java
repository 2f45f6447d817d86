package unnamed;

import kotlin.jvm.functions.Function2;

/** Saves a SwipeController as its position (minOffset's value); DEFAULT is the one instance. */
public final class SwipeAxisMode implements Function2 {
    public static final SwipeAxisMode DEFAULT = new SwipeAxisMode();

    private SwipeAxisMode() {
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        return Integer.valueOf(((SwipeController) value).minOffset.getIntValue());
    }
}
