package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Rounded shapes under the names the live room's pieces call: by corner radius, a circle, a pill. */
public final class RoundedShapes {
    public static final Shape CIRCLE = RoundedCornerShapeKt.getCircleShape();

    private RoundedShapes() {
    }

    /** Every corner rounded by {@code radius} dp. */
    public static Shape rounded(float radius) {
        return RoundedCornerShapes.b(radius);
    }

    /** Ends rounded by half the height. */
    public static Shape pill() {
        return RoundedCornerShapeKt.RoundedCornerShape(50);
    }
}
