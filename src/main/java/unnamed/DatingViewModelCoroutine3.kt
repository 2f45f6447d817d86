/*
 * Extension functions on DatingViewModel that pass profile-sheet and host-menu actions to the
 * repository or ConversationDataManager and then copy the outcome into _uiState through update.
 * Several take the signed-in user's id and a target id, call a repository method that returns a
 * Result, change state only on success and log any exception. Only blockFromProfile is public: it
 * reads the auth uid and launches the private suspend work in viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private suspend fun DatingViewModel.blockUserFromProfile(userId: String, targetUserId: String) {
    val r = repository.addBlockedUserForHost(userId, targetUserId)
    if (r.isSuccess) {
        _uiState.update { state ->
            val u = state.currentUser ?: return@update state
            // The repository call suspends, so the current user may have changed by now; the state
            // is left as it is unless it still belongs to the user the block was made for.
            if (u.id != userId) return@update state
            // distinct keeps the list free of duplicates, so blocking "b" when the list is
            // ["a","b"] leaves ["a","b"].
            val merged = (u.blockedUserIds + targetUserId).distinct()
            state.copy(currentUser = u.copy(blockedUserIds = merged))
        }
    }
    r.exceptionOrNull()?.let { android.util.Log.w("DatingViewModel", "blockUserFromProfile", it) }
}

/** The profile sheet's block: [targetUserId] joins the signed-in user's blocked users. */
fun DatingViewModel.blockFromProfile(targetUserId: String) {
    // With no signed-in user, nothing is launched.
    val uid = auth.currentUser?.uid ?: return
    viewModelScope.launch { blockUserFromProfile(uid, targetUserId) }
}

private suspend fun DatingViewModel.toggleFollowFromProfile(userId: String, targetUserId: String) {
    val profile = findUserProfile(userId, targetUserId)
    toggleFollow(profile)
}

private suspend fun DatingViewModel.likeLiveChatterFromHostMenu(userId: String, targetUserId: String) {
    val r = repository.likeLiveChatter(userId, targetUserId)
    if (r.isSuccess) {
        // The Result value is the new liked state: true adds targetUserId to likedProfileIds and
        // false removes it.
        val nowLiked = r.getOrDefault(false)
        _uiState.update { s ->
            s.copy(
                likedProfileIds =
                    if (nowLiked) s.likedProfileIds + targetUserId else (s.likedProfileIds - targetUserId),
            )
        }
    }
    r.exceptionOrNull()?.let { android.util.Log.w("DatingViewModel", "likeLiveChatterFromHostMenu", it) }
}

private suspend fun DatingViewModel.loadCallSession(currentUser: String, selectedUser: String) {
    val (history, blockedIds) =
        kotlinx.coroutines.coroutineScope {
            val h = ConversationDataManager.getMessages(selectedUser)
            val b = ConversationDataManager.getBlockedUsers(currentUser)
            h to b
        }
    // Both lists are fetched before this single update, so the three session fields change
    // together.
    _uiState.update { s ->
        s.copy(
            sessionMessages = history,
            sessionBlockedUserIds = blockedIds,
            sessionSelectedUserId = selectedUser,
        )
    }
}

private suspend fun DatingViewModel.promoteAudioPartyHostToSeatedGuest(
    userId: String,
    promotedGuestUid: String
) {
    val r = repository.handoffAudioPartyHost(userId, promotedGuestUid)
    // On failure, the exception message, or the fallback text, goes to errorMessage and the
    // hosting state is kept.
    if (r.isFailure) {
        val msg = r.exceptionOrNull()?.message ?: "Could not transfer host"
        android.util.Log.w("DatingViewModel", "promoteAudioPartyHostToSeatedGuest: $msg")
        _uiState.update { it.copy(errorMessage = msg) }
        return
    }
    clearHostingState()
}

private suspend fun DatingViewModel.unblockUserFromProfile(userId: String, targetUserId: String) {
    val r = repository.removeBlockedUserForHost(userId, targetUserId)
    if (r.isSuccess) {
        _uiState.update { state ->
            val u = state.currentUser ?: return@update state
            if (u.id != userId) return@update state
            // filter drops every copy of targetUserId, and an id that is not in the list leaves it
            // unchanged.
            state.copy(currentUser = u.copy(blockedUserIds = u.blockedUserIds.filter { it != targetUserId }))
        }
    }
    r.exceptionOrNull()?.let { android.util.Log.w("DatingViewModel", "unblockUserFromProfile", it) }
}

private suspend fun DatingViewModel.saveCurrentUserName(meRole: String) {
    val firebaseUid = auth.currentUser?.uid ?: return
    // Basic info is saved only when meRole differs from the auth uid.
    if (firebaseUid == meRole) return
    // The current user is loaded first so that name and photo can be read from it; missing values
    // are saved as empty strings.
    ensureCurrentUserLoaded()
    val name = _uiState.value.currentUser?.name.orEmpty()
    val photo = _uiState.value.currentUser?.photoUrl.orEmpty()
    repository.saveUserBasicInfo(meRole, firebaseUid, name, photo)
}
