/*
 * Composes the message button's inside as a three-argument composable lambda: the message icon,
 * whose content description is the profile's name, then a spacer and the localized message label.
 * The scope argument is ignored and variant is only stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of the profile sheet's message button (variant 1): the message icon and "Message". */
public final class ProfileButtonContent implements Function3 {
    public final UserProfile profile;
    public final int variant;

    public ProfileButtonContent(UserProfile profile, int variant) {
        this.profile = profile;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Under Compose's changed-flag convention, the flags reading 16 under mask 17 mean no
        // input changed and no recomposition was forced; with a skipping composer the previous
        // output is kept.
        if ((((Integer) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        IconButtonCompose.icon(AutoMirroredIcons.getMessageIcon(), profile.getName(),
                androidx.compose.foundation.layout.d.o(Modifier.Companion, 18.0F), 0L, c, 384, 8);
        TextUnitSpec.spacer(c, androidx.compose.foundation.layout.d.s(Modifier.Companion, 6.0F));
        MessageText.text(ComposeUtils2.stringResource(c, R.string.profile_message), null, 0L, 0L, null, FontWeightCompanion.f, 0L, null,
                0L, 0, false, 0, 0, null, c, 196608, 0, 131038);
        return Unit.INSTANCE;
    }
}
