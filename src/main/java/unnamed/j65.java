package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Outlined text field colors under the short name the app's compiled composables call. */
public final class j65 {
    /** Bottom sheet defaults (the drag handle). */
    public static final SheetDefaults d = new SheetDefaults();

    private j65() {
    }

    /** Bottom sheet defaults under the short names the app's compiled composables call. */
    public static final class SheetDefaults {
        /**
         * The drag handle of a bottom sheet (modifier, width, height, shape, color);
         * {@code defaults} marks the arguments left at their default.
         */
        public void y(Modifier modifier, float width, float height, Shape shape, long color, Composer composer,
                int changed, int defaults) {
            MangledCalls.call(BottomSheetDefaults.class, "DragHandle-lgZ2HuY", BottomSheetDefaults.INSTANCE, modifier,
                    width, height, shape, color, composer, changed, defaults);
        }
    }

    /**
     * Outlined text field colors: text colors focused and unfocused, the cursor, focused and
     * unfocused borders, the focused label and the error color; any 0 color keeps the default.
     */
    public static TextFieldColors C(long focusedText, long unfocusedText, long focusedContainer,
            long unfocusedContainer, long cursor, long focusedBorder, long unfocusedBorder, long focusedLabel,
            long error, long unfocusedLabel, long placeholder, long leadingIcon, Composer composer, int changed) {
        // Indexed by the parameter of OutlinedTextFieldDefaults.colors (10 is the selection colors).
        long[] colors = new long[43];
        colors[0] = focusedText;
        colors[1] = unfocusedText;
        colors[4] = focusedContainer;
        colors[5] = unfocusedContainer;
        colors[8] = cursor;
        colors[9] = error;
        colors[11] = focusedBorder;
        colors[12] = unfocusedBorder;
        colors[14] = error;
        colors[23] = focusedLabel;
        colors[24] = unfocusedLabel;
        colors[27] = placeholder;
        colors[28] = placeholder;
        colors[15] = leadingIcon;
        colors[16] = leadingIcon;
        Object[] args = new Object[1 + 43 + 1 + 7];
        args[0] = OutlinedTextFieldDefaults.INSTANCE;
        int defaults0 = 0;
        int defaults1 = 0;
        for (int p = 0; p < 43; p++) {
            if (p == 10) {
                args[1 + p] = null;
                defaults0 |= 1 << 10;
                continue;
            }
            long color = colors[p];
            args[1 + p] = color;
            if (color == 0L) {
                if (p < 32) {
                    defaults0 |= 1 << p;
                } else {
                    defaults1 |= 1 << (p - 32);
                }
            }
        }
        args[44] = composer;
        args[50] = defaults0;
        args[51] = defaults1;
        for (int i = 45; i < 50; i++) {
            args[i] = 0;
        }
        return (TextFieldColors) MangledCalls.call(OutlinedTextFieldDefaults.class, "colors-0hiis_0", args);
    }
}
