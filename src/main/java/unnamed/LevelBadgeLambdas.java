/*
 * Emits the badge's label as a single text node reading "Lv." followed by the level, in white 10sp
 * bold type. It skips emitting when Compose reports nothing changed and skipping is allowed. The
 * level is fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The host's level badge text (kind 4): "Lv.N" in small bold white type, padded inside its pill. */
public final class LevelBadgeLambdas implements Function2 {
    public final int level;
    public final int kind;

    public LevelBadgeLambdas(int level, int kind) {
        this.level = level;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed are 2 and the composer may skip, the earlier output is
        // kept and nothing is re-emitted.
        if ((((Integer) changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The label is plain concatenation, so level 12 shows "Lv.12" and level -1 shows "Lv.-1".
        TextUi.text("Lv." + level, androidx.compose.foundation.layout.a.n(Modifier.Companion, 8.0F, 2.0F), Color2.white,
                Dimens.sp(10), null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
        return Unit.INSTANCE;
    }
}
