package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The state panels that ScreenContentLambda kind 5 restarts; no ScreenContentLambda of that kind is
 * built anywhere, and the first commit holds no body for them.
 */
public final class UiStatePanels {
    private UiStatePanels() {
    }

    public static void show(DatingUiState state, Function2 content, Thunk onDismiss, Composer composer, int changed) {
        throw new UnsupportedOperationException("UiStatePanels.show");
    }
}
