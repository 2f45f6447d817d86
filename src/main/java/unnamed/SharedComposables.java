package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.fennoro.datingapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The game set-up screen's fixed composable pieces and its card border. */
public final class SharedComposables {
    /**
     * The header's close button content: a close icon in the scheme's onSurfaceVariant (the same
     * content as SwitchedComposable's kind 18).
     */
    public static final ComposableLambdaImpl iconContent = new ComposableLambdaImpl(-1473259131, false, (Function2) (composer, changed) -> {
        Composer c = (Composer) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        IconButtonCompose.icon(LiveIcons.closeIcon(), "Close", null, ThemeColors.of(c.consume(ColorKeys.localColorScheme)).onSurfaceVariant, c, 48, 4);
        return Unit.INSTANCE;
    });

    /** The start button's label (row content of the button). */
    public static final ComposableLambdaImpl buttonContent = new ComposableLambdaImpl(1208731925, false, (Function3) (rowScope, composer, changed) -> {
        Composer c = (Composer) composer;
        if ((((Integer) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MessageText.text(ComposeUtils2.stringResource(c, R.string.battle_setup_start), null, 0L, TextUnitSpec.sp(18), null, FontWeight.bold,
                0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131030);
        return Unit.INSTANCE;
    });

    private SharedComposables() {
    }

    /** A border of {@code width} dp in {@code color} (BorderStroke). */
    public static BorderStroke borderStroke(long color, float width) {
        return (BorderStroke) MangledCalls.call(BorderStrokeKt.class, "BorderStroke-cXLIe8U", width, color);
    }
}
