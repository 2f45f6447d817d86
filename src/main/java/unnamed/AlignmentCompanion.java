/*
 * Gives static field names to Alignment.Companion values, the structural-equality snapshot policy
 * and the coroutine exception-handler key, so that Java code can read them as plain constants.
 * Many names are aliases: each alias holds the same instance as the field it is assigned from.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Alignments (Alignment.Companion) and a few other library constants under the names the app's
 * compiled composables use.
 */
public final class AlignmentCompanion {
    /**
     * Each alias must be declared below the field it copies, because Java rejects reading a static
     * field by its simple name before its declaration.
     */
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment TOP_START = topStart;
    public static final Alignment defaultAlignment = topStart;
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment TOP_CENTER = topCenter;
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment TOP_END = topEnd;
    public static final Alignment closeButtonAlignment = topEnd;
    public static final Alignment badgeAlignment = topEnd;
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment Center = center;
    public static final Alignment boxAlignment = center;
    public static final Alignment initialsAlignment = center;
    /**
     * rowAlignment reads the companion's CenterStart again instead of aliasing centerStart, so it
     * is not tied to that field.
     */
    public static final Alignment rowAlignment = Alignment.Companion.getCenterStart();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment BOTTOM_START = Alignment.Companion.getBottomStart();
    public static final Alignment BOTTOM_END = Alignment.Companion.getBottomEnd();
    /**
     * From here the fields hold single-axis values, Alignment.Vertical and then
     * Alignment.Horizontal, instead of the two-axis Alignment values above.
     */
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical top = TOP;
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CENTER_VERTICALLY = centerVertically;
    public static final Alignment.Vertical CENTER = centerVertically;
    public static final Alignment.Vertical o = centerVertically;
    public static final Alignment.Vertical defaultVertical = centerVertically;
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal START = start;
    public static final Alignment.Horizontal horizontal = start;
    public static final Alignment.Horizontal columnAlignment = start;
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal r = centerHorizontally;
    /** The state policy that treats equal values as no change (structuralEqualityPolicy). */
    public static final SnapshotMutationPolicy structuralPolicy = SnapshotStateKt.structuralEqualityPolicy();
    /**
     * defaultPolicy and STATE_POLICY are the same object as structuralPolicy.
     */
    public static final SnapshotMutationPolicy defaultPolicy = structuralPolicy;
    public static final SnapshotMutationPolicy STATE_POLICY = structuralPolicy;
    /**
     * The key under which a coroutine context holds its CoroutineExceptionHandler.
     */
    public static final CoroutineExceptionHandler.Key EXCEPTION_HANDLER_KEY = CoroutineExceptionHandler.Key;

    /**
     * A private constructor, so no instance can be made from outside; the class only carries
     * constants.
     */
    private AlignmentCompanion() {
    }
}
