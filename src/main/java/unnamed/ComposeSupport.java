package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Helpers of the lowered layout code under the names the profile composables call: a node's
 * modifier materialization, null-safe equality and the library's row and column arrangements.
 */
public final class ComposeSupport {
    /** A row's default arrangement (Arrangement.Start). */
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    /** Children centred along the main axis (Arrangement.Center). */
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();
    /** A column's default arrangement (Arrangement.Top). */
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    /** The same arrangements under the audio party stage's names. */
    public static final Arrangement.Vertical topArrangement = TOP;
    public static final Arrangement.Horizontal startArrangement = START;
    /** Free space spread evenly around the children (Arrangement.SpaceEvenly). */
    public static final Arrangement.HorizontalOrVertical spreadArrangement = Arrangement.INSTANCE.getSpaceEvenly();

    private ComposeSupport() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposeUtils.materialize(composer, modifier);
    }

    public static boolean areEqual(Object first, Object second) {
        return ComposeUtils.areEqual(first, second);
    }
}
