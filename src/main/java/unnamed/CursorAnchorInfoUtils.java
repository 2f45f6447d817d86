package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorInfoUtils {
    /**
     * The same rectangle is used for both the editor bounds and the handwriting bounds.
     */
    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, LayoutRect bounds) {
        return builder.setEditorBoundsInfo(EditorBoundsCompat.newBuilder().setEditorBounds(RectConversions.toRectF(bounds)).setHandwritingBounds(RectConversions.toRectF(bounds)).build());
    }
}
