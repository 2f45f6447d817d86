package unnamed;

import androidx.compose.runtime.MutableState;

import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.data.UserProfile;

/**
 * The own profile screen's "go live": a guest gets the login prompt instead; anyone else leaves
 * the profile screen and starts hosting a video live (the view model refuses a host who still
 * needs face verification and says so).
 */
public final class RequestLambda implements Callback2 {
    public final MutableState uiState;
    public final MutableState loginPrompt;
    public final MainActivity activity;
    public final MutableState profileScreen;

    public RequestLambda(MutableState uiState, MutableState loginPrompt, MainActivity activity,
            MutableState profileScreen) {
        this.uiState = uiState;
        this.loginPrompt = loginPrompt;
        this.activity = activity;
        this.profileScreen = profileScreen;
    }

    @Override
    public final void onEvent() {
        int index = MainActivity.defaultIndex;
        DatingUiState state = (DatingUiState) this.uiState.getValue();
        UserProfile currentUser = state.currentUser;
        // A guest user, or guest mode, gets the login prompt, as in the other guarded actions.
        if ((currentUser != null && currentUser.isGuest()) || state.guestMode) {
            MainActivity.setFlagState(this.loginPrompt, true);
            return;
        }
        MainActivity.setBooleanState(this.profileScreen, false);
        this.activity.getViewModel().startLiveHosting(false);
    }
}
