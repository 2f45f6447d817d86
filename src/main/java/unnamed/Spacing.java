package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacers and sp sizes under the names the call screen calls (see TextUnitSpec). */
public final class Spacing {
    private Spacing() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        TextUnitSpec.spacer(composer, modifier);
    }

    public static long sp(int value) {
        return TextUnitSpec.sp(value);
    }
}
