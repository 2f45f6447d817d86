/*
 * Forwards a Material Text call unchanged to MessageText.text, so text drawn through this entry
 * point looks the same as text drawn through MessageText directly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The material Text composable under the name the app's compiled composables call (see TextKit.b). */
public final class TextUi {
    /**
     * The constructor is private, so the class cannot be instantiated and only its static method
     * is used.
     */
    private TextUi() {
    }

    /**
     * Every argument is passed on in the same order, including the three Compose flag ints.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        MessageText.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
