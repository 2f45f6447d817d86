package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Box measure policies under another name the app's compiled composables call (see LayoutPolicies). */
public final class BoxWithConstraintsKt extends LayoutPolicies {
    private BoxWithConstraintsKt() {
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }
}
