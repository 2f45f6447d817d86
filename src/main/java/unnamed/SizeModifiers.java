package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box measure policies and the drawing order of siblings under the names the app's compiled composables call. */
public final class SizeModifiers extends LayoutPolicies {
    private SizeModifiers() {
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    /**
     * The modifier drawn at {@code zIndex} among its siblings (Modifier.zIndex), as the live room
     * orders its layers: the PK bar at 0, the guest's close button at 4, the result panels at 80.
     */
    public static Modifier withHeight(Modifier modifier, float zIndex) {
        return LayerModifiers.zIndex(modifier, zIndex);
    }
}
