/*
 * Holds the arguments of one ViewerCount call so Compose can redraw it; invoke passes them back
 * with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns LiveRoomComponentsKt.ViewerCount with the arguments it was drawn with (its restart scope). */
public final class ViewerCountScope implements Function2 {
    private final int viewerCount;
    private final Thunk onClick;
    private final int changed;

    public ViewerCountScope(int viewerCount, Thunk onClick, int changed) {
        this.viewerCount = viewerCount;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of the changed flags asks ViewerCount to recompose even though its
        // arguments are unchanged.
        LiveRoomComponentsKt.ViewerCount(viewerCount, onClick, (Composer) composer,
                ComposeUtils2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
