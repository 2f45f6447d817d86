/*
 * Offers the inherited LayoutPolicies.policy under two names, columnMeasurePolicy and
 * measurePolicy. Each name has a composable form (arrangement, alignment, composer, change flags)
 * and a plain form (alignment and a min-constraints flag), and both names make the identical call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row, column and box measure policies under the names the app's compiled composables call (see LayoutPolicies). */
public final class ColumnLayout extends LayoutPolicies {
    private ColumnLayout() {
    }

    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    /**
     * This is the same call as columnMeasurePolicy, so callers may use either name.
     */
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }
}
