/*
 * Re-runs Utils.GameModeSelector when Compose restarts its group, using the arguments saved at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.fennoro.datingapp.data.GameType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts a game composable of Utils; kind 2 is Utils.GameModeSelector. */
public final class GameModeSelectorRestarter implements Function2 {
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    public GameModeSelectorRestarter(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only kind 2 is handled; any other kind throws.
        if (kind != 2) {
            throw new UnsupportedOperationException("GameModeSelectorRestarter kind " + kind);
        }
        // The lowest changed bit is set, which in Compose's changed flags forces the restarted
        // call to recompose instead of skipping.
        Utils.GameModeSelector((GameType) first, (Function1) second, (Composer) composer, ComposeUtils2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
