/*
 * Restart lambda that re-runs ComposableContent.render with the captured text, enabled flag, click
 * action and colors. Each invoke casts its first argument to the Composer, reads and ignores the
 * second, and derives the changed-flags value from the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentRenderLambda extends Lambda implements Function2 {
    public final boolean $enabled;
    public final Thunk $onClick;
    public final ColorSet $colors;
    public final String $text;
    public final int flags;

    public ContentRenderLambda(final String $text, final boolean $enabled, final Thunk $onClick, final ColorSet $colors, final int flags) {
        super(2);
        this.$text = $text;
        this.$enabled = $enabled;
        this.$onClick = $onClick;
        this.$colors = $colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags, so the value passed to
        // render always has that bit on, whatever flags was captured with.
        int i = this.flags | 1;
        int changedFlags = ComposeUtils2.updateChangedFlags(i);
        ComposableContent.render(this.$text, this.$enabled, this.$onClick, this.$colors, composer, changedFlags);
        return Unit.INSTANCE;
    }


}
