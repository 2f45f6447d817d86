package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SpringSpec;

/**
 * The companion of the bring-into-view spec: its default scroll animation is a spring without
 * bounce at medium stiffness.
 */
public final class BringIntoViewSpecCompanion {
    public static final BringIntoViewSpecCompanion a = new BringIntoViewSpecCompanion();
    public static final AnimationSpec b = new SpringSpec(1.0f, 1500.0f, null);

    private BringIntoViewSpecCompanion() {
    }
}
