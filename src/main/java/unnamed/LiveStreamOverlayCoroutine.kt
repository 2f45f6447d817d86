/*
 * Runs one of ten Firebase-backed actions for the live stream screen as a coroutine body, chosen
 * by an integer case index when the object is invoked with a scope. Most cases call one
 * firebaseService method with the host and user ids and either log or, for the PK-battle case,
 * silently drop any Throwable, so the coroutine completes normally. Case 8 instead works out a
 * start timestamp and launches several listeners as children of the given scope. Any index outside
 * 0 to 8 falls through to ensuring the stream document exists.
 */
package unnamed

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.fennoro.datingapp.LiveStreamActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine implementations for LiveStreamActivity, selected by [caseIndex].
 */
class LiveStreamOverlayCoroutine(
    private val caseIndex: Int,
    private val activity: LiveStreamActivity,
    private val hostId: String,
    private val userId: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use: a null continuation before the activity (the launch supplies one). */
    constructor(caseIndex: Int, continuation: kotlin.coroutines.Continuation<*>?, activity: LiveStreamActivity, hostId: String, userId: String) :
        this(caseIndex, activity, hostId, userId)

    override suspend fun invoke(scope: CoroutineScope) {
        // Indices 3, 4 and 5 repeat the actions of 0, 1 and 2; negative values or values above 8
        // reach ensureLiveStreamDocument.
        when (caseIndex) {
            0 -> kickFromOverlay()
            1 -> followFromOverlay()
            2 -> likeFromOverlay()
            3 -> kickFromOverlay()
            4 -> followFromOverlay()
            5 -> likeFromOverlay()
            6 -> endExpiredPkBattle()
            7 -> endLiveStreamOnDestroy()
            8 -> listenLiveOverlay(scope)
            else -> ensureLiveStreamDocument()
        }
    }

    private suspend fun kickFromOverlay() {
        try {
            activity.firebaseService.addUserToLiveStreamKickedList(hostId, userId)
        } catch (t: Throwable) {
            Log.w("LiveStreamActivity", "kick from overlay", t)
        }
    }

    private suspend fun followFromOverlay() {
        try {
            // The user id is trimmed here and in likeFromOverlay, but passed untrimmed to the kick
            // and PK-battle calls.
            activity.firebaseService.followUser(hostId, userId.trim())
        } catch (t: Throwable) {
            Log.w("LiveStreamActivity", "follow from overlay", t)
        }
    }

    private suspend fun likeFromOverlay() {
        try {
            activity.firebaseService.likeHostLiveStream(hostId, userId.trim())
        } catch (t: Throwable) {
            Log.w("LiveStreamActivity", "like from overlay", t)
        }
    }

    private suspend fun endExpiredPkBattle() {
        try {
            activity.firebaseService.endExpiredPkBattle(hostId, userId)
        } catch (_: Throwable) {
        }
    }

    private suspend fun endLiveStreamOnDestroy() {
        try {
            activity.firebaseService.endLiveStream(hostId, userId)
        } catch (t: Throwable) {
            Log.e("LiveStreamActivity", "endLiveStream onDestroy host=$hostId", t)
        }
    }

    /**
     * The parameter a defaults to activity; invoke passes only the scope.
     */
    private suspend fun listenLiveOverlay(scope: CoroutineScope, a: LiveStreamActivity = activity) {
        val fs = a.firebaseService
        val state = a.pkSessionFlow
        val streamId = hostId
        // Viewers of a "call_" stream use the call document's creation time, falling back to
        // startedAtMs when that lookup gives null. Hosts prefer the PK start time, taken first
        // from the flow and then fetched, where zero or a failed fetch means unknown. For example,
        // a flow value of 0 and a fetch result of 0 yield startedAtMs.
        val minTimestampMs = if (!a.isHost) {
            if (streamId.startsWith("call_")) {
                fs.getCallDocumentCreatedAtMs(streamId) ?: a.startedAtMs
            } else {
                a.startedAtMs
            }
        } else {
            val pk = state.value?.pkStartTimeMillis ?: 0L
            var s0 = pk
            if (s0 <= 0L) {
                s0 = try {
                    fs.fetchLiveStreamPkStartedAtMillis(streamId)
                } catch (_: Throwable) {
                    0L
                }
            }
            if (s0 > 0L) s0 else a.startedAtMs
        }

        // callScoped is only used in the log line below.
        val callScoped = streamId.startsWith("call_") && !a.isHost
        Log.i(
            "CALL_CHAT",
            "listenLiveOverlay streamDocId=$streamId minTimestampMs=$minTimestampMs callScoped=$callScoped",
        )

        // Each listener runs in its own child coroutine of scope, so this function returns once
        // they are launched instead of waiting on them.
        scope.launch { a.listenPkBattle(streamId, minTimestampMs) }

        scope.launch { a.listenStreamOverlay(streamId) }
        scope.launch { a.listenUserOverlay(userId) }

        if (a.isHost) {
            val uid = FirebaseAuth.getInstance().currentUser?.uid ?: ""
            val pkHostId = state.value?.hostUserId?.trim() ?: ""
            val pkGuestId = state.value?.guestUserId?.trim() ?: ""
            // The opponent is whichever PK participant the current user is not
            val opponentId: String? = when {
                // For example, with uid "u1", PK host "u1" and guest "u2", the opponent is "u2",
                // while a blank guest gives null. With no signed-in user, uid is empty and only
                // the opponentUserId branch can apply.
                uid.isNotEmpty() && pkHostId == uid -> pkGuestId.takeUnless { it.isBlank() }
                uid.isNotEmpty() && pkGuestId == uid -> pkHostId.takeUnless { it.isBlank() }
                else -> a.opponentUserId.trim().takeIf { it.isNotEmpty() && it != uid }
            }
            // When there is no opponent, or the opponent equals userId, the opponent overlay state
            // is cleared instead of listened to.
            if (opponentId != null && opponentId != userId) {
                scope.launch { a.listenOpponentOverlay(opponentId) }
            } else {
                a.opponentOverlayState.value = null
            }
        }
    }

    private suspend fun ensureLiveStreamDocument() {
        try {
            activity.firebaseService.ensureLiveStreamDocument(hostId, userId)
        } catch (t: Throwable) {
            Log.w("LiveStreamActivity", "ensureLiveStreamDocument", t)
        }
    }

}
