/*
 * Draws a top bar's back button. It is an IconButton whose click runs onBack and whose content is
 * the auto-mirrored back arrow, with "Back" as its description. The kind does not change what is
 * drawn.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A top bar's back button: an icon button with the back arrow that runs the back action. */
public final class ThunkWrapper implements Function2<Composer, Integer, Unit> {
    public final Function0 onBack;
    public final int kind;

    public ThunkWrapper(Function0 onBack, int kind, byte marker) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Nothing is drawn when the low two bits of changed are 2 and the composer can skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The icon content is remembered under a fixed key, so it is reused across recompositions.
        // The final 62 sets bits 1 to 5 of the defaults mask, one bit for each of the five
        // arguments between onBack and the content.
        IconButtonKt.IconButton(onBack, null, false, null, null, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1087151413, true, (Function2<Composer, Integer, Unit>) (c, i) -> {
                    IconButtonCompose.icon(AutoMirroredIcons.arrowBack(), "Back", null, 0L, c, 48, 12);
                    return Unit.INSTANCE;
                }, composer, 54), composer, 1572864, 62);
        return Unit.INSTANCE;
    }
}
