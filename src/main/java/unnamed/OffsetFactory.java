package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The action row that ScreenContentLambda kind 16 restarts (no ScreenContentLambda of that kind is
 * built anywhere, and the first commit holds no body for it), and an Offset from its coordinates.
 */
public final class OffsetFactory {
    private OffsetFactory() {
    }

    public static void ActionRow(Modifier modifier, Thunk first, Thunk second, Composer composer, int changed) {
        throw new UnsupportedOperationException("OffsetFactory.ActionRow");
    }

    /** The Offset (x, y), packed as the library packs it. */
    public static long offset(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
