/*
 * Routes UI callbacks from the activity to its view model. Each instance is fixed to one case
 * number. When invoked, it casts its single argument to the type that case expects and calls the
 * matching view-model action. Several cases read the current DatingUiState from the view model's
 * state flow, change it with copy, and launch suspending work on viewModelScope. The battle
 * actions share the isBattleActionInProgress flag, which is set before the coroutine starts so
 * that repeated calls are dropped while it stays true. An argument of the wrong type throws
 * ClassCastException at the cast.
 */
package unnamed

import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.PhoneAuthProvider
import com.fennoro.datingapp.MainActivity
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.data.CoinPackage
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * caseId selects the branch in invoke. Any value outside 0 to 17 falls to the last branch, which
 * treats the argument as a UserProfile.
 */
class MainActivityHandler(
    private val activity: MainActivity,
    private val caseId: Int
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (caseId) {
            0 -> {
                p0 as CoinPackage
                with(activity) {
                    // Only records the start of a purchase for the chosen package; this branch
                    // does nothing else.
                    viewModel.logPurchaseStart(p0)
                }
            }
            1 -> {
                p0 as IntentEvent
                with(activity) {
                    // room_id is read from the event's intent. A null intent or a missing extra
                    // gives null, and then no room join is launched.
                    val roomId = p0.data?.getStringExtra("room_id")
                    val flow = viewModel.stateFlow
                    // Any earlier room job is cancelled before a new join is launched. The state
                    // reset below runs whether or not a room id was found.
                    viewModel.roomJob?.cancel(null)
                    if (!roomId.isNullOrBlank()) {
                        viewModel.viewModelScope.launch {
                            viewModel.joinRoom(roomId)
                        }
                    }
                    viewModel.cancelListenerJobs()
                    // When solo live was suspended for a private call, the reset keeps the live
                    // host, comments and start time and marks solo live for resumption. Otherwise
                    // those live fields are cleared.
                    if ((flow.value as DatingUiState).soloLiveSuspendedForPrivateCall) {
                        // Example: with elapsedRealtime at 10_000 ms, resumeAt is 10_520 ms. The
                        // elapsed clock keeps counting through deep sleep and is not moved by
                        // wall-clock changes.
                        val resumeAt = SystemClock.elapsedRealtime() + 520L
                        // liveSessionGeneration goes up by one, so 4 becomes 5, and
                        // reconnectAttempts restarts at 0. activeCallId is cleared only in this
                        // branch.
                        flow.update {
                            it.copy(
                                callState = CallState.IDLE,
                                isInCall = false,
                                connectionState = ConnectionState.CONNECTING,
                                activeCallId = null,
                                currentRoomId = null,
                                isBroadcasting = false,
                                liveSessionGeneration = it.liveSessionGeneration + 1,
                                pendingCallRequest = null,
                                reconnectAttempts = 0,
                                showOutOfCoinsUI = false,
                                isLiveEnded = false,
                                pendingRoomId = null,
                                isJoiningRoom = false,
                                roomHostId = null,
                                roomTitle = null,
                                isMicMuted = false,
                                isCameraOff = false,
                                resumeSoloLiveAfterCall = true,
                                callSuspendUntilElapsedMs = resumeAt
                            )
                        }
                        viewModel.loadCurrentUserData()
                    } else {
                        // This branch empties liveComments and sets liveStartedAtMs to 0. It
                        // leaves liveSessionGeneration, reconnectAttempts and activeCallId as they
                        // were.
                        flow.update {
                            it.copy(
                                callState = CallState.IDLE,
                                isInCall = false,
                                connectionState = ConnectionState.CONNECTING,
                                currentRoomId = null,
                                isBroadcasting = false,
                                liveComments = emptyList(),
                                liveHostId = null,
                                liveStartedAtMs = 0L,
                                pendingCallRequest = null,
                                showOutOfCoinsUI = false,
                                isLiveEnded = false,
                                pendingRoomId = null,
                                isJoiningRoom = false,
                                roomHostId = null,
                                roomTitle = null,
                                isMicMuted = false,
                                isCameraOff = false
                            )
                        }
                        // Both branches reload the current user after the state update, so the
                        // reload sees the reset fields.
                        viewModel.loadCurrentUserData()
                    }
                }
            }
            2 -> {
                p0 as String
                with(activity) {
                    // The activity serves as the Toast context, and the message uses the long
                    // display duration.
                    Toast.makeText(this, p0, Toast.LENGTH_LONG).show()
                }
            }
            3 -> {
                p0 as IntentEvent
                with(activity) {
                    // Each extra falls back to its default when the intent is null or lacks the
                    // key: false, false and 300 seconds.
                    val pkEndedFromIntent = p0.data?.getBooleanExtra("pk_ended", false) ?: false
                    val pkFindRandomFromIntent =
                        p0.data?.getBooleanExtra("pk_find_random_match", false) ?: false
                    val durationSeconds = p0.data?.getIntExtra("pk_duration_seconds", 300) ?: 300

                    viewModel.scheduleCountdown(
                        durationSeconds,
                        pkEndedFromIntent,
                        pkFindRandomFromIntent
                    )
                }
            }
            4 -> {
                p0 as Uri
                with(activity) {
                    viewModel.viewModelScope.launch {
                        // The upload runs in viewModelScope, so invoke returns before it finishes.
                        viewModel.uploadProfilePhoto(p0)
                    }
                }
            }
            5 -> {
                // A null bio is saved as an empty string. If no current user is loaded, the safe
                // call yields null and nothing is saved.
                p0 as String?
                with(activity) {
                    val current = (viewModel.stateFlow.value as DatingUiState).currentUser?.copy(
                        bio = p0 ?: ""
                    )
                    current?.let {
                        viewModel.viewModelScope.launch {
                            viewModel.saveProfile(it)
                        }
                    }
                }
            }
            6 -> {
                p0 as Int
                with(activity) {
                    val battle = (viewModel.stateFlow.value as DatingUiState).activeBattle
                    val uid = viewModel.auth.currentUser?.uid
                    // The vote goes ahead only when there is an active battle, a signed-in user
                    // and no other battle action in progress.
                    if (battle != null && uid != null && !(viewModel.stateFlow.value as DatingUiState).isBattleActionInProgress) {
                        // The flag and the chosen index are set before the coroutine launches. A
                        // second call that arrives before then finds the flag set and is ignored,
                        // and this handler never clears it.
                        viewModel.stateFlow.update {
                            it.copy(
                                isBattleActionInProgress = true,
                                voteActionIndex = p0
                            )
                        }
                        viewModel.viewModelScope.launch {
                            viewModel.submitBattleVote(
                                battle,
                                uid,
                                p0
                            )
                        }
                    }
                }
            }
            7 -> {
                p0 as String
                with(activity) {
                    // Because with is inline, this return exits invoke itself. Without a stored
                    // verification id, the entered code is dropped.
                    val vid = viewModel.verificationId ?: return
                    // Pairs the entered SMS code with the stored verification id to build a phone
                    // credential.
                    val credential = PhoneAuthProvider.getCredential(
                        vid,
                        p0
                    )
                    viewModel.linkCredential(credential)
                }
            }
            8 -> {
                p0 as Int
                with(activity) {
                    val battle2 = (viewModel.stateFlow.value as DatingUiState).activeBattle
                    val uid2 = viewModel.auth.currentUser?.uid
                    if (battle2 != null && uid2 != null) {
                        // getOrNull returns null for an index out of range, for example index 5
                        // with 3 boxes.
                        val box = battle2.boxes.getOrNull(p0)
                        // A null box passes this check just like an unopened one. An opened box,
                        // or an action already in progress, skips the call.
                        if ((box == null || !box.isOpened) && !(viewModel.stateFlow.value as DatingUiState).isBattleActionInProgress) {
                            viewModel.stateFlow.update {
                                it.copy(
                                    isBattleActionInProgress = true
                                )
                            }
                            viewModel.viewModelScope.launch {
                                viewModel.openMysteryBox(
                                    battle2,
                                    uid2,
                                    p0
                                )
                            }
                        }
                    }
                }
            }
            9 -> {
                p0 as String
                with(activity) {
                    val battle3 = (viewModel.stateFlow.value as DatingUiState).activeBattle
                    val uid3 = viewModel.auth.currentUser?.uid
                    if (battle3 != null && uid3 != null) {
                        // A blank currentTurnUserId lets any user set the challenge, while a
                        // non-blank one must match the actor. The blocked case only logs and
                        // leaves the flag unchanged.
                        if (battle3.currentTurnUserId.isNotBlank() && battle3.currentTurnUserId != uid3) {
                            Log.w(
                                "DatingViewModel",
                                "setEmojiChallenge blocked: not actor's turn (turn=${battle3.currentTurnUserId}, actor=$uid3)"
                            )
                        } else if (!(viewModel.stateFlow.value as DatingUiState).isBattleActionInProgress) {
                            viewModel.stateFlow.update {
                                it.copy(
                                    isBattleActionInProgress = true
                                )
                            }
                            // The challenge text is passed to writeEmojiChallenge exactly as
                            // typed, without trimming.
                            viewModel.viewModelScope.launch {
                                viewModel.writeEmojiChallenge(
                                    battle3,
                                    uid3,
                                    p0
                                )
                            }
                        }
                    }
                }
            }
            10 -> {
                p0 as String
                with(activity) {
                    val battle4 = (viewModel.stateFlow.value as DatingUiState).activeBattle
                    val uid4 = viewModel.auth.currentUser?.uid
                    if (battle4 != null && uid4 != null) {
                        // Solving follows the opposite rule: it is blocked only when the turn
                        // belongs to the actor. A blank turn id therefore allows solving.
                        if (battle4.currentTurnUserId == uid4) {
                            Log.w(
                                "DatingViewModel",
                                "solveEmojiChallenge blocked: it is actor's turn to set, not solve"
                            )
                        } else if (!(viewModel.stateFlow.value as DatingUiState).isBattleActionInProgress) {
                            // As with the other battle actions, the flag is raised before
                            // launching. A blocked or ignored attempt leaves the state untouched.
                            viewModel.stateFlow.update {
                                it.copy(
                                    isBattleActionInProgress = true
                                )
                            }
                            viewModel.viewModelScope.launch {
                                viewModel.writeEmojiSolution(
                                    battle4,
                                    uid4,
                                    p0
                                )
                            }
                        }
                    }
                }
            }
            11 -> {
                p0 as String
                with(activity) {
                    // The string is used as the Google ID token, with no access token.
                    val credential2 = GoogleAuthProvider.getCredential(
                        p0,
                        null
                    )
                    viewModel.linkCredential(credential2)
                }
            }
            12 -> {
                p0 as String
                with(activity) {
                    val sanitizedGender =
                        p0.trim().lowercase().takeIf { it == "male" || it == "female" } ?: ""
                    viewModel.stateFlow.update {
                        it.copy(genderInput = sanitizedGender)
                    }
                }
            }
            13 -> {
                p0 as Int
                with(activity) {
                    // The Int is passed to startRandomPk unchanged, and the same happens in the
                    // next case.
                    viewModel.startRandomPk(
                        p0
                    )
                }
            }
            14 -> {
                p0 as Int
                with(activity) {
                    viewModel.startRandomPk(
                        p0
                    )
                }
            }
            15 -> {
                p0 as Int
                with(activity) {
                    // The Int argument goes straight to startCallSession without any state check
                    // here.
                    viewModel.startCallSession(
                        p0
                    )
                }
            }
            16 -> {
                p0 as String
                with(activity) {
                    // The comment text is passed unchanged, with no trimming or blank check here.
                    viewModel.sendLiveComment(
                        p0
                    )
                }
            }
            17 -> {
                p0 as CoinPackage
                with(activity) {
                    viewModel.logPurchaseStart(p0)
                }
            }
            else -> {
                p0 as UserProfile
                with(activity) {
                    // The fallback passes the profile together with its own id.
                    viewModel.setViewedProfile(
                        p0,
                        p0.id
                    )
                }
            }
        }
    }
}
