package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * An arrangement that puts {@code space} dp between children (Arrangement.spacedBy), aligned by
 * {@code alignment} when it is a library alignment; the app's
 * composables build it and hand it to the row, column and grid layouts.
 */
public final class SpacedArrangement implements LibraryValue {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public Object libraryValue() {
        // A horizontal or vertical alignment places the spaced children within the row or column.
        if (alignment instanceof Alignment.Horizontal || alignment instanceof Alignment.Vertical) {
            return MangledCalls.call(Arrangement.class, "spacedBy-D5KLDUw", Arrangement.INSTANCE, space, alignment);
        }
        return MangledCalls.call(Arrangement.class, "spacedBy-0680j_4", Arrangement.INSTANCE, space);
    }
}
