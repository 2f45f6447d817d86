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
        return Shapes.rounded(radius);
    }
}
