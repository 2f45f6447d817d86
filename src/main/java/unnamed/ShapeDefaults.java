package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The shapes of the list items: a circle, and rounded corners given in dp. */
public final class ShapeDefaults {
    public static final Shape defaultShape = RoundedCornerShapeKt.getCircleShape();

    private ShapeDefaults() {
    }

    /** All four corners rounded by {@code radius} dp. */
    public static Shape rounded(float radius) {
        return (Shape) MangledCalls.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", radius);
    }

    /** Each corner rounded by its own dp (top start, top end, bottom end, bottom start). */
    public static Shape roundedCorners(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return (Shape) MangledCalls.call(RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4", topStart, topEnd, bottomEnd, bottomStart);
    }
}
