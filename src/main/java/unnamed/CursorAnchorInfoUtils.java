/*
 * Attaches editor bounds to a cursor anchor info builder, converting the Compose rect to an
 * Android RectF and using it for both the editor and handwriting bounds.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;

public abstract class CursorAnchorInfoUtils {
    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, Rect bounds) {
        return builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectHelper_androidKt.toAndroidRectF(bounds)).setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(bounds)).build());
    }
}
