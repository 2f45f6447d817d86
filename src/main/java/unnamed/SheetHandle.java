package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The gift sheet's drag handle: the material3 handle, gold on the premium sheet, soft white otherwise. */
public final class SheetHandle extends Lambda implements Function2 {
    private final boolean premiumStyle;
    private final int kind;

    public SheetHandle(boolean premiumStyle, int kind) {
        super(2);
        this.premiumStyle = premiumStyle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer composerImpl = (Composer) composer;
        if ((((Number) flags).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long color = premiumStyle ? ColorValues.h(4294956800L) : Color2.copyAlpha(Color2.WHITE, 0.4f);
        // Modifier, width, height and shape keep their defaults (mask 15); only the color is given.
        MangledCalls.call(BottomSheetDefaults.class, "DragHandle-lgZ2HuY", BottomSheetDefaults.INSTANCE, null, 0.0f, 0.0f,
                null, color, composerImpl, 0, 15);
        return Unit.INSTANCE;
    }
}
