package unnamed;

import androidx.compose.ui.text.font.FontStyle;

/** A font style (0 normal, 1 italic) in the compiled text calls; the library's FontStyle is handed on. */
public final class TextAlignSpec implements LibraryValue {
    public final int value;

    public TextAlignSpec(int value) {
        this.value = value;
    }

    @Override
    public Object libraryValue() {
        return MangledCalls.box(FontStyle.class, value);
    }
}
