package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

/** The Spacer composable and text sizes under another name the app's compiled code uses. */
public final class SizeDp {
    private SizeDp() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static long toTextUnit(int sp) {
        return TextUnitKt.getSp(sp);
    }

    public static long sp(int sp) {
        return TextUnitKt.getSp(sp);
    }
}
