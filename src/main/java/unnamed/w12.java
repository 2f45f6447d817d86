package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The rectangle shape and the follow icon under the short names the app's compiled code uses. */
public final class w12 {
    public static final Shape i = RectangleShapeKt.getRectangleShape();

    private w12() {
    }

    /** The follow (add person) icon (a plain placeholder shape). */
    public static ImageVector w() {
        return PlaceholderIcons.circle("follow");
    }
}
