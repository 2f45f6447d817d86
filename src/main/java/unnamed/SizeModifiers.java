package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box measure policies and height modifiers under the names the app's compiled composables call. */
public final class SizeModifiers extends LayoutPolicies {
    private SizeModifiers() {
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    /** The modifier with a height of {@code height} dp. */
    public static Modifier withHeight(Modifier modifier, float height) {
        return androidx.compose.foundation.layout.d.h(modifier, height);
    }
}
