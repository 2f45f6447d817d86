package unnamed;

import androidx.compose.ui.Alignment;

/** The alignment a spaced arrangement (SpacedArrangement) of the call controls is built with: centered. */
public final class ArrangementAlignments {
    public static final Alignment.Horizontal CENTER = Alignment.Companion.getCenterHorizontally();

    private ArrangementAlignments() {
    }
}
