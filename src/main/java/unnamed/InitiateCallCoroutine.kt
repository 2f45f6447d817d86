/*
 * Starts an outgoing voice or video call. It checks call verification and both genders, finds the
 * target profile, and compares its call price with the coin balance. If the balance is enough, it
 * sends the invite and may mark the caller's live room busy. It then writes the dialing state,
 * starts WebRTC listening and replaces the view model's call session job. Each rejection only sets
 * errorMessage and returns.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Source
import com.fennoro.datingapp.data.CallState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class InitiateCallCoroutine(
    private val viewModel: DatingViewModel,
    private val currentUserId: String,
    private val targetUserId: String,
    private val isVideo: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val stateFlow = viewModel.stateFlow
        DatingViewModel.prepareOutgoingCall(viewModel)
        val mePre = stateFlow.value.currentUser
        // A null current user passes this check. Only a loaded, unapproved user is stopped here.
        if (mePre != null && !mePre.isCallVerificationApproved) {
            stateFlow.update { it.copy(errorMessage = "Face verification required before calls.") }
            return
        }
        // Searches profiles first, then filteredProfiles, and fetches from the repository only
        // when both miss. A fetch error becomes null through getOrNull.
        var targetUser = stateFlow.value.profiles.find { it.id == targetUserId }
        if (targetUser == null) {
            targetUser = stateFlow.value.filteredProfiles.find { it.id == targetUserId }
        }
        targetUser = targetUser ?: runCatching {
            repository.fetchUserProfile(targetUserId, Source.DEFAULT)
        }.getOrNull()
        if (targetUser == null) {
            stateFlow.update {
                it.copy(errorMessage = "Could not load this user's profile.")
            }
            return
        }
        // The call goes on only when isGenderMismatch returns true. A false result ends the
        // attempt with the error below.
        if (!isGenderMismatch(mePre?.gender, targetUser.gender)) {
            stateFlow.update {
                it.copy(errorMessage = "Video and voice calls need both people on a clear male or female profile.")
            }
            return
        }
        // Custom prices replace the defaults of 1500 for video and 1000 for audio. For example, an
        // audio call to a user without customAudioPrice needs a coinBalance of at least 1000. The
        // balance is compared here, not deducted.
        val cost = if (isVideo) {
            targetUser.customVideoPrice ?: 1500
        } else {
            targetUser.customAudioPrice ?: 1000
        }
        if (stateFlow.value.coinBalance >= cost) {
            try {
                val myNameSnap =
                    stateFlow.value.currentUser?.name ?: "Unknown caller"
                val channelId = DatingViewModel.makeCallChannelId(currentUserId, targetUserId)
                repository.sendCallInvite(
                    currentUserId,
                    myNameSnap,
                    targetUserId,
                    channelId,
                    isVideo,
                )
                val stateSnapshot = stateFlow.value
                // When isIdleWithoutPartner holds, the caller's live room is paused. The room id
                // is the trimmed currentRoomId, or the caller's own id if that is null or blank.
                val hostPauseForActiveStream =
                    DatingViewModel.isIdleWithoutPartner(viewModel, stateSnapshot)
                val hostLiveRoomId = if (hostPauseForActiveStream) {
                    stateSnapshot.currentRoomId?.trim()?.takeIf { it.isNotEmpty() } ?: currentUserId
                } else {
                    null
                }
                if (hostPauseForActiveStream && hostLiveRoomId != null) {
                    // Failures of both busy notices are only logged, so the call continues.
                    repository.setLiveStreamHostPrivateCallBusy(hostLiveRoomId, true).exceptionOrNull()?.let { e ->
                        Log.w("DatingViewModel", "setLiveStreamHostPrivateCallBusy initiateCall", e)
                    }
                    repository.sendLiveStreamHostBusySystemMessage(
                        hostLiveRoomId,
                        currentUserId,
                        "Host is on a private call",
                    ).exceptionOrNull()?.let { e ->
                        Log.w("DatingViewModel", "sendLiveStreamHostBusySystemMessage initiateCall", e)
                    }
                }
                stateFlow.update {
                    // hostWebRtcPauseForPkNonce grows by one only when the room was paused.
                    // pendingCallLaunchToken grows on every successful attempt, even when
                    // channelId repeats.
                    it.copy(
                        isVideoCallActive = isVideo,
                        isAudioCallActive = !isVideo,
                        callState = CallState.DIALING,
                        callStatus = CallStatus.RINGING,
                        activeCallPartner = targetUser,
                        hostWebRtcPauseForPkNonce = it.hostWebRtcPauseForPkNonce +
                            if (hostPauseForActiveStream) 1 else 0,
                        pendingCallRoomId = channelId,
                        pendingCallLaunchToken = it.pendingCallLaunchToken + 1,
                        pendingCallAutoStart = true,
                        pendingCallNavigate = true,
                        outgoingCallChannelId = channelId,
                        isOutgoingCallPending = true,
                        outgoingCallerId = currentUserId,
                        outgoingCallTarget = targetUser,
                        hostPausedLiveStreamForCall = hostPauseForActiveStream,
                        hostBusyLiveRoomId = if (hostPauseForActiveStream) hostLiveRoomId else null,
                    )
                }
                viewModel.listenWebRtc(channelId, currentUserId, hostPauseForActiveStream)
                // The previous session job is cancelled before the new one is stored, so callJob
                // holds only the latest startCallSession.
                viewModel.callJob?.cancel()
                viewModel.callJob = viewModel.viewModelScope.launch {
                    viewModel.startCallSession(currentUserId, channelId, targetUserId)
                }
            } catch (e: Exception) {
                // Only errorMessage is set here. Fields written before the failing step keep their
                // values.
                stateFlow.update {
                    it.copy(errorMessage = "Failed to initiate call: ${e.message}")
                }
            }
        } else {
            stateFlow.update { it.copy(errorMessage = "Not enough diamonds for this call.") }
        }
    }
}
