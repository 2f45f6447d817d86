package unnamed

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseService {
    companion object {
        private const val TAG = "FirebaseService"

        @JvmField
        var cachedItems: List<*>? = null

        @JvmField
        val lock: Lock2 = CollectionUtils.create()
    }

    val auth = FirebaseAuth.getInstance()
    val firestore = FirebaseFirestore.getInstance()
    val storage = FirebaseStorage.getInstance()
    val database = FirebaseDatabase.getInstance()
    val users = firestore.collection("users")
    val callsCollection = firestore.collection("calls")
    val follows = firestore.collection("follows")
    val liveStreams = firestore.collection("live_streams")
    val audioParties = firestore.collection("audio_parties")
    val reports2 = firestore.collection("reports2")
    val notifications = firestore.collection("notifications")
    val presenceRef = database.getReference("presence")
    val roomsRef = database.getReference("rooms")
    val pkMatchesRef = database.getReference("pk_matches")

    suspend fun removeBlockedUserForHost(hostUid: String, blockedUid: String): Result<Unit> {
        // Rejects blank ids without touching Firestore.
        if (hostUid.isBlank() || blockedUid.isBlank()) {
            return Result.failure(IllegalArgumentException("unblock: invalid args"))
        }
        return runCatching {
            // arrayRemove drops every copy of the id and is a no-op if it is absent.
            users.document(hostUid).update("blockedUserIds", FieldValue.arrayRemove(blockedUid)).await()
            Log.d(TAG, "removeBlockedUserForHost host=$hostUid unblocked=$blockedUid")
            Unit
        }.onFailure {
            Log.e(TAG, "removeBlockedUserForHost failed host=$hostUid", it)
        }
    }

    suspend fun clearPkPair(hostUid: String, guestUid: String) {
        val host = hostUid.trim()
        val guest = guestUid.trim()
        if (host.isNotEmpty()) {
            clearLiveStreamPkBanner(host)
        }
        // Skips a second clear when both ids name the same stream.
        if (guest.isNotEmpty() && guest != host) {
            clearLiveStreamPkBanner(guest)
        }
    }

    /**
     * Realtime PK oturumunu temizler.
     */
    suspend fun clearPkMatchState(pkId: String) {
        // Waits for the transaction to finish before removing the match entry.
        suspendCancellableCoroutine<Unit> { cont ->
            presenceRef.runTransaction(object : Transaction.Handler {
                // Setting the child to null deletes it. The handler can run more than once against
                // fresh data, so it must stay free of side effects.
                override fun doTransaction(currentData: MutableData): Transaction.Result {
                    currentData.child(pkId).value = null
                    return Transaction.success(currentData)
                }

                override fun onComplete(
                    error: DatabaseError?,
                    committed: Boolean,
                    snapshot: DataSnapshot?
                ) {
                    // Resumes whether the transaction committed, failed or was aborted, so the
                    // removal below always follows. The isActive check avoids resuming a cancelled
                    // caller.
                    if (cont.isActive) {
                        cont.resume(Unit)
                    }
                }
            })
        }

        // Unlike the transaction, a failure here propagates to the caller.
        pkMatchesRef.child(pkId).removeValue().await()
    }

    /** Tek UID için PK maç sinyalini siler. */
    suspend fun clearPkMatchSignal(uid: String) {
        if (uid.isBlank()) return
        runCatching {
            pkMatchesRef.child(uid).removeValue().await()
        }.onFailure {
            Log.w(TAG, "clearPkMatchSignal uid=$uid", it)
        }
    }

    suspend fun resolveAudioPartyVideoCallRequest(
        hostUid: String,
        fromUid: String,
        rawStatus: String
    ) {
        val host = hostUid.trim()
        val from = fromUid.trim()
        // Normalised so that " Accepted" and "accepted" store the same value.
        val status = rawStatus.trim().lowercase()
        if (host.isEmpty() || from.isEmpty() || status.isEmpty()) {
            return
        }
        try {
            audioParties
                .document(host)
                .collection("video_call_requests")
                .document(from)
                .set(
                    mapOf(
                        "status" to status,
                        "resolvedAtMs" to System.currentTimeMillis()
                    ),
                    SetOptions.merge()
                )
                .await()
        } catch (e: Exception) {
            // Logged only, so the caller cannot tell the write failed.
            Log.e(
                TAG,
                "resolveAudioPartyVideoCallRequest host=$host from=$from status=$status",
                e
            )
        }
    }

    fun removePkListener(roomId: String, listener: ValueEventListener) {
        if (roomId.isBlank()) return
        // Only removes the listener if it is the same instance that was registered on this child.
        pkMatchesRef.child(roomId).removeEventListener(listener)
    }

    /** Closes PK scoring and keeps the result phase open for 30 seconds. */
    suspend fun closePkBattleScoring(streamId: String) {
        if (streamId.isBlank()) return
        runCatching {
            val nowMs = System.currentTimeMillis()
            // Example: now 1_000_000 gives a result phase ending at 1_030_000.
            val holdUntil = nowMs + 30_000L
            // Merge keeps the rest of the stream document, including pkStartedAtMillis.
            liveStreams.document(streamId).set(
                mapOf(
                    "pkScoringOpen" to false,
                    "pkResultPhaseEndsAtMillis" to holdUntil,
                    "updatedAtMs" to System.currentTimeMillis()
                ),
                SetOptions.merge()
            ).await()
            Log.d(TAG, "closePkBattleScoring streamId=$streamId")
        }.onFailure {
            Log.w(TAG, "closePkBattleScoring streamId=$streamId", it)
        }
    }

    suspend fun endExpiredPkBattle(hostUid: String, guestUid: String) {
        val host = hostUid.trim()
        val guest = guestUid.trim()
        var pkStartedAtMillis = 0L
        if (host.isNotEmpty()) {
            // Read before closing scoring. A failed or missing read leaves the start time at 0,
            // which skips the message cleanup below.
            val hostDoc = runCatching { liveStreams.document(host).get().await() }.getOrNull()
            pkStartedAtMillis =
                hostDoc?.takeIf { it.exists() }?.getLong("pkStartedAtMillis") ?: 0L
            // Errors are swallowed inside, so the guest is still closed when the host write fails.
            closePkBattleScoring(host)
        }
        if (guest.isNotEmpty() && guest != host) {
            closePkBattleScoring(guest)
        }
        // Only the host's start time bounds the deletion window, from PK start up to now.
        if (host.isNotEmpty() && pkStartedAtMillis > 0L) {
            deleteLiveStreamPkSessionMessages(host, pkStartedAtMillis, System.currentTimeMillis())
        }
    }

    /**
     * Returns the stream's pkStartedAtMillis when it is set and the match has distinct host and guest;
     * otherwise, or on any error, returns [fallbackMillis].
     */
    suspend fun resolvePkStartTime(streamId: String, fallbackMillis: Long): Long {
        if (streamId.isBlank()) return fallbackMillis
        return runCatching {
            val doc = liveStreams.document(streamId).get().await()
            // Non-local return out of the inline lambda skips getOrElse.
            if (!doc.exists()) return fallbackMillis
            val ms = doc.getLong("pkStartedAtMillis") ?: 0L
            if (ms <= 0L) return fallbackMillis
            val hostUid = run {
                val h = doc.getString("pkBattleHostUid").orEmpty().trim()
                if (h.isBlank()) streamId else h
            }
            // Older documents may store the guest only under pkGuestUserId.
            val guestUid = doc.getString("pkBattleGuestUid").orEmpty().trim().ifBlank {
                doc.getString("pkGuestUserId").orEmpty().trim()
            }
            // A self-match or unknown guest is not treated as a real PK.
            if (guestUid.isBlank() || hostUid.isBlank() || hostUid == guestUid) return fallbackMillis
            ms
        }.getOrElse { fallbackMillis }
    }

}
