package unnamed;

import androidx.compose.runtime.MutableState;

import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.data.UserProfile;

import kotlin.Unit;

/**
 * The host's actions on a viewer of the live room (the call screen offers them only to the host of
 * a room): kind 0 removes the viewer from the live, kind 1 blocks the viewer. The arguments are the
 * viewer's id and name. A guest gets the login prompt instead, as in the other guarded actions.
 */
public final class HostActionLambda implements kotlin.jvm.functions.Function2 {
    public final MutableState uiState;
    public final MutableState loginPrompt;
    public final MainActivity activity;
    public final int kind;

    public HostActionLambda(MutableState uiState, MutableState loginPrompt, MainActivity activity, int kind) {
        this.uiState = uiState;
        this.loginPrompt = loginPrompt;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object viewerIdArg, Object viewerNameArg) {
        int index = MainActivity.defaultIndex;
        DatingUiState state = (DatingUiState) this.uiState.getValue();
        UserProfile currentUser = state.currentUser;
        if ((currentUser != null && currentUser.isGuest()) || state.guestMode) {
            MainActivity.setFlagState(this.loginPrompt, true);
            return Unit.INSTANCE;
        }
        String viewerId = viewerIdArg != null ? StringUtils.trim((String) viewerIdArg).toString() : "";
        String roomId = state.liveRoomId != null ? StringUtils.trim(state.liveRoomId).toString() : "";
        String hostId = currentUser != null ? currentUser.getId() : "";
        // Nothing is done without a viewer or a room, or on the host's own id.
        if (viewerId.length() == 0 || roomId.length() == 0 || viewerId.equals(hostId)) {
            return Unit.INSTANCE;
        }
        String viewerName = viewerNameArg != null && !StringUtils.isBlank((String) viewerNameArg)
                ? (String) viewerNameArg : state.resolveDisplayName(viewerId);
        DatingViewModel viewModel = this.activity.getViewModel();
        switch (this.kind) {
            case 0:
                ActivityStateEdits.kickViewer(viewModel, roomId, viewerId, viewerName);
                return Unit.INSTANCE;
            case 1:
                ActivityStateEdits.blockViewer(viewModel, hostId, roomId, viewerId, viewerName);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("HostActionLambda kind " + this.kind);
        }
    }
}
