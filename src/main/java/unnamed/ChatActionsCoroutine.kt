/*
 * Chat actions on DatingViewModel: blocking a live-stream chatter, sending a photo message, and
 * loading the profiles of chat peers. blockLiveChatter and sendPhoto catch their own failures; the
 * first only logs them, the second writes them into the UI state. sendPhoto always decrements the
 * per-chat pending-upload counter after the attempt, whether the send worked or not. loadProfiles
 * publishes profiles already held in state at once, then adds fetched ones one by one.
 */
package unnamed

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import com.fennoro.datingapp.data.Message
import com.fennoro.datingapp.data.UserProfile
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Persists kick + block. Failures are only logged. */
suspend fun DatingViewModel.blockLiveChatter(
    streamId: String,
    chatterUserId: String,
    blockingHostId: String
) {
    // Both writes share one runCatching, so a failure in the kick-list write skips the block
    // write, and nothing reaches the caller.
    runCatching {
        repository.addUserToLiveStreamKickedList(streamId, chatterUserId)
        repository.addBlockedUserForHost(blockingHostId, chatterUserId)
    }.onFailure { error -> Log.w("DatingViewModel", "blockLiveChatter", error) }
}

suspend fun DatingViewModel.sendPhoto(
    uri: Uri,
    currentUserId: String,
    matchId: String
) {
    runCatching {
        // The Uri's string form goes through the repository, and the result becomes the message's
        // mediaUrl.
        val imageUrl = repository.normalizeImageReference(uri.toString())
        val message = Message(
            id = UUID.randomUUID().toString(),
            senderId = currentUserId,
            receiverId = matchId,
            text = "Photo",
            type = "image",
            mediaUrl = imageUrl,
            timestamp = System.currentTimeMillis()
        )
        // getOrThrow turns a failed Result into an exception so the onFailure below records it in
        // state.
        repository.sendMessage(message).getOrThrow()
    }.onFailure { error ->
        stateFlow.update {
            it.copy(
                errorMessage = "Failed to send photo: ${error.message}",
                snackbarMessage = "Failed to send photo"
            )
        }
    }

    // One upload for this chat is done; the counter entry is dropped once it reaches zero.
    stateFlow.update { state ->
        val current = state.pendingImageUploads[matchId] ?: 0
        // A count of 3 becomes 2; a count of 1, or a missing entry read as 0, removes the key, so
        // the map never holds zero or negative counts.
        val updated = if (current <= 1) {
            state.pendingImageUploads - matchId
        } else {
            state.pendingImageUploads + (matchId to current - 1)
        }
        state.copy(pendingImageUploads = updated)
    }
}

/** Takes chat peers from [state] first, then fetches any missing ids on the IO dispatcher. */
suspend fun DatingViewModel.loadProfiles(
    matchIds: List<String>,
    state: DatingUiState,
    profilesState: MutableState<Map<String, UserProfile>>,
    disposableHandle: FirebaseService
) {
    val newProfiles = mutableMapOf<String, UserProfile>()

    // profiles is searched before filteredProfiles; an id found in neither is left for the fetch
    // below.
    matchIds.forEach { matchId ->
        val profile = state.profiles.find { it.id == matchId }
            ?: state.filteredProfiles.find { it.id == matchId }
        if (profile != null) newProfiles[matchId] = profile
    }

    // This replaces the whole previous map with only the cached hits, before any network call.
    profilesState.value = newProfiles

    val missingIds = matchIds.filter { !newProfiles.containsKey(it) }
    // Fetches run one after another; each non-null result is merged into the current value, and a
    // null result leaves that id absent.
    missingIds.forEach { matchId ->
        withContext(Dispatchers.IO) {
            disposableHandle.fetchUserProfile(matchId, com.google.firebase.firestore.Source.DEFAULT)
        }?.let { profile ->
            profilesState.value = profilesState.value + (matchId to profile)
        }
    }
}
