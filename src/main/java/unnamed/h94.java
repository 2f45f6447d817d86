package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The material divider under the short name the app's compiled composables call. */
public final class h94 {
    private h94() {
    }

    /** HorizontalDivider(modifier, thickness, color); {@code defaults} marks the ones left at their default. */
    public static void d(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        MangledCalls.call(DividerKt.class, "HorizontalDivider-9IZ8Weo", modifier, thickness, color, composer, changed,
                defaults);
    }
}
