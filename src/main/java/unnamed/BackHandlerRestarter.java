/*
 * Restart lambda for Utils.BackHandler. When composition reruns that call, it invokes this lambda
 * with the composer and replays the saved enabled flag, callback, flags and defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts Utils.BackHandler with the arguments it was first called with. */
public final class BackHandlerRestarter implements Function2 {
    private final boolean enabled;
    private final Thunk onBack;
    private final int changed;
    private final int defaults;

    public BackHandlerRestarter(boolean enabled, Thunk onBack, int changed, int defaults) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the saved changed flags before updateChangedFlags, as Compose restart
        // lambdas do; the second argument is not used.
        Utils.BackHandler(enabled, onBack, (Composer) composer, ComposeUtils2.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
