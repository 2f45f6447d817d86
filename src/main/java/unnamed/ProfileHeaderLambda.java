/*
 * Composable body that draws a centred level badge for the held profile inside a padded box, and
 * skips when Compose reports no change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.data.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The chip at the end of a ranking row: the profile's level badge (LevelBadges), padded inside the chip. */
public final class ProfileHeaderLambda implements Function2 {
    public final UserProfile profile;
    public final int kind;

    public ProfileHeaderLambda(UserProfile profile, int kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the changed flags report nothing new and the composer may skip, the group is jumped
        // over and the badge keeps its last drawing.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The level is read from the profile on each run, so a recomposition picks up a changed
        // level.
        ScreenKit.box(composer, androidx.compose.foundation.layout.a.n(Modifier.Companion, 8.0f, 4.0f), Alignment.Companion.getCenter(),
                c -> LevelBadges.LevelBadge(this.profile.getLevel(), 0, c));
        return Unit.INSTANCE;
    }
}
