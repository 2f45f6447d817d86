/*
 * Restart scope for the call pricing card. It keeps the profile, the click action and the first
 * call's changed flags, and replays renderProfileSection with them when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.fennoro.datingapp.data.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ProfileViews.renderProfileSection (the call pricing card) with the arguments it was called with. */
public final class ProfileSectionUpdate implements Function2 {
    private final UserProfile profile;
    private final Thunk onClick;
    private final int changedFlags;

    public ProfileSectionUpdate(UserProfile profile, Thunk onClick, int changedFlags, int marker) {
        this.profile = profile;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The stored flags, with the lowest bit set, are used instead of the changed value passed
        // to invoke.
        ProfileViews.renderProfileSection(profile, onClick, (Composer) composer, ComposeUtils2.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
