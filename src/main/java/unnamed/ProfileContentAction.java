/*
 * Turns a three-argument callback into a two-argument function by fixing the profile in front:
 * invoke(first, second) becomes callback(profile, first, second), and the callback's result is
 * returned unchanged.
 */
package unnamed;

import com.fennoro.datingapp.data.UserProfile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The profile card's gift send (kind 2): hands (profile, gift, quantity) to its callback. */
public final class ProfileContentAction implements Function2 {
    public final Function3 callback;
    public final UserProfile profile;
    public final int kind;

    public ProfileContentAction(Function3 callback, UserProfile profile, int kind) {
        this.callback = callback;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return callback.invoke(profile, first, second);
    }
}
