package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

/** The material Text composable under the short name the app's compiled composables call. */
public final class TextKit {
    private TextKit() {
    }

    /**
     * Text with the arguments the app passes; font family, decoration and the layout callback
     * always take their defaults. {@code defaults} marks the arguments left at their default, bit
     * i for the i-th parameter of Text.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            FontWeight fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        Object style2 = LibraryValue.of(fontStyle);
        MangledCalls.call(TextKt.class, "Text--4IGK_g", text, modifier, color, fontSize,
                style2 instanceof Integer ? MangledCalls.box(FontStyle.class, style2) : style2, fontWeight, null,
                letterSpacing, null, LibraryValue.of(textAlign), lineHeight, overflow, softWrap, maxLines, minLines,
                null, style, composer, changed, changed1, defaults | (1 << 6) | (1 << 8) | (1 << 15));
    }
}
