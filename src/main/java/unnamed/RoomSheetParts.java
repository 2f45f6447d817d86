package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed pieces of the audio room's bottom sheets: the drag handle (BottomSheetDefaults.DragHandle). */
public final class RoomSheetParts {
    public static final Function2 dragHandle = (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            j65.d.y(null, 0f, 0f, null, 0L, composer, 0, 0b11111);
        }
        return Unit.INSTANCE;
    };

    private RoomSheetParts() {
    }
}
