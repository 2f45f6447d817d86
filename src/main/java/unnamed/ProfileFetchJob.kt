/*
 * Runs per-user background tasks for one user id by calling the view model's repository and
 * folding the results into its shared DatingUiState flow. Most write methods make one or two
 * repository calls and catch any Throwable, sometimes logging a warning, so a failed write does
 * not reach the caller. The profile methods fetch or observe a profile and apply it inside
 * stateFlow.update, which builds the new state from the current one. syncProfileAndFilters keeps
 * suspending while its observed flows emit, so it needs its own coroutine.
 */
package unnamed

import android.util.Log
import com.google.firebase.firestore.Source
import com.fennoro.datingapp.DatingApp
import com.fennoro.datingapp.R
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class ProfileFetchJob(
    private val viewModel: DatingViewModel,
    private val userId: String,
) {
    /**
     * These are getters, so every access reads the view model's current property instead of a copy
     * taken at construction.
     */
    private val repository: FirebaseService get() = viewModel.repository
    private val stateFlow: MutableStateFlow<DatingUiState> get() = viewModel.stateFlow


    suspend fun endAllAfterPrivateCall() {
        try {
            repository.setLiveStreamHostPrivateCallBusy(userId, false)
        } catch (e: Throwable) {
            Log.w("DatingViewModel", "endAllAfterPrivateCall setBusy false", e)
        }
    }

    suspend fun clearPkMatchSignalForUser() {
        try {
            repository.clearPkMatchSignal(userId)
        } catch (_: Throwable) { }
    }

    suspend fun applyProfileToIncomingCall() {
        // A thrown error and a null profile both end the method early, leaving state untouched.
        val p = try {
            repository.fetchUserProfile(userId, Source.DEFAULT)
        } catch (_: Throwable) {
            null
        } ?: return
        stateFlow.update { s ->
            val ic = s.incomingCall ?: return@update s
            // The update applies only while the incoming call still belongs to this user; if the
            // call has switched to another id, the state is returned unchanged. A blank fetched
            // name keeps the caller's existing name.
            if (ic.id != userId) return@update s
            s.copy(
                incomingCall = ic.copy(
                    name = p.name.ifBlank { ic.name },
                    avatar = p.photoUrl,
                ),
            )
        }
    }

    suspend fun loadReceivedGifts(): List<ReceivedGiftRecord> = try {
        // At most 15 records are requested, and a failure returns an empty list, so callers cannot
        // tell an error from having no gifts.
        repository.fetchReceivedGiftsForUser(userId, 15)
    } catch (_: Throwable) {
        emptyList()
    }

    suspend fun clearLogoutLiveState() {
        try {
            repository.updateUserLiveStatus(userId, null, false)
        } catch (e: Throwable) {
            Log.w("DatingViewModel", "logout clear isLive", e)
        }
    }

    suspend fun markUserOffline() {
        try {
            repository.setUserPresence(userId, false)
        } catch (e: Throwable) {
            Log.w("DatingViewModel", "markUserOffline failed", e)
        }
    }

    suspend fun markUserOnline() {
        try {
            repository.setUserPresence(userId, true)
        } catch (e: Throwable) {
            Log.w("DatingViewModel", "markUserOnline failed", e)
        }
    }

    suspend fun endCallAndCleanUp() {
        try {
            repository.setCallSessionStatus(userId, "ENDED")
        } catch (_: Throwable) {
        }
        // Each step runs even if the one before it failed. The final signaling cleanup is not
        // wrapped, so its errors propagate.
        try {
            repository.clearRoomRtdb(userId)
        } catch (_: Throwable) {
        }
        DatingViewModel.cleanupOneToOneCallSignaling(viewModel, userId)
    }

    suspend fun removeFromPkQueue() {
        try {
            repository.clearPkMatchState(userId)
        } catch (e: Throwable) {
            Log.w("DatingViewModel", "onCleared removeFromPkQueue", e)
        }
    }


    suspend fun refreshProfileInLists() {
        // Server first; on failure or no result fall back to the default source.
        val fresh = try {
            repository.fetchUserProfile(userId, Source.SERVER)
        } catch (_: Throwable) {
            null
        } ?: repository.fetchUserProfile(userId, Source.DEFAULT) ?: return
        stateFlow.update { s ->
            val oldInList = s.profiles.find { it.id == userId }
            // Keep the live/online flags already known for the listed entry.
            val merged = if (oldInList != null) {
                fresh.copy(
                    isLive = oldInList.isLive,
                    isOnline = oldInList.isOnline,
                )
            } else {
                fresh
            }
            // A known entry is replaced in place and keeps its position, while a profile not yet
            // listed is put at the front.
            val nextProfiles = if (oldInList != null) {
                s.profiles.map { if (it.id == userId) merged else it }
            } else {
                listOf(merged) + s.profiles
            }
            val nextFiltered = if (!s.isFilterActive) {
                nextProfiles
            } else {
                // With a filter active, the filtered list keeps its own order and members but
                // takes the updated objects. For example, filtered [B, D] over profiles [A, B', C]
                // becomes [B'], and D is dropped.
                s.filteredProfiles.mapNotNull { fp ->
                    nextProfiles.find { it.id == fp.id }
                }
            }
            DatingViewModel.withSocialProfiles(
                s.copy(profiles = nextProfiles, filteredProfiles = nextFiltered)
            )
        }
    }

    suspend fun syncProfileAndFilters() {
        // combine waits until both flows have emitted, then emits again on every change to either
        // one.
        combine(
            repository.observeUserProfile(userId),
            repository.observePreferredGender(userId),
        ) { profile, preferredGender ->
            Pair(profile, preferredGender)
        }
            .collect { (profile, preferredGender) ->
                stateFlow.update { s ->
                    DatingViewModel.withSocialProfiles(
                        s.copy(
                            currentUser = profile ?: s.currentUser,
                            selectedProfile = s.selectedProfile?.let { selected ->
                                when {
                                    profile == null -> selected
                                    // Only a selected profile with the same id as the observed
                                    // profile is merged. Other selections, and every selection
                                    // when the profile is null, stay as they are.
                                    selected.id == profile.id -> selected.mergeWithLatestProfile(profile)
                                    else -> selected
                                }
                            },
                            isLoading = false,
                            isLoadingProfile = false,
                            preferredGender = preferredGender,
                        )
                    )
                }
            }
    }

    suspend fun loadLoadingBannerAndProfile() {
        val opening = DatingApp.c?.getString(R.string.app_loading_opening_live)
        // With no context available, the banner step is skipped and loading goes on.
        if (opening != null) {
            stateFlow.update { it.copy(loadingMessage = opening) }
        }
        try {
            val profile: UserProfile? = try {
                repository.fetchUserProfile(userId, Source.DEFAULT)
            } catch (_: Throwable) {
                null
            }
            if (profile != null) {
                viewModel.setProfileDetail(profile, updateList = true)
                // The phase moves to 1 only when a profile was found.
                viewModel.setPhase(1)
            }
        } finally {
            // The finally block clears the message on success, on failure and on cancellation,
            // whether or not a banner was shown.
            stateFlow.update { it.copy(loadingMessage = null) }
        }
    }
}
