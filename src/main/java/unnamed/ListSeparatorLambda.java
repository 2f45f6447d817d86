/*
 * Draws the inside of a round avatar from the UI state's profile. A photo URL that is neither null
 * nor blank is shown as an image background. Otherwise a single initial is centered in a box as
 * light label text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.fennoro.datingapp.data.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The inside of the live room's small round avatar (kind 4): the own profile's photo, or its first
 * letter when there is no photo.
 */
public final class ListSeparatorLambda implements Function2 {
    public final DatingUiState state;
    public final int kind;

    public ListSeparatorLambda(DatingUiState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // The low two bits of the changed flags equal 2 when nothing passed in changed. If the
        // composer is also allowed to skip, the whole body is skipped and the previous drawing is
        // kept.
        if (((Integer) second & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UserProfile profile = state.profile;
        String photo = profile != null ? profile.getPhotoUrl() : null;
        // Both checks are needed: a missing profile gives a null URL, and a blank URL counts as no
        // photo as well.
        if (photo != null && !StringUtils.isNullOrBlank(photo)) {
            ImageBackgroundKt.ImageBackground(photo, androidx.compose.foundation.layout.d.e(Modifier.Companion), composer, 0);
        } else {
            // With no profile the name is empty, which yields "?". Otherwise
            // StringUtils.firstChars takes one leading character of the name.
            String name = profile != null ? profile.getName() : "";
            String initial = name.isEmpty() ? "?" : StringUtils.firstChars(1, name);
            ScreenKit.box(composer, androidx.compose.foundation.layout.d.e(Modifier.Companion), AlignmentCompanion.center,
                    c -> ScreenKit.text(c, initial, ScreenKit.LABEL, ColorPalette.textColor, null));
        }
        return Unit.INSTANCE;
    }
}
