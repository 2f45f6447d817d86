/*
 * Holds one rectangle shape, read once when the class loads, for all callers to reuse.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The rectangle shape. */
public final class RectShapes {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    private RectShapes() {
    }
}
