package unnamed

import android.util.Log
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.R
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.flow.update

/**
 * Claim an audio-party seat and reload the current user's data on success.
 * Failures are posted to [DatingUiState.audioPartyError].
 */
suspend fun claimAudioPartySeat(
    viewModel: DatingViewModel,
    roomId: String,
    seatIndex: Int,
    uid: String,
    profile: UserProfile,
) {
    // The seat index goes before the room id here. A null photo URL is sent as an empty string.
    val result = viewModel.repository.claimAudioPartySeat(
        roomId,
        seatIndex,
        uid,
        profile.name,
        profile.photoUrl.orEmpty(),
    )
    // The error is posted before any reload. A failure with no message gets the fixed text.
    result.exceptionOrNull()?.let { err ->
        viewModel.stateFlow.update { it.copy(audioPartyError = err.message ?: "Could not claim seat") }
    }
    if (result.isSuccess) {
        // The user data is reloaded only after a successful claim.
        viewModel.loadCurrentUserData()
    }
}

/** Leave an audio-party seat, logging (and swallowing) any failure. */
suspend fun leaveAudioPartySeat(
    viewModel: DatingViewModel,
    roomId: String,
    seatIndex: Int,
    uid: String,
) {
    runCatching {
        viewModel.repository.leaveAudioPartySeat(seatIndex, roomId, uid)
    }.onFailure {
        Log.w("DatingViewModel", "leaveAudioPartySeat", it)
    }
}

/** Publish a PK battle between two streams, using fallback battler names when blank; failures are swallowed. */
suspend fun publishPkBattle(
    activity: LiveStreamActivity,
    hostRoomId: String,
    guestRoomId: String,
    durationMinutes: Int,
) {
    // There is no failure handler, so any exception here is dropped silently, including one from
    // string lookup.
    runCatching {
        // A null profile, a null name or a whitespace-only name all fall back to the host string.
        val hn = activity.hostProfileFlow.value?.name?.trim().orEmpty().ifBlank {
            activity.getString(R.string.live_pk_battler_host_fallback)
        }
        val gn = activity.guestName.trim().ifBlank {
            activity.getString(R.string.live_pk_battler_guest_fallback)
        }
        activity.firebaseService.publishLiveStreamPkBattle(
            hostUid = hostRoomId,
            guestUid = guestRoomId,
            hostLabel = hn,
            guestLabel = gn,
            durationSeconds = durationMinutes * 60,
            resetScores = true,
        )
    }
}
