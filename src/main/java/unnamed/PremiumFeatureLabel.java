package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The small mark over a live control that is a premium feature: a gold star. */
public final class PremiumFeatureLabel {
    private PremiumFeatureLabel() {
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        IconButtonCompose.icon(androidx.compose.material.icons.filled.StarKt.getStar(
                androidx.compose.material.icons.Icons.Filled.INSTANCE), null,
                androidx.compose.foundation.layout.d.o(modifier, 10.0F), wp.h(0xFFFFC107L), composer, 0, 0);
    }
}
