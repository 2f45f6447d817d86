/*
 * A no-argument Thunk that runs one MainActivity view-model operation, chosen by a fixed action
 * code; every branch returns Unit.INSTANCE. There is no case 2, so action 2 takes the default
 * branch. The branches share loadingState, a Compose state that actions 0 and 1 set directly and
 * the default branch hands to MainActivity.setFlagState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.google.firebase.auth.FirebaseUser;
import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.data.CallState;

/**
 * Action 0 shuts down filters and starts a call session. Action 1 clears loading and then handles
 * the incoming call. Action 3 closes the host's PK-ended screen. Any other action binds the
 * activity.
 */
public final class MainActivityAction implements Thunk {
    public final MainActivity activity;
    public final MutableState loadingState;

    public MainActivityAction(MainActivity activity, MutableState loadingState, int action) {
        this.action = action;
        this.activity = activity;
        this.loadingState = loadingState;
    }

    /** The actions that need only the activity (3: the host leaves the PK-ended screen). */
    public MainActivityAction(MainActivity activity, int action) {
        // loadingState stays null here, so this constructor suits only action 3; actions 0 and 1
        // call setValue on it.
        this(activity, null, action);
    }

    public final int action;

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                {
                    MainActivity activity = this.activity;
                    MutableState loadingState = this.loadingState;
                    int index = MainActivity.defaultIndex;

                    // WebRtcSession.activeInstance is shared static state. Any error while closing
                    // it is swallowed, so the call session still starts.
                    try {
                        WebRtcSession settings = WebRtcSession.activeInstance;
                        if (settings != null) {
                            settings.close();
                        }
                    } catch (Throwable ignored) {
                    }

                    activity.getViewModel().startCallSession(null);
                    // The loading flag is raised only after startCallSession has been called.
                    loadingState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MainActivity activity = this.activity;
                    MutableState loadingState = this.loadingState;
                    int index = MainActivity.defaultIndex;
                    // Loading is cleared first, so it ends even when no user is signed in and
                    // nothing else runs.
                    loadingState.setValue(Boolean.FALSE);
                    DatingViewModel viewModel = activity.getViewModel();
                    MutableStateFlow stateFlow = viewModel.stateFlow;
                    FirebaseUser user = viewModel.auth.getCurrentUser();
                    if (user != null) {
                        String uid = user.getUid();
                        if (uid != null) {
                            HookProfile incomingCall = ((DatingUiState) stateFlow.getValue()).incomingCall;
                            // An active incoming call is reset in place. Otherwise, including when
                            // incomingCall is null, a LiveStreamTask is launched in the view
                            // model's scope with the user's uid.
                            if (incomingCall != null && incomingCall.active) {
                                // Resets the call state, retrying until the update is applied.
                                Object current;
                                DatingUiState updated;
                                // Each attempt rereads the current state and copies it.
                                // compareAndSet fails if another writer changed the flow in
                                // between, so the loop retries rather than overwrite that change.
                                // The copy sets callState to IDLE and the status to CONNECTING.
                                do {
                                    current = stateFlow.getValue();
                                    updated = DatingUiState.copy((DatingUiState) current, null, null, null, false, false, false, CallState.IDLE, false,
                                            CallStatus.CONNECTING, null, null, false, false, 0, null, null, 0, 0, 0, 0.0, null, 0,
                                            null, 0L, false, 0, null, null, null, null, 0L, 0, null, null, false, 0, 0,
                                            null, null, false, 0L, null, null, null, null, false, false, null, 0, null,
                                            null, null, null, 0, false, false, null, null, false, null, null, null, null,
                                            false, null, false, 0, null, false, null, false, null, false, 0, 0, false, null,
                                            0, false, null, null, null, false, null, null, false, null, false, null, null,
                                            null, null, null, null, 0L, null, null, null, null, null, false, null, null,
                                            false, false, null, null, null, false, false, null, 0L, false, false, 0L, -7169,
                                            -1, -1, -10, 15);
                                } while (!stateFlow.compareAndSet(current, updated));
                            } else {
                                vg2.D(ObjectUtils.scopeOf(viewModel), null, new LiveStreamTask(null, viewModel, incomingCall, uid), 3);
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }
            case 3:
                this.activity.getViewModel().dismissHostPkEndedInterstitial();
                return Unit.INSTANCE;
            default:
                {
                    MainActivity activity = this.activity;
                    // The flag is cleared before the activity is bound to its view model.
                    MainActivity.setFlagState(this.loadingState, false);
                    activity.getViewModel().bindActivity(activity);
                    return Unit.INSTANCE;
                }
        }
    }
}
