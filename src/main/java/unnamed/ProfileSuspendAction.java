/*
 * Adapts a two-argument callback to one argument by fixing the profile as its first argument.
 */
package unnamed;

import com.fennoro.datingapp.data.UserProfile;

import kotlin.jvm.functions.Function2;

/** The profile card's follow toggle (kind 5): hands (profile, follow) to its callback. */
public final class ProfileSuspendAction implements ArgumentCallback {
    public final Function2 callback;
    public final UserProfile profile;
    public final int kind;

    public ProfileSuspendAction(Function2 callback, UserProfile profile, int kind) {
        this.callback = callback;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object follow) {
        // The callback's return value is handed back as is, and the follow value is passed on
        // without checks.
        return callback.invoke(profile, follow);
    }
}
