package unnamed;

import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.data.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The face verification screen's result (kind 4): the selfie's uri and whether a face was found
 * in it. With a face, the selfie is sent as the verification request (DialogConfirmAction kind 8:
 * upload, mark verified, close the screen, run a pending action); without one the user is told to
 * pick another photo. A guest gets the login prompt instead.
 */
public final class PermissionLambda implements Function2 {
    public final MutableState uiState;
    public final MutableState loginPrompt;
    public final MainActivity activity;
    public final MutableState faceVerification;
    public final MutableState faceRequest;
    public final int kind;

    public PermissionLambda(MutableState uiState, MutableState loginPrompt, MainActivity activity,
            MutableState faceVerification, MutableState faceRequest, int kind) {
        this.uiState = uiState;
        this.loginPrompt = loginPrompt;
        this.activity = activity;
        this.faceVerification = faceVerification;
        this.faceRequest = faceRequest;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object selfie, Object faceFound) {
        if (this.kind != 4) {
            throw new UnsupportedOperationException("PermissionLambda kind " + this.kind);
        }
        int index = MainActivity.defaultIndex;
        MainActivity activity = this.activity;
        DatingUiState state = (DatingUiState) this.uiState.getValue();
        UserProfile currentUser = state.currentUser;
        if ((currentUser != null && currentUser.isGuest()) || state.guestMode) {
            MainActivity.setFlagState(this.loginPrompt, true);
            return Unit.INSTANCE;
        }
        if (selfie == null || !((Boolean) faceFound).booleanValue()) {
            Toast.makeText(activity, "No face found in this photo. Please pick a clear selfie.", Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }
        // The pending action run after a successful verification must be a Thunk; a purpose the
        // screens left there (e.g. "live") names no action, so it is dropped and the user starts
        // it again once verified.
        if (!(this.faceRequest.getValue() instanceof Thunk)) {
            this.faceRequest.setValue(null);
        }
        // When the request has ended, the user's own data is loaded again (ActivityLambda2 kind 3).
        Thunk onDone = new ActivityLambda2(activity, 3);
        new DialogConfirmAction((Object) activity, (Object) (Uri) selfie, (Object) onDone, (Object) this.faceRequest,
                this.faceVerification, 8).invoke();
        return Unit.INSTANCE;
    }
}
