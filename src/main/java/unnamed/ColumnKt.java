package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row, column and box measure policies under the names the app's compiled composables call (see LayoutPolicies). */
public final class ColumnKt extends LayoutPolicies {
    /**
     * The alignment the compiled code hands with a spaced arrangement (SpacedArrangement), which spaces the
     * children by its own space alone.
     */
    public static final ColumnKt spacingAlignment = new ColumnKt();
    public static final ColumnKt DEFAULT_ALIGNMENT = spacingAlignment;

    private ColumnKt() {
    }

    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }
}
