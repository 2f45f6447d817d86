/*
 * A one-argument callback that takes a UserProfile, resets a loading state, then calls onSuccess
 * and onFailure in that order, both with the profile. Mode 0 sets the loading state to null; any
 * other mode sets it to Boolean.FALSE. Both callbacks run in every mode.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.fennoro.datingapp.data.UserProfile;

public final class ProfileUpdateAction2 implements Function1 {

    public final int mode;

    public final Function1 onSuccess;

    public final Function1 onFailure;

    public final MutableState loading;

    public ProfileUpdateAction2(
        final Function1 onSuccess,
        final Function1 onFailure,
        final MutableState loading,
        int mode
    ) {
        this.mode = mode;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.loading = loading;
    }

    @Override
    public final Object invoke(final Object p0) {
        final Unit result = Unit.INSTANCE;
        final MutableState loadingState = this.loading;
        final Function1 failure = this.onFailure;
        final Function1 success = this.onSuccess;
        // A non-UserProfile argument throws ClassCastException before the loading state changes.
        final UserProfile profile = (UserProfile) p0;
        switch (mode) {
            case 0:
                // The loading state changes before either callback runs, so both callbacks already
                // see the reset value.
                loadingState.setValue(null);
                success.invoke(profile);
                failure.invoke(profile);
                return result;
            default:
                loadingState.setValue(Boolean.FALSE);
                success.invoke(profile);
                failure.invoke(profile);
                return result;
        }
    }
}
