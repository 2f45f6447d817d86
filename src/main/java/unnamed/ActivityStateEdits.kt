package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The edits of the view model's state that MainActivity's Java lambdas (ActivityLambda2,
 * HostActionLambda) make: DatingUiState.copy takes its values by name, which only Kotlin can
 * call, so these steps live here.
 */
object ActivityStateEdits {
    /** The Me screen's unblock (the repository's removeBlockedUserForHost): [targetUserId] leaves the own blocked list. */
    @JvmStatic
    fun unblockFromProfile(viewModel: DatingViewModel, targetUserId: String) {
        val uid = viewModel.stateFlow.value.currentUser?.id ?: return
        viewModel.viewModelScope.launch { viewModel.repository.removeBlockedUserForHost(uid, targetUserId) }
    }

    /** The profile editor's values on [profile]: its name, age, city and bio. */
    @JvmStatic
    fun editedProfile(profile: UserProfile, name: String, age: Int, city: String, bio: String): UserProfile =
        profile.copy(name = name, age = age, city = city, bio = bio)

    /** The dashboard's tab [tab] is the one shown, so the dashboard opens on it again. */
    @JvmStatic
    fun selectTab(viewModel: DatingViewModel, tab: Int) {
        // selectedTab (value 51) is in neither copy; it is set by its position, as the copy extension sets its values.
        viewModel.stateFlow.update { it.copyValues(mapOf(51 to tab)) }
    }

    /** The gift overlay was shown (or tapped away): no gift is playing any more. */
    @JvmStatic
    fun dismissPlayingGift(viewModel: DatingViewModel) {
        viewModel.stateFlow.update { it.copy(playingGift = null) }
    }

    /** Closes the prompt shown after a private call ended. */
    @JvmStatic
    fun dismissPostCallPrompt(viewModel: DatingViewModel) {
        viewModel.stateFlow.update { it.copy(isCallEnded = false) }
    }

    /** Opens the gift panel of the call screen, or closes it when open. */
    @JvmStatic
    fun toggleGiftPanel(viewModel: DatingViewModel) {
        viewModel.stateFlow.update { it.copy(isGiftPanelOpen = !it.isGiftPanelOpen) }
    }

    /**
     * Takes up the PK invite: the inviting host's PK room (the room id both sides build from the
     * two user ids) is joined. Without an inviter the invite is only closed.
     */
    @JvmStatic
    fun acceptPkInvite(viewModel: DatingViewModel) {
        val me = viewModel.auth.currentUser?.uid
        val inviter = viewModel.stateFlow.value.incomingPkInviteFromUserId?.trim()
        if (me == null || inviter.isNullOrEmpty()) {
            declinePkInvite(viewModel)
            return
        }
        viewModel.joinPkRoom(FirebaseService.buildPkRoomId(inviter, me), inviter, true)
        viewModel.stateFlow.update {
            it.copy(incomingPkInviteFromUserId = null, incomingPkInvitePartner = null, pendingPkInvite = null)
        }
    }

    /** Turns the PK invite down: it closes and its inviter is forgotten. */
    @JvmStatic
    fun declinePkInvite(viewModel: DatingViewModel) {
        viewModel.stateFlow.update {
            it.copy(
                showPkInvite = false,
                incomingPkInviteFromUserId = null,
                incomingPkInvitePartner = null,
                pendingPkInvite = null,
            )
        }
    }

    /** Leaves the live session's game screen: the session and its battle are dropped. */
    @JvmStatic
    fun leaveLiveSession(viewModel: DatingViewModel) {
        viewModel.stateFlow.update {
            it.copy(activeLiveSessionId = null, activeBattle = null, isBattleActionInProgress = false)
        }
    }

    /** Back from the code entry to the choice of sign-in method: the sent code is forgotten. */
    @JvmStatic
    fun resetPhoneSignIn(viewModel: DatingViewModel) {
        viewModel.verificationId = null
        viewModel.stateFlow.update { it.copy(isOtpSent = false, isLoading = false, loginError = null) }
    }

    /**
     * Accepts the call the invite banner shows. The caller's profile is taken from the known
     * users, or made from the invite's own id, name and photo.
     */
    @JvmStatic
    fun acceptIncomingInvite(viewModel: DatingViewModel) {
        val state = viewModel.stateFlow.value
        val invite = state.incomingInvite ?: return
        val partner = state.profiles.firstOrNull { it.id == invite.id }
            ?: UserProfile(id = invite.id, name = invite.name, photoUrl = invite.avatar)
        viewModel.acceptCall(partner)
    }

    /**
     * The host removes a viewer from the live room: the viewer goes on the stream's kicked list.
     * The outcome is shown in the snackbar.
     */
    @JvmStatic
    fun kickViewer(viewModel: DatingViewModel, roomId: String, viewerId: String, viewerName: String) {
        viewModel.viewModelScope.launch {
            val result = viewModel.repository.addUserToLiveStreamKickedList(roomId, viewerId)
            result.onFailure { Log.w("DatingViewModel", "kick viewer", it) }
            viewModel.stateFlow.update {
                it.copy(snackbarMessage = if (result.isSuccess) "$viewerName was removed from the live" else "Could not remove $viewerName")
            }
        }
    }

    /**
     * The host blocks a viewer: the viewer joins the host's blocked users and is removed from the
     * live room too.
     */
    @JvmStatic
    fun blockViewer(viewModel: DatingViewModel, hostId: String, roomId: String, viewerId: String, viewerName: String) {
        viewModel.viewModelScope.launch {
            val result = viewModel.repository.addBlockedUserForHost(hostId, viewerId)
            result.onFailure { Log.w("DatingViewModel", "block viewer", it) }
            if (result.isSuccess && roomId.isNotBlank()) {
                viewModel.repository.addUserToLiveStreamKickedList(roomId, viewerId)
            }
            viewModel.stateFlow.update {
                it.copy(snackbarMessage = if (result.isSuccess) "$viewerName is blocked" else "Could not block $viewerName")
            }
        }
    }
}
