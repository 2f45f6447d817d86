/*
 * Restartable composable lambda that calls Utils.BackHandler again with the captured enabled flag,
 * back callback and flags, taking the composer from its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableRestartWrapper extends Lambda implements Function2 {
    public final boolean $enabled;
    public final Thunk $onBack;
    public final int $$changed;
    public final int $$default;

    public ComposableRestartWrapper(boolean enabled, Thunk thunk, int changed, int defaultFlags) {
        super(2);
        this.$enabled = enabled;
        this.$onBack = thunk;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer p12 = (Composer) composer;
        ((Number) flags).intValue();
        // The second argument is read but its value is unused; bit 0 is set on the captured
        // changed flags before forwarding, so 6 becomes 7.
        int p3 = this.$$changed | 1;
        Utils.BackHandler(this.$enabled, this.$onBack, p12, p3, this.$$default);
        return Unit.INSTANCE;
    }
}
