/*
 * Maps four names, boxMeasurePolicy, boxPolicy, measurePolicy and rememberBoxMeasurePolicy, onto
 * the two LayoutPolicies.policy overloads: each four-argument form reaches the composable overload
 * and each two-argument form the alignment overload.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row, column and box measure policies under the names the app's compiled composables call (see LayoutPolicies). */
public final class BoxPolicies extends LayoutPolicies {
    private BoxPolicies() {
    }

    /**
     * A change to what any name here returns has to be made in LayoutPolicies.policy, which every
     * alias in this class and in its sibling policy classes shares.
     */
    public static MeasurePolicy boxMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    /**
     * Despite the remember prefix this forwards like the others; any caching rests with
     * LayoutPolicies.policy, not with this method.
     */
    public static MeasurePolicy rememberBoxMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }
}
