package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The mark over a live control that needs premium: a gold lock. */
public final class PremiumBanner {
    private PremiumBanner() {
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        IconButtonCompose.icon(androidx.compose.material.icons.filled.LockKt.getLock(
                androidx.compose.material.icons.Icons.Filled.INSTANCE), null,
                androidx.compose.foundation.layout.d.o(modifier, 10.0F), wp.h(0xFFFFC107L), composer, 0, 0);
    }
}
