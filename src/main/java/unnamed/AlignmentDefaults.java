/*
 * Constants fetched once, when the class loads, from Alignment.Companion and SnapshotStateKt;
 * callers read these fields rather than calling the getters each time.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;

/** Alignments and the structural state policy under the names MainActivity uses. */
public final class AlignmentDefaults {
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    /**
     * A state using this policy treats a new value that equals() the old one as no change.
     */
    public static final SnapshotMutationPolicy structuralPolicy = SnapshotStateKt.structuralEqualityPolicy();

    /**
     * Never instantiated; the class holds only statics.
     */
    private AlignmentDefaults() {
    }
}
