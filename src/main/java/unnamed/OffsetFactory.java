package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The action row that ScreenContentLambda kind 16 restarts; no ScreenContentLambda of that kind is
 * built anywhere, and the first commit holds no body for it.
 */
public final class OffsetFactory {
    private OffsetFactory() {
    }

    public static void ActionRow(Modifier modifier, Thunk first, Thunk second, Composer composer, int changed) {
        throw new UnsupportedOperationException("OffsetFactory.ActionRow");
    }
}
