/*
 * Keeps the arguments LiveRoomComponentsKt.HostInfoCard was first called with. When Compose reruns
 * the scope, it calls the card again with the same click handler, avatar URL, name, profile number
 * and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns LiveRoomComponentsKt.HostInfoCard with the arguments it was drawn with (its restart scope). */
public final class HostInfoCardScope implements Function2 {
    private final Thunk onClick;
    private final String avatarUrl;
    private final String name;
    private final String profileNumber;
    private final Modifier modifier;
    private final int changed;

    public HostInfoCardScope(Thunk onClick, String avatarUrl, String name, String profileNumber, Modifier modifier,
            int changed) {
        this.onClick = onClick;
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.profileNumber = profileNumber;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the stored changed mask, with bit 1 forced on, is passed on. The second invoke
        // argument is never read.
        LiveRoomComponentsKt.HostInfoCard(onClick, avatarUrl, name, profileNumber, modifier, (Composer) composer,
                ComposeUtils2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
