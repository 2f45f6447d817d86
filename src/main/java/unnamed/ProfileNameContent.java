/*
 * Composable slot with four arguments. It ignores the first two, takes the third as the composer
 * and the fourth as the changed flags, and draws the first character of the profile's name in a
 * centred box.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.fennoro.datingapp.data.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** What an avatar shows while its photo loads or when it fails: the first letter of the profile's name, centred. */
public final class ProfileNameContent implements Function4 {
    public final UserProfile profile;
    public final int kind;

    public ProfileNameContent(UserProfile profile, int kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object state, Object first, Object second) {
        Composer composer = (Composer) first;
        // Skips the whole slot when the flags match the skippable pattern and the composer allows
        // skipping.
        if (((Integer) second & 641) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Computed before the box, so the inner lambda captures a plain string rather than the
        // profile.
        String initial = StringUtils.firstChars(1, profile.getName());
        ScreenKit.box(composer, androidx.compose.foundation.layout.d.e(Modifier.Companion), AlignmentCompanion.center,
                c -> ScreenKit.text(c, initial, ScreenKit.BODY, ColorPalette.textColor, null));
        return Unit.INSTANCE;
    }
}
