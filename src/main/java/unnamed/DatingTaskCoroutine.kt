/*
 * Runs one of a fixed set of background jobs for a dating view model, chosen by an integer case
 * and launched as a coroutine block. Each case reads and writes the view model's shared state flow
 * through compare-and-set retry loops, so concurrent jobs do not overwrite each other's copies.
 * Some cases act once after a delay, and others subscribe to a repository flow and pass every
 * emission to a DatingFlowCollector with its own index. Case 0 starts two more instances of this
 * class once startup ends.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.data.UserProfile
import com.fennoro.datingapp.data.UserRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Instances are passed directly as the block of viewModelScope.launch, so caseIndex alone decides
 * which job runs, and the job lasts until its case finishes or the scope cancels it.
 */
class DatingTaskCoroutine(
    private val viewModel: DatingViewModel,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form the view model launches it in: the view model, an unused continuation slot, the case. */
    constructor(viewModel: DatingViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, caseIndex: Int) : this(viewModel, caseIndex)


    /**
     * Returns when its case's work ends; the collecting cases stay suspended in collect until
     * their flow completes, fails or the job is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val coord = viewModel.stateFlow
        when (caseIndex) {
            0 -> {
                delay(2000L)
                while (true) {
                    val cur = coord.value
                    // Retries after a lost race: compareAndSet succeeds only if no other writer
                    // replaced the value since it was read, so each pass builds a fresh copy.
                    if (coord.compareAndSet(cur, cur.copy(isInitializing = false))) break
                }
                // Cancelling the old job before storing the new one means running startup again
                // never leaves two notification or two room subscriptions active.
                viewModel.endJob?.cancel()
                viewModel.endJob = viewModel.viewModelScope.launch(
                    block = DatingTaskCoroutine(viewModel, 11)
                )
                viewModel.hostJob?.cancel()
                viewModel.hostJob = viewModel.viewModelScope.launch(
                    block = DatingTaskCoroutine(viewModel, 10)
                )
            }

            1 -> {
                // With no signed-in profile in state there is no id to mark available, so the case
                // does nothing.
                val uid = coord.value.currentUser?.id ?: return
                viewModel.repository.updateUserAvailability(uid)
            }

            2 -> {
                // Wait a random 20 to 30 seconds before trying the marketing free-call hook.
                delay((20000..30000).random().toLong())

                // isLoading is set further down once the hook fires, which stops a later run from
                // ringing again.
                if (viewModel.isLoading) return
                val cur = coord.value
                val uid = viewModel.auth.currentUser?.uid?.trim()?.takeIf { it.isNotEmpty() } ?: return
                // Only fire while the user is idle and nothing else is going on.
                if (cur.isGuest || !cur.isLoggedIn) return
                // Only users with exactly zero coins go on; any other balance ends the case.
                if (cur.coinBalance != 0) return
                if (cur.callState != CallState.IDLE || cur.isCurrentlyInCall) return
                if (cur.isLive) return
                if (cur.incomingCall != null) return
                if (cur.activeBattle != null) return
                if (cur.isVideoCallActive || cur.isAudioCallActive) return
                if (cur.isPkSearching) return
                if (!cur.pkRoomId.isNullOrBlank()) return
                if (!cur.webRtcSessionRoomId.isNullOrBlank()) return

                // A missing user and a missing gender both fall back to unknown and skip; any text
                // other than male or female also returns in the when below.
                val genderText = cur.currentUser?.genderText ?: "unknown"
                if (genderText == "unknown") {
                    Log.d("DatingViewModel", "tryFireMarketingFreeCallHook: skip (current user gender unknown)")
                    return
                }
                // The hook looks for profiles of the opposite gender.
                val userGender = when (genderText) {
                    "male" -> "female"
                    "female" -> "male"
                    else -> return
                }
                // filteredProfiles comes first, so when an id is in both lists distinctBy keeps
                // the filtered entry; the user's own id is dropped, and one match is picked at
                // random, e.g. three matching profiles give each a one-in-three chance.
                val picked = (cur.filteredProfiles + cur.profiles)
                    .asSequence()
                    .distinctBy { it.id }
                    .filter { it.id != uid && it.genderText == userGender }
                    .toList()
                    .randomOrNull()
                if (picked == null) {
                    Log.d("DatingViewModel", "tryFireMarketingFreeCallHook: no opposite-gender profiles in feed (want $userGender)")
                    return
                }

                viewModel.isLoading = true
                // The picked profile's id goes first and the user's uid second, as the calling
                // side of the call id.
                val channelId = DatingViewModel.buildCallId(picked.id, uid)
                // Ring locally as if the picked profile were calling.
                while (true) {
                    val prev = coord.value
                    val updated = prev.copy(
                        callState = CallState.RINGING,
                        isCurrentlyInCall = true,
                        callStatus = CallStatus.RINGING,
                        hookProfile = HookProfile(
                            picked.id,
                            picked.name.ifBlank { "Someone special" },
                            channelId,
                            true,
                            picked.photoUrl,
                            true,
                        ),
                    )
                    if (coord.compareAndSet(prev, updated)) break
                }
            }

            3 -> {
                // The delay can be cancelled, so cancelling this job within the minute leaves the
                // pending flag as it is.
                delay(60_000L)
                // A rematch still pending after a minute is dropped.
                if (coord.value.pkRematchPending) {
                    viewModel.clearHostingState()
                    viewModel.cancelCallJobs()
                    while (true) {
                        val cur = coord.value
                        if (coord.compareAndSet(cur, cur.copy(pkRematchPending = false))) break
                    }
                }
            }

            4 -> {
                val flow = viewModel.repository.observeLiveComments()
                // Index 0 tells the collector how to apply comment emissions; each collecting case
                // passes a different index.
                flow.collect(DatingFlowCollector(viewModel, 0))
            }

            5 -> {
                val flow = viewModel.repository.observeAudioParty()
                flow.collect(DatingFlowCollector(viewModel, 1))
            }

            6 -> {
                try {
                    // Sign in anonymously and show a guest profile until the real one loads.
                    viewModel.authRepository.auth.signInAnonymously().await()
                    // An absent user after sign-in gives an empty id; the guest profile is still
                    // stored and bootstrap is marked complete, but session observation and profile
                    // refresh are skipped.
                    val anonUid = viewModel.auth.currentUser?.uid ?: ""
                    while (true) {
                        val cur = coord.value
                        val updated = cur.copy(
                            currentUser = UserProfile(
                                id = anonUid,
                                name = "Guest",
                                role = UserRole.BOY,
                                isGuest = true,
                            ),
                            isAuthBootstrapComplete = true,
                        )
                        if (coord.compareAndSet(cur, updated)) break
                    }
                    if (anonUid.isNotEmpty()) {
                        viewModel.observeSession(anonUid)
                        viewModel.refreshProfile()
                    }
                } catch (err: Exception) {
                    // A failure from sign-in or the later calls is kept only as its message in
                    // lastError, and bootstrap completion is not set on this path.
                    while (true) {
                        val cur = coord.value
                        if (coord.compareAndSet(cur, cur.copy(lastError = err.message))) break
                    }
                }
            }

            7 -> {
                delay(8_000L)
                viewModel.sendPkBattleSignal()
            }

            8 -> {
                try {
                    val fetched = viewModel.repository.getAllUserProfiles()
                    while (true) {
                        val cur = coord.value
                        // Both lists are reset to the full fetch before refreshFilteredProfiles
                        // recomputes the filtered view from it.
                        val updated = cur.copy(
                            profiles = fetched,
                            filteredProfiles = fetched,
                        )
                        if (coord.compareAndSet(cur, updated)) break
                    }
                    viewModel.refreshFilteredProfiles()
                } catch (t: Exception) {
                    // Fetch errors are logged and state stays unchanged.
                    Log.e("DatingViewModel", "Error fetching profiles", t)
                }
            }

            9 -> {
                val flow = viewModel.repository.observePresence()
                flow.collect(DatingFlowCollector(viewModel, 4))
            }

            10 -> {
                val flow = viewModel.repository.observeRooms()
                flow.collect(DatingFlowCollector(viewModel, 5))
            }

            11 -> {
                val flow = viewModel.repository.observeNotifications()
                flow.collect(DatingFlowCollector(viewModel, 6))
            }

            else -> {
                // Any index outside 0 to 11, negatives included, subscribes to gifts with
                // collector index 7.
                val flow = viewModel.repository.observeGifts()
                flow.collect(DatingFlowCollector(viewModel, 7))
            }
        }
    }
}
