package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row, column and box measure policies under the names the app's compiled composables call (see LayoutPolicies). */
public final class RowMeasureKt extends LayoutPolicies {
    private RowMeasureKt() {
    }

    public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }
}
