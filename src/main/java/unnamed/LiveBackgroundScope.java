/*
 * Holds the arguments of one LiveBackground call so that Compose can redraw that background alone
 * when its scope is invalidated. Each invoke calls LiveBackground again with the stored host flag
 * and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns LiveRoomComponentsKt.LiveBackground with the arguments it was drawn with (its restart scope). */
public final class LiveBackgroundScope implements Function2 {
    private final boolean isHost;
    private final Modifier modifier;
    private final int changed;

    public LiveBackgroundScope(boolean isHost, Modifier modifier, int changed) {
        this.isHost = isHost;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into the saved flags sets the force bit for this rerun. updateChangedFlags then
        // adjusts the flags before they are passed on.
        LiveRoomComponentsKt.LiveBackground(isHost, modifier, (Composer) composer,
                ComposeUtils2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
