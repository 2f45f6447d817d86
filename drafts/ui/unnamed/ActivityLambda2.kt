package unnamed

import com.fennoro.datingapp.MainActivity
import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.update

/**
 * MainActivity's screen actions that take no argument, one per kind: 0 dismisses the gift
 * overlay; 1 and 2 answer the prompt after a private call (close all, continue the live); 4 to 7
 * are the game session's (leave, spin, next round, refresh); 8 to 11 the call screen's (hang up,
 * flip to the gift panel, accept and decline a PK invite); 12 to 14 the sign-in screen's (back
 * from the code form, use another account, enter as a guest); 15 accepts the incoming invite.
 */
class ActivityLambda2(private val activity: MainActivity, private val kind: Int) : Thunk {
    override fun invoke(): Any? {
        val viewModel = activity.viewModel
        val state = viewModel.stateFlow.value
        when (kind) {
            0 -> viewModel.stateFlow.update { it.copy(playingGift = null) }
            1 -> {
                viewModel.stateFlow.update { it.copy(showPostPrivateCallPrompt = false) }
                viewModel.leaveLive()
            }
            2 -> {
                viewModel.stateFlow.update { it.copy(showPostPrivateCallPrompt = false) }
                viewModel.goLive(state.isLiveAudioOnly)
            }
            4 -> viewModel.stateFlow.update { it.copy(activeBattle = null) }
            5 -> state.activeBattle?.let { viewModel.submitInput(it.id, "spin", "") }
            6 -> state.activeBattle?.let { viewModel.submitInput(it.id, "next_round", "") }
            7 -> viewModel.refreshLiveData()
            8 -> viewModel.endCall(null)
            9 -> viewModel.stateFlow.update { it.copy(isGiftPanelOpen = !it.isGiftPanelOpen) }
            10 -> {
                val roomId = state.pendingPkRoomId
                val hostId = state.incomingPkInviteFromUserId
                if (!roomId.isNullOrBlank() && !hostId.isNullOrBlank()) {
                    viewModel.joinPkRoom(roomId, hostId, true)
                }
            }
            11 -> viewModel.clearPkFlags()
            12 -> viewModel.stateFlow.update { it.copy(isOtpSent = false, loginError = null) }
            13 -> {
                FirebaseAuth.getInstance().signOut()
                viewModel.stateFlow.update { it.copy(isOtpSent = false, loginError = null, registrationGender = "") }
            }
            14 -> FirebaseAuth.getInstance().signInAnonymously()
                .addOnSuccessListener { viewModel.onUserSignedIn() }
                .addOnFailureListener { error -> viewModel.stateFlow.update { it.copy(loginError = error.message) } }
            else -> {
                val invite = state.incomingInvite ?: return Unit
                viewModel.stateFlow.update { it.copy(incomingInvite = null) }
                viewModel.acceptCall(UserProfile(id = invite.userId, name = invite.name, photoUrl = invite.photoUrl))
            }
        }
        return Unit
    }
}
