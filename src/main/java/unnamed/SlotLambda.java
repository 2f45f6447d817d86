package unnamed;

import androidx.compose.ui.text.style.TextAlign;

/** A text alignment by number (3 is center), as the live room's labels pass it. */
public final class SlotLambda implements LibraryValue {
    public final int value;

    public SlotLambda(int value) {
        this.value = value;
    }

    @Override
    public Object libraryValue() {
        return MangledCalls.box(TextAlign.class, value);
    }
}
