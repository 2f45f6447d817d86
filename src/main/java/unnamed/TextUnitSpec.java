package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Text units (sp, em, packed values) and the Spacer composable under the names the app's
 * compiled composables use; an instance is a text alignment by number (3 is center).
 */
public final class TextUnitSpec implements LibraryValue {
    /** The tag icon, built on first use by the profile section and kept here. */
    public static ImageVector TAG_ICON;

    public final int value;

    public TextUnitSpec(int value) {
        this.value = value;
    }

    @Override
    public Object libraryValue() {
        return MangledCalls.box(TextAlign.class, value);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(float value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long f(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long of(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long toFontSize(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }

    /** A text unit of the given type (0x1_0000_0000 sp, 0x2_0000_0000 em) and value. */
    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long textUnit(long unitType, float value) {
        return pack(unitType, value);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
