package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.RadioButtonUncheckedKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the selector in front of a quiz option field (Utils.ActionButton): a checked circle in the
 * primary color when the option is the correct answer, an empty one otherwise; a tap hands the
 * field's callback a selection (no text), which marks this option correct.
 */
public final class DialogContentLambda implements Function2 {
    private final int kind;
    private final Function1 onClaim;
    private final String text;
    private final boolean selected;

    public DialogContentLambda(int kind, Function1 onClaim, String text, boolean selected) {
        this.kind = kind;
        this.onClaim = onClaim;
        this.text = text;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 0) {
            throw new UnsupportedOperationException("DialogContentLambda kind " + kind);
        }
        Composer c = (Composer) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ImageVector icon = selected ? CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE)
                : RadioButtonUncheckedKt.getRadioButtonUnchecked(Icons.Filled.INSTANCE);
        long tint = selected ? AppTheme.colors(c).primary : Color2.withAlpha(AppTheme.colors(c).onSurfaceVariant, 0.6f);
        Function2 iconContent = (Function2) (inner, innerChanged) -> {
            IconButtonCompose.icon(icon, selected ? "Correct answer" : "Mark as correct answer", null, tint, (Composer) inner, 0, 4);
            return Unit.INSTANCE;
        };
        androidx.compose.material3.IconButtonKt.IconButton((kotlin.jvm.functions.Function0) () -> {
            onClaim.invoke(Unit.INSTANCE);
            return Unit.INSTANCE;
        }, androidx.compose.ui.Modifier.Companion, true, null, null, null, iconContent, c, 0, 60);
        return Unit.INSTANCE;
    }
}
