/*
 * Composable body that draws one of two things for a profile, chosen by the variant fixed at
 * construction. Like the other slots, it skips when nothing changed.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

import com.fennoro.datingapp.data.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A profile's part of a conversation row: variant 3 its round photo, any other its name. */
public final class ProfileRowContent implements Function2 {
    public final UserProfile profile;
    public final int variant;

    public ProfileRowContent(UserProfile profile, int variant) {
        this.profile = profile;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only variant 3 loads the photo; every other value, unknown ones included, falls through
        // to the name text.
        if (this.variant == 3) {
            // The circle clip is applied on top of the modifier built with 48, so the photo that
            // ImageBackground loads is drawn round.
            Modifier avatar = ClipKt.clip(androidx.compose.foundation.layout.d.o(Modifier.Companion, 48.0f),
                    RoundedCornerShapeKt.getCircleShape());
            ImageBackgroundKt.ImageBackground(this.profile.getPhotoUrl(), avatar, composer, 0);
        } else {
            ScreenKit.text(composer, this.profile.getName(), ScreenKit.TITLE);
        }
        return Unit.INSTANCE;
    }
}
