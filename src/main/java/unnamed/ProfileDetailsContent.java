/*
 * Looks up the conversation with the row's profile in the UI state's message map, keyed by profile
 * ID, and shows the last message's time through the given date format.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.fennoro.datingapp.data.Message;
import com.fennoro.datingapp.data.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A conversation row's trailing part: the time of the last message with the profile, if any. */
public final class ProfileDetailsContent implements Function2 {
    public final DatingUiState state;
    public final UserProfile profile;
    public final SimpleDateFormat format;

    public ProfileDetailsContent(DatingUiState state, UserProfile profile, SimpleDateFormat format) {
        this.state = state;
        this.profile = profile;
        this.format = format;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when Compose reports no input changed and the composer may skip.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        List messages = (List) this.state.messages.get(this.profile.getId());
        // No entry for the profile, or an empty list, leaves last null, so the trailing part stays
        // empty.
        Message last = messages != null ? (Message) ListUtils.lastOrNull(messages) : null;
        if (last != null) {
            // The timestamp is read as epoch milliseconds by Date.
            ScreenKit.text(composer, this.format.format(new Date(last.getTimestamp())), ScreenKit.LABEL);
        }
        return Unit.INSTANCE;
    }
}
