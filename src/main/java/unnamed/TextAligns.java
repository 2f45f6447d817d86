package unnamed;

import androidx.compose.ui.text.style.TextAlign;

/** A TextAlign (boxed) from its value: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
public final class TextAligns {
    private TextAligns() {
    }

    public static Object of(int value) {
        return MangledCalls.box(TextAlign.class, value);
    }
}
