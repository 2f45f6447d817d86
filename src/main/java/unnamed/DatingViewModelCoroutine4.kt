/*
 * Runs one repository side effect chosen by the index, passing along the view model's repository
 * and the uid and channelId pair, whose meaning depends on the branch. Most branches wrap the
 * repository call in runCatching and log any failure as a warning, so a failed call ends quietly
 * instead of throwing into the coroutine. Branch 9 alone hands back data: a gift list, or an empty
 * list on failure. Branch 6 also reads a profile and passes it to the view model's profile detail.
 */
package unnamed

import android.util.Log
import com.google.firebase.firestore.Source
import com.fennoro.datingapp.data.UserProfile

/**
 * Background coroutine bodies launched by [DatingViewModel]; [caseIndex] selects which one runs.
 */
@Suppress("FunctionName", "SpellCheckingInspection")
class DatingViewModelCoroutine4(
    private val viewModel: DatingViewModel,
    private val uid: String,
    private val channelId: String,
    private val caseIndex: Int,
) {
    /**
     * Returns the gift list from branch 9 and Unit from every other path, including the early
     * return in branch 0.
     */
    suspend fun invokeSuspend(): Any? {
        val r = viewModel.repository
        when (caseIndex) {
            0 -> {
                // The channelId entry is removed first and unconditionally; a failure here is only
                // logged, and the opponent step still runs.
                runCatching { r.removeFromPkQueue(channelId) }
                    .onFailure { Log.w("DatingViewModel", "removeFromPkQueue (clearPkMatchmaking)", it) }
                // The opponent is only removed when it is a different, non-empty uid
                val opponentUid = uid.trim().takeIf { it.isNotEmpty() && it != channelId } ?: return Unit
                // For example, uid " abc " becomes "abc" and is removed here, unless it matches
                // channelId or is blank, in which case the branch has already returned.
                runCatching { r.removeFromPkQueue(opponentUid) }
                    .onFailure { Log.w("DatingViewModel", "removeFromPkQueue opponent (clearPkMatchmaking)", it) }
            }
            1 -> {
                runCatching { r.setLiveStreamHostPrivateCallBusy(uid, busy = false) }
                    .onFailure {
                        Log.w(
                            "DatingViewModel",
                            "continueSoloLive setBusy false",
                            it
                        )
                    }
                runCatching { r.sendHostBackNotice(uid, channelId, "Host is back") }
                    .onFailure { Log.w("DatingViewModel", "sendLiveStreamHostBackSystemMessage", it) }
            }
            // Failures here are dropped with no log, unlike the neighbouring branches.
            2 -> runCatching { r.emitEndPkStayLiveSignal(uid, channelId) }
            // Branches 3, 4 and 5 make the same call and differ only in the log message.
            3 -> runCatching { r.clearPkPair(uid, channelId) }
                .onFailure { Log.w("DatingViewModel", "clearLiveStreamPkBattleMirrors endCall", it) }
            4 -> runCatching { r.clearPkPair(uid, channelId) }
                .onFailure { Log.w("DatingViewModel", "clearLiveStreamPkBattleMirrors endPk", it) }
            5 -> runCatching { r.clearPkPair(uid, channelId) }
                .onFailure {
                    Log.w(
                        "DatingViewModel",
                        "clearLiveStreamPkBattleMirrors endPrivateCallWhileSoloLive",
                        it
                    )
                }
            6 -> {
                // The result or failure of this decrement is ignored, and the profile fetch runs
                // after it either way.
                runCatching { r.incrementLiveStreamViewers(streamId = channelId, delta = -1L) }
                // A thrown fetch and a null result both become null, which selects the placeholder
                // profile below.
                val raw = runCatching { r.fetchUserProfile(uid, Source.DEFAULT) }.getOrNull()
                // Both the fetched copy and the placeholder get the same live-host fields, with
                // liveStreamChannelId set to uid rather than channelId.
                val liveProfile = raw?.copy(
                    pkOpponentUid = null,
                    isLive = true,
                    liveStreamChannelId = uid,
                    isLiveStreamHost = true,
                ) ?: UserProfile(
                    id = uid,
                    email = "",
                    name = "Live",
                    photoUrl = "",
                    pkOpponentUid = null,
                    isLive = true,
                    liveStreamChannelId = uid,
                    isLiveStreamHost = true,
                )
                // Called on every pass through this branch, so a failed fetch still opens a
                // profile, named "Live", with empty email and photo.
                viewModel.showProfileDetail(liveProfile, isFromCallHistory = false)
            }
            7 -> runCatching { r.addUserToLiveStreamKickedList(kickedUserId = uid, streamId = channelId) }
                .onFailure { Log.w("DatingViewModel", "kickLiveChatter", it) }
            8 -> {
                runCatching { r.likeHostLiveStream(uid, channelId) }
                    .onFailure { Log.w("DatingViewModel", "likeLiveStream likeMeCount failed", it) }
                // Prefer the loaded profile name, then the auth display name
                val senderName = viewModel.uiState.value.currentUser?.name?.takeUnless { it.isBlank() }
                    ?: viewModel.auth.currentUser?.displayName?.takeUnless { it.isBlank() }
                    ?: "Someone"
                // For example, a blank profile name with auth display name "Ana" sends "Ana"; if
                // both are blank, "Someone" is sent.
                runCatching { r.sendLiveStreamLoveNotice(channelId, uid, senderName) }
                    .onFailure { Log.w("DatingViewModel", "sendLiveStreamLikeSystemMessage failed", it) }
            }
            9 -> return runCatching {
                val senderCap = 15
                // The cap of 15 is passed as the first argument, ahead of uid and channelId.
                r.fetchSentGiftsToUser(senderCap, uid, channelId)
            }.getOrElse { emptyList() }
            10 -> runCatching { r.endExpiredPkBattle(uid, channelId) }
                .onFailure { Log.w("DatingViewModel", "closePkBattleScoringForBattle", it) }
            11 -> runCatching { r.endLiveStream(uid, channelId) }
                .onFailure { Log.w("DatingViewModel", "onCleared endLiveStream failed uid=$uid", it) }
            12 -> runCatching { r.mergeAudioPartyStageEmoji(uid, channelId) }
                .onFailure { Log.w("DatingViewModel", "sendAudioPartyStageEmoji", it) }
            13 -> runCatching { r.mergeAudioPartyRoomBackground(uid, channelId) }
                .onFailure { Log.w("DatingViewModel", "setAudioPartyRoomBackground", it) }
            // Index 14 and any index not matched above both run this same call and differ only in
            // the logged text.
            14 -> runCatching { r.ensureLiveStreamDocument(uid, channelId) }
                .onFailure {
                    Log.w(
                        "DatingViewModel",
                        "ensureLiveStreamDocument (WebRTC preserve solo)",
                        it
                    )
                }
            else -> runCatching { r.ensureLiveStreamDocument(uid, channelId) }
                .onFailure {
                    Log.w(
                        "DatingViewModel",
                        "ensureLiveStreamDocument (WebRTC)",
                        it
                    )
                }
        }
        return Unit
    }
}
