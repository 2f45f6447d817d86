package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

/** Defaults of a {@link SizedLayout} before it is measured. */
public final class PlaceableDefaults {
    /** Constraints that allow any size: 0 to unbounded in both directions. */
    public static final long DEFAULT_CONSTRAINTS = ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity);

    private PlaceableDefaults() {
    }
}
