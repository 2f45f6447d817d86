/*
 * Draws icon through IconManager.icon with no content description, the given tint and a modifier
 * built from 18. The stored kind does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The microphone mark inside one's own seat's button (kind 0): an 18 dp icon in the given tint. */
public final class MicIconLambdas implements Function2 {
    public final ImageVector icon;
    public final long tint;
    public final int kind;

    public MicIconLambdas(ImageVector icon, long tint, int kind) {
        this.icon = icon;
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips to the group end when the low two bits of changed are 2 and the composer is
        // skipping, so an unchanged icon is not redrawn.
        if ((((Integer) changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        IconManager.icon(icon, null, androidx.compose.foundation.layout.d.o(Modifier.Companion, 18.0F), tint, composer, 432, 0);
        return Unit.INSTANCE;
    }
}
