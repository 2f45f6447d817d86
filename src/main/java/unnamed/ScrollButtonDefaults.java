/*
 * Keeps the forward-arrow button content as one static composable lambda, so every button beside a
 * label reuses a single instance instead of building a new lambda on each composition.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of the small forward button beside a label: a forward arrow. */
public final class ScrollButtonDefaults {
    public static final ComposableLambdaImpl inner = new ComposableLambdaImpl(-1570339146, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // When the change flags report no change and the composer may skip, the earlier
                // output is kept instead of drawing the icon again.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconButtonCompose.icon(ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE), null,
                            null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            });

    private ScrollButtonDefaults() {
    }
}
