package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Text sizes and spacers under the names the audio party stage calls (see Spacing). */
public final class Dimens {
    private Dimens() {
    }

    /** n sp, packed. */
    public static long sp(int value) {
        return Spacing.sp(value);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacing.spacer(composer, modifier);
    }
}
