package unnamed;

import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.Battle;

import kotlin.Unit;

/**
 * MainActivity's actions that need only the activity; kind selects the action (see each case).
 * Every action goes to the activity's view model.
 */
public final class ActivityLambda2 implements Thunk {
    public final int kind;
    public final MainActivity activity;

    public ActivityLambda2(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        int index = MainActivity.defaultIndex;
        DatingViewModel viewModel = activity.getViewModel();
        switch (this.kind) {
            case 0:
                // The gift overlay's time is up or it was tapped: the playing gift is cleared.
                ActivityStateEdits.dismissPlayingGift(viewModel);
                return Unit.INSTANCE;
            case 1:
                // "Close all" after a private call: the prompt closes and the user's own live
                // stream, if one still runs, is stopped too.
                ActivityStateEdits.dismissPostCallPrompt(viewModel);
                viewModel.stopAndGoOffline();
                return Unit.INSTANCE;
            case 2:
                // "Continue live" after a private call: the prompt closes and the live stream is
                // published again (a no-op when not live).
                ActivityStateEdits.dismissPostCallPrompt(viewModel);
                viewModel.refreshOwnProfile();
                return Unit.INSTANCE;
            case 3:
                // Face verification finished: the user's own data is loaded again so the new
                // verification state shows.
                viewModel.loadCurrentUserData();
                return Unit.INSTANCE;
            case 4:
                // Leaves the live session's game screen.
                ActivityStateEdits.leaveLiveSession(viewModel);
                return Unit.INSTANCE;
            case 5:
            case 6: {
                // 5 spins the wheel (a spin move on the battle), 6 starts the spin battle's next
                // round (its round reset); both act on the battle being played, and nothing
                // happens without one.
                Battle battle = ((DatingUiState) viewModel.stateFlow.getValue()).activeBattle;
                if (battle != null && this.kind == 5) {
                    viewModel.spinBattle(battle);
                } else if (battle != null) {
                    viewModel.nextSpinRound(battle);
                }
                return Unit.INSTANCE;
            }
            case 7:
                viewModel.refreshLiveData();
                return Unit.INSTANCE;
            case 8:
                // Hang up (also declines a ringing call); the call's end is stored as ENDED.
                viewModel.endCall(null);
                return Unit.INSTANCE;
            case 9:
                ActivityStateEdits.toggleGiftPanel(viewModel);
                return Unit.INSTANCE;
            case 10:
                ActivityStateEdits.acceptPkInvite(viewModel);
                return Unit.INSTANCE;
            case 11:
                ActivityStateEdits.declinePkInvite(viewModel);
                return Unit.INSTANCE;
            case 12:
                // "Change method / Back": from the code entry back to the choice of method.
                ActivityStateEdits.resetPhoneSignIn(viewModel);
                return Unit.INSTANCE;
            case 13: {
                // "Use another account": the Google client is signed out, so the next Google
                // sign-in asks for the account again.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(activity.getString(R.string.default_web_client_id)).requestEmail().build();
                GoogleSignIn.getClient(activity, options).signOut().addOnFailureListener(
                        e -> Log.w("MainActivity", "Google sign-out", e));
                return Unit.INSTANCE;
            }
            case 14:
                // "Explore as Guest": an anonymous sign-in with a guest profile (the view model's
                // task 6).
                LaunchKt.launch(ObjectUtils.scopeOf(viewModel), null, new DatingTaskCoroutine(viewModel, null, 6), 3);
                return Unit.INSTANCE;
            case 15:
                // The invite banner's Accept: the offered call is taken.
                ActivityStateEdits.acceptIncomingInvite(viewModel);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ActivityLambda2 kind " + this.kind);
        }
    }
}
