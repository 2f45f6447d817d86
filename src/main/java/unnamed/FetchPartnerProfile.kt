package unnamed

import android.util.Log
import com.google.firebase.firestore.Source
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.flow.update

private suspend fun DatingViewModel.saveProfileAndStartRoom(profile: UserProfile, status: String) {
    // A failed status update does not stop saving the profile and starting the room.
    try {
        repository.updateUserLiveStatus(profile.id, status, true)
    } catch (e: Throwable) {
    }
    repository.saveUserProfile(profile)
    startRoom(profile.id)
}

private suspend fun DatingViewModel.fetchPartnerProfile(current: UserProfile?, partnerUid: String) {
    // Only fetch when no partner profile is known yet.
    if (current != null) return
    // Errors from the fetch are logged rather than thrown, so the caller continues either way.
    runCatching {
        repository.fetchUserProfile(partnerUid, Source.DEFAULT)
    }.onSuccess { fetched ->
        if (fetched != null) {
            stateFlow.update { it.copy(chatPartnerProfile = fetched) }
        } else {
            // A missing document leaves the state unchanged and is only logged as a warning.
            Log.w("CHAT_DEBUG", "No Firestore user document for id=$partnerUid")
        }
    }.onFailure {
        Log.e("CHAT_DEBUG", "Fetch partner profile failed uid=$partnerUid", it)
    }
}
