package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** foundation's Modifier.border(width, color, shape) and a border stroke of a color and width. */
public final class Borders {
    private Borders() {
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return (Modifier) MangledCalls.call(BorderKt.class, "border-xT4_qwU", modifier, width, color, shape);
    }

    /** A border of {@code width} dp in {@code color}. */
    public static androidx.compose.foundation.BorderStroke stroke(long color, float width) {
        return ComposeUtils.borderStroke(color, width);
    }
}
