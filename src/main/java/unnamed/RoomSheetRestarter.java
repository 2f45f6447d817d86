/*
 * invoke casts its first argument to Composer, ignores the second, works out the updated flags
 * once and passes them with the six stored callbacks, in their stored order, to the sheet that
 * kind selects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import java.util.List;

/**
 * Recomposes one of ComposeUiHelpers' room sheets with the arguments it was called with: kind 0
 * BackgroundSection, kind 1 ScaffoldPanel.
 */
public final class RoomSheetRestarter implements Function2 {
    private final Function0 a, b, c, d, e, f;
    private final int changed;
    /**
     * Only 0 selects BackgroundSection; any other value, not just 1, falls through to
     * ScaffoldPanel.
     */
    private final int kind;

    public RoomSheetRestarter(Function0 a, Function0 b, Function0 c, Function0 d, Function0 e, Function0 f, int changed, int kind) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is set before updateChangedFlags; stored flags of 6 go in as 7.
        int updated = ComposeUtils2.updateChangedFlags(changed | 1);
        if (kind == 0) {
            ComposeUiHelpers.BackgroundSection(a, b, c, d, e, f, (Composer) composer, updated);
        } else {
            ComposeUiHelpers.ScaffoldPanel(a, b, c, d, e, f, (Composer) composer, updated);
        }
        return Unit.INSTANCE;
    }
}
