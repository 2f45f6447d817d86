/*
 * Offers the inherited LayoutPolicies.policy under five names: a, columnMeasurePolicy,
 * columnPolicy, create and measurePolicy. Each name has two overloads: a composable one taking
 * arrangement, alignment, composer and change flags, and a plain one taking an alignment and a
 * min-constraints flag. Every overload forwards its arguments unchanged, so all names of the same
 * arity make the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row, column and box measure policies under the names the app's compiled composables call (see LayoutPolicies). */
public final class ColumnPolicies extends LayoutPolicies {
    private ColumnPolicies() {
    }

    /**
     * The overloads differ only in arity: four arguments select the composable form and two the
     * plain one.
     */
    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    /**
     * This form takes no composer, so it passes no change flags to policy.
     */
    public static MeasurePolicy a(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    /**
     * create builds nothing of its own; it is the same forwarding call as the others.
     */
    public static MeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy create(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }
}
