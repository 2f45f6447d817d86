/*
 * A Compose content lambda that holds the arguments of one ItemComposables.render call and replays
 * that call whenever it is invoked with a Composer. Both flag ints are sanitized on every call,
 * and the low bit of flags is set first; the second argument passed to invoke is ignored.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda implements Function2 {
    public final ContentOwner owner;
    public final String text;
    public final Modifier modifier;
    public final ComposableSlot leadingIcon;
    public final ComposableSlot trailingIcon;
    public final ItemColors colors;
    public final LabelStyle textStyle;
    public final int flags;
    public final int changedFlags;

    public ComposeCallLambda(ContentOwner owner, String text, Modifier modifier, ComposableSlot leadingIcon, ComposableSlot trailingIcon, ItemColors colors, LabelStyle textStyle, int flags, int changedFlags) {
        this.owner = owner;
        this.text = text;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.textStyle = textStyle;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerHandle = (Composer) composer;
        // The first argument must be a Composer, or the cast above throws.
        ItemComposables.render(owner, text, modifier, leadingIcon, trailingIcon, colors, textStyle, composerHandle, ComposeUtils2.sanitize(this.flags | 1), ComposeUtils2.sanitize(this.changedFlags));
        return Unit.INSTANCE;
    }
}
