package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

/** Spacer and text units (sp) under the short names the app's compiled composables call. */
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

    /** A fractional text unit of n sp, packed (e.g. a title's 0.3 sp letter spacing). */
    public static long e(double sp) {
        return TextUnitKt.getSp(sp);
    }
}
