/*
 * A restart lambda that stores every argument of one ComposableRenderer.render call and replays
 * them when it is invoked with a Composer. Only the first flags word is adjusted on replay. The
 * second flags word and all other values are passed exactly as captured.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda2 extends Lambda implements Function2 {
    public final float strokeWidth;

    public final Function1 content;

    public final Modifier modifier;

    public final boolean enabled;

    public final Indication indication;

    public final int tint;

    public final ColorScheme2 colors;

    public final ActionFlow shape;

    /**
     * changedFlags and changedFlags2 are the caller's change bitmasks captured at construction;
     * neither is ever modified after the constructor.
     */
    public final int changedFlags;

    public final int changedFlags2;

    public ContentLambda2(
        final float strokeWidth,
        final Function1 content,
        final Modifier modifier,
        final boolean enabled,
        final Indication indication,
        int tint,
        final ColorScheme2 colors,
        final ActionFlow shape,
        final int changedFlags,
        final int changedFlags2
    ) {
        super(2);
        this.strokeWidth = strokeWidth;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.indication = indication;
        this.tint = tint;
        this.colors = colors;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // The lowest bit is set before the value goes through updateChangedFlags; for example, a
        // stored 4 becomes 5.
        final int updatedFlags = ComposeUtils2.updateChangedFlags(
            this.changedFlags | 1
        );
        ComposableRenderer.render(
            strokeWidth,
            this.content,

            this.modifier,
            this.enabled,
            this.indication,
            tint,
            this.colors,
            this.shape,
            composer,
            updatedFlags,
            this.changedFlags2
        );
        return Unit.INSTANCE;
    }
}
