package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

/** Spacer and text units (sp, em) under the short names the app's compiled composables call. */
public final class r74 {
    private r74() {
    }

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The text size of n sp, packed. */
    public static long f(int sp) {
        return TextUnitKt.getSp(sp);
    }

    /** The text size of n em, packed. */
    public static long e(double em) {
        return TextUnitKt.getEm(em);
    }
}
