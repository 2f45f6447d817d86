package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The sections of ScreenContent kinds 4 and 5. No ScreenContent of those kinds is built anywhere,
 * so composing them is unsupported.
 */
public final class ScreenSections {
    private ScreenSections() {
    }

    public static final Function2 sectionContent = (composer, changed) -> {
        throw new UnsupportedOperationException("ScreenSections.sectionContent");
    };

    public static void section(DatingUiState state, UnaryCallback firstCallback, UnaryCallback secondCallback, Thunk action, Composer composer, int changed) {
        throw new UnsupportedOperationException("ScreenSections.section");
    }
}
