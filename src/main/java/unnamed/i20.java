package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SpringSpec;

/**
 * The companion of the bring-into-view spec: its default scroll animation is a spring without
 * bounce at medium stiffness.
 */
public final class i20 {
    public static final i20 a = new i20();
    public static final AnimationSpec b = new SpringSpec(1.0f, 1500.0f, null);

    private i20() {
    }
}
