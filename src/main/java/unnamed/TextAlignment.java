package unnamed;

import androidx.compose.ui.text.style.TextAlign;

/** A text alignment by number (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
public final class TextAlignment implements LibraryValue {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    public static TextAlignment of(int value) {
        return new TextAlignment(value);
    }

    @Override
    public Object libraryValue() {
        return MangledCalls.box(TextAlign.class, value);
    }
}
