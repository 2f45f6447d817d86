/*
 * Restart lambda that calls ComposeUtils2.render again with the arguments captured from an earlier
 * composition, receiving the Composer and an int from the runtime.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableInvoker3 extends Lambda implements Function2 {
    public final long maxHeight;
    public final long maxWidth;
    public final long minHeight;
    public final long minWidth;
    public final Modifier colorScheme;
    public final TypographyStyle typography;
    public final long seed;
    public final ActionHandler layoutState;
    public final int changedFlags;

    public ComposableInvoker3(ActionHandler actionHandler, Modifier colorScheme, TypographyStyle activityConfig, long minWidth, long maxWidth, long minHeight, long maxHeight, long seed, int changedFlags) {
        // Arity 2 matches the Composer and int parameters of invoke.
        super(2);
        this.layoutState = actionHandler;
        this.colorScheme = colorScheme;
        this.typography = activityConfig;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.seed = seed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        long j = this.seed;
        int i = this.changedFlags;
        ComposeUtils2.render(
                this.layoutState,
                this.colorScheme,
                this.typography,
                this.minWidth,
                this.maxWidth,
                this.minHeight,
                this.maxHeight,
                j,
                (Composer) obj,
                ComposeUtils2.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
