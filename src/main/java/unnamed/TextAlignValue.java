package unnamed;

import androidx.compose.ui.text.style.TextAlign;

/** A text alignment (TextAlign) by its number: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
public final class TextAlignValue implements LibraryValue {
    public final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }

    public static TextAlignValue a(int value) {
        return new TextAlignValue(value);
    }

    @Override
    public Object libraryValue() {
        return MangledCalls.box(TextAlign.class, value);
    }
}
