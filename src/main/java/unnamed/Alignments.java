/*
 * Alignment constants read from Alignment.Companion once, when the class loads. Several fields are
 * second names that point to the same object as another field, so callers may use either spelling
 * and get the same instance.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Alignments (Alignment.Companion) under the names the app's compiled composables use. */
public final class Alignments {
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    /**
     * Same object as TOP_START, so a reference comparison between the two is true.
     */
    public static final Alignment BOX_ALIGNMENT = TOP_START;
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment topEnd = TOP_END;
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment center = CENTER;
    public static final Alignment bottomEnd = Alignment.Companion.getBottomEnd();
    public static final Alignment bottomStart = Alignment.Companion.getBottomStart();
    public static final Alignment BOTTOM_START = bottomStart;
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    /**
     * Vertical alignments place content on the vertical axis only; CENTER_VERTICALLY,
     * centerVertically and ROW_ALIGNMENT are one object.
     */
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;
    public static final Alignment.Vertical ROW_ALIGNMENT = CENTER_VERTICALLY;
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical BOTTOM = Alignment.Companion.getBottom();
    /**
     * START, start and COLUMN_ALIGNMENT are one object; horizontal start and end follow layout
     * direction, so in right-to-left layouts START is the right edge.
     */
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = START;
    public static final Alignment.Horizontal COLUMN_ALIGNMENT = START;
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal centerHorizontally = CENTER_HORIZONTALLY;

    private Alignments() {
    }
}
