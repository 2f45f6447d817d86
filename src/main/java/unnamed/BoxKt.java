/*
 * Gathers many aliases that each forward to one of the two LayoutPolicies.policy overloads, the
 * composable form taking arrangement, alignment, composer and changed, or the form taking
 * alignment and propagateMinConstraints, and adds an empty Box.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row, column and box measure policies under the names the app's compiled composables call (see LayoutPolicies). */
public final class BoxKt extends LayoutPolicies {
    private BoxKt() {
    }

    /**
     * Every four-argument alias in this class passes its arguments straight to the same policy
     * overload, so all these names give the same policy for the same inputs.
     */
    public static MeasurePolicy boxMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    /**
     * Every two-argument alias passes alignment and propagateMinConstraints unchanged to the other
     * policy overload.
     */
    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    /** An empty box. */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        // Fully qualified because this class is itself named BoxKt; an unqualified BoxKt.Box would
        // resolve to this method and call itself forever.
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }

    /**
     * Goes through Box above, so both spellings draw the same empty box.
     */
    public static void box(Modifier modifier, Composer composer, int changed) {
        Box(modifier, composer, changed);
    }
}
