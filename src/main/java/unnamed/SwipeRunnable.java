package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Functions over a SwipeController picked by kind. Kind 12 consumes a scroll delta: the position
 * (minOffset) moves by the whole pixels of the delta plus the carried fraction (progress), kept
 * within 0..offsetLimit; it returns the delta used, or the whole delta while not at a bound.
 */
public final class SwipeRunnable implements Function1 {
    public final SwipeController controller;
    public final int kind;

    public SwipeRunnable(SwipeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 12) {
            throw new UnsupportedOperationException("SwipeRunnable kind " + this.kind);
        }
        float delta = ((Number) obj).floatValue();
        SwipeController controller = this.controller;
        int value = controller.minOffset.getIntValue();
        float absolute = value + delta + controller.progress;
        float newValue = Math.max(0f, Math.min(absolute, (float) controller.offsetLimit.getIntValue()));
        boolean changed = absolute != newValue;
        float consumed = newValue - value;
        int consumedInt = Math.round(consumed);
        controller.minOffset.setIntValue(value + consumedInt);
        controller.progress = consumed - consumedInt;
        return Float.valueOf(changed ? consumed : delta);
    }
}
