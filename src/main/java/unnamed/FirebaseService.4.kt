package unnamed

import android.util.Log
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.LiveStreamChatMessage
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

// Sends live gift and chat notice messages, and creates the audio party and live stream documents.
class FirebaseService {
    val firestore: FirebaseFirestore
    val database: FirebaseDatabase
    val users: CollectionReference
    
    val callsCollection: CollectionReference
    val liveStreams: CollectionReference
    val audioParties: CollectionReference
    val reports: CollectionReference
    val coins: CollectionReference
    
    val presenceRef: DatabaseReference
    
    suspend fun ensureAudioPartyStreamDocument(hostId: String, seatCount: Int) {
        if (hostId.isBlank()) {
            return
        }
        // The stored seat count is the result of getRetryDelayMillis(seatCount), not the raw
        // argument. ensureLiveStreamDocument passes its seat count through the same call.
        val safeSeats = getRetryDelayMillis(seatCount)
        val now = System.currentTimeMillis()
        try {
            val docRef = audioParties.document(hostId)
            val snapshot = docRef.get().await()
            // Only a new document gets an empty "seats" map. An existing document is merged, so
            // its current "seats" and any other fields stay as they are.
            if (!snapshot.exists()) {
                docRef.set(
                    mapOf(
                        "hostId" to hostId,
                        "seatCount" to safeSeats,
                        "updatedAtMs" to now,
                        "seats" to HashMap<String, Any?>(),
                    ),
                ).await()
            } else {
                docRef.set(
                    mapOf(
                        "hostId" to hostId,
                        "seatCount" to safeSeats,
                        "updatedAtMs" to now,
                    ),
                    SetOptions.merge(),
                ).await()
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so callers cannot tell whether the document was
            // written.
            LogUtils.logException("ensureAudioPartyStreamDocument hostId=", hostId, "FirebaseService", e)
        }
    }
    
    /** Writes a gift message to the stream's chat and waits until the write succeeds or fails. */
    suspend fun sendLiveGift(
        streamId: String,
        messageId: String,
        senderId: String,
        senderDisplayName: String,
        gift: Gift,
        quantity: Int,
        giftHeadline: String,
    ): Result<Unit> {
        // These checks run before suspending, so bad input fails at once with no Firestore write.
        if (streamId.isBlank() || messageId.isBlank() || senderId.isBlank()) {
            return Result.failure(IllegalArgumentException("Invalid live gift message"))
        }
        if (quantity <= 0) {
            return Result.failure(IllegalArgumentException("Invalid gift count"))
        }
        return suspendCancellableCoroutine { cont ->
            val name = if (senderDisplayName.isBlank()) "User" else senderDisplayName
            // Quantity is appended after a multiplication sign, e.g. name "Rose" and quantity 3
            // give "Rose ×3". The message also clamps displayDurationSeconds to 0..12, so 20
            // becomes 12 and -1 becomes 0.
            val giftText = gift.name + " \u00d7" + quantity
            val message = LiveStreamChatMessage(
                senderId = senderId,
                senderName = name,
                text = giftText,
                timestampMillis = System.currentTimeMillis(),
                kind = "gift",
                giftId = gift.id,
                giftThumbnailUrl = gift.thumbnailUrl.takeIf { !it.isBlank() },
                giftVideoUrl = gift.videoUrl.trim().takeIf { it.isNotEmpty() },
                giftSoundUrl = gift.soundUrl.trim().takeIf { it.isNotEmpty() },
                displayDurationSeconds = gift.displayDurationSeconds.coerceIn(0, 12),
                giftName = gift.name,
                giftHeadline = giftHeadline.trim(),
                giftCount = if (quantity < 1) 1 else quantity,
            )
            // Writing under the caller's messageId means repeating a send with the same id
            // overwrites one message rather than adding another.
            liveStreams.document(streamId).collection("messages").document(messageId)
                .set(message)
                .addOnSuccessListener { cont.resume(Result.success(Unit)) }
                .addOnFailureListener { e ->
                    Log.w(
                        "FirebaseService",
                        "Live gift message write failed streamId=$streamId messageId=$messageId",
                        e,
                    )
                    // The isActive check skips resuming a continuation that was already cancelled.
                    if (cont.isActive) cont.resume(Result.failure(e))
                }
        }
    }
    
    suspend fun sendJoinNotice(streamId: String, senderId: String, senderDisplayName: String): Result<Unit> {
        if (streamId.isBlank() || senderId.isBlank()) {
            return Result.failure(IllegalArgumentException("Invalid join notice"))
        }
        // The name is trimmed before the blank check, so a name of only spaces gives "Someone
        // joined the room".
        val name = senderDisplayName.trim()
        val safe = if (name.isBlank()) {
            "Someone"
        } else {
            name
        }
        return suspendCancellableCoroutine { cont ->
            val message = LiveStreamChatMessage(
                senderId = senderId,
                senderName = safe,
                text = "$safe joined the room",
                timestampMillis = System.currentTimeMillis(),
                kind = "system",
                system = true,
            )
            // add() creates a new document id on each call, so repeated calls post repeated
            // notices.
            liveStreams.document(streamId).collection("messages").add(message)
                .addOnSuccessListener { cont.resume(Result.success(Unit)) }
                .addOnFailureListener { e ->
                    Log.w(
                        "FirebaseService",
                        "Live join notice add failed (assume offline queue) streamId=$streamId",
                        e,
                    )
                    // A failed write is reported as success. Callers never see an error from this
                    // notice; the failure shows only in the log.
                    if (cont.isActive) cont.resume(Result.success(Unit))
                }
        }
    }
    
    /**
     * Unlike the join notice, a failed write here is returned to the caller as a failure.
     */
    suspend fun sendHostBackNotice(streamId: String, senderId: String, text: String): Result<Unit> {
        if (streamId.isBlank() || senderId.isBlank() || text.isBlank()) {
            return Result.failure(IllegalArgumentException("Invalid host back notice"))
        }
        return suspendCancellableCoroutine { cont ->
            val message = LiveStreamChatMessage(
                senderId = senderId,
                senderName = "System",
                text = text,
                timestampMillis = System.currentTimeMillis(),
                kind = "system",
                system = true,
            )
            liveStreams.document(streamId).collection("messages").add(message)
                .addOnSuccessListener { cont.resume(Result.success(Unit)) }
                .addOnFailureListener { e -> cont.resume(Result.failure(e)) }
        }
    }
    
    /**
     * Same write as sendHostBackNotice; only the validation message differs.
     */
    suspend fun sendHostBusyNotice(streamId: String, senderId: String, text: String): Result<Unit> {
        if (streamId.isBlank() || senderId.isBlank() || text.isBlank()) {
            return Result.failure(IllegalArgumentException("Invalid host busy notice"))
        }
        return suspendCancellableCoroutine { cont ->
            val message = LiveStreamChatMessage(
                senderId = senderId,
                senderName = "System",
                text = text,
                timestampMillis = System.currentTimeMillis(),
                kind = "system",
                system = true,
            )
            liveStreams.document(streamId).collection("messages").add(message)
                .addOnSuccessListener { cont.resume(Result.success(Unit)) }
                .addOnFailureListener { e -> cont.resume(Result.failure(e)) }
        }
    }
    
    suspend fun ensureLiveStreamDocument(
        streamId: String,
        hostId: String,
        resetPkState: Boolean,
        audioReservedSeat: Boolean,
        audioPartySeatCount: Int?,
    ) {
        if (streamId.isBlank()) {
            return
        }
        // A null seat count falls back to 10 before conversion.
        val seatsOnly = getRetryDelayMillis(audioPartySeatCount ?: 10)
        try {
            // The transaction only writes; it reads nothing, and every write is a merge.
            firestore.runTransaction { tx ->
                val liveDocRef = liveStreams.document(streamId)
                // The seat count is stored only for audio-only streams and is 0 otherwise.
                val desiredSeatCount = if (audioReservedSeat) seatsOnly else 0L
                val now = System.currentTimeMillis()
                
                // A reset restarts the stream clock and clears every pk field to zero, empty or
                // false. Fields not listed here survive because of the merge.
                if (resetPkState) {
                    val payload = mutableMapOf<String, Any>(
                        "hostId" to hostId,
                        "updatedAtMs" to now,
                        "streamStartedAtMillis" to now,
                        "audioOnlyStream" to audioReservedSeat,
                        "audioPartySeatCount" to desiredSeatCount,
                        "pkStartedAtMillis" to 0L,
                        "pkHostDisplayName" to "",
                        "pkGuestDisplayName" to "",
                        "pkGuestUserId" to "",
                        "pkBattleHostUid" to "",
                        "pkBattleGuestUid" to "",
                        "pkDurationSeconds" to 0L,
                        "pkScoringOpen" to false,
                        "pkResultPhaseEndsAtMillis" to 0L,
                        "pkHostViewerCount" to 0L,
                        "pkGuestViewerCount" to 0L,
                        "pkHostViewerUserIds" to emptyList<String>(),
                        "pkGuestViewerUserIds" to emptyList<String>(),
                    )
                    tx.set(liveDocRef, payload, SetOptions.merge())
                } else {
                    tx.set(
                        liveDocRef,
                        mapOf(
                            "hostId" to hostId,
                            "updatedAtMs" to now,
                        ),
                        SetOptions.merge(),
                    )
                }
                
                // Unit makes the transaction result type Unit, since nothing needs to be returned.
                Unit
            }.await()
        } catch (e: Exception) {
            // The fallback repeats the transaction's fields as a plain merge write. The two field
            // lists must be changed together.
            LogUtils.logException("ensureLiveStreamDocument tx streamId=", streamId, "FirebaseService", e)
            // Fall back to a plain merge write when the transaction fails.
            runCatching {
                val now = System.currentTimeMillis()
                // This reset payload must match the one built inside the transaction.
                if (resetPkState) {
                    liveStreams.document(streamId).set(
                        hashMapOf(
                            "hostId" to hostId,
                            "updatedAtMs" to now,
                            "streamStartedAtMillis" to now,
                            "audioOnlyStream" to audioReservedSeat,
                            "audioPartySeatCount" to if (audioReservedSeat) {
                                seatsOnly
                            } else {
                                0L
                            },
                            "pkStartedAtMillis" to 0L,
                            "pkHostDisplayName" to "",
                            "pkGuestDisplayName" to "",
                            "pkGuestUserId" to "",
                            "pkBattleHostUid" to "",
                            "pkBattleGuestUid" to "",
                            "pkDurationSeconds" to 0L,
                            "pkScoringOpen" to false,
                            "pkResultPhaseEndsAtMillis" to 0L,
                            "pkHostViewerCount" to 0L,
                            "pkGuestViewerCount" to 0L,
                            "pkHostViewerUserIds" to emptyList<String>(),
                            "pkGuestViewerUserIds" to emptyList<String>(),
                        ),
                        SetOptions.merge(),
                    ).await()
                } else {
                    liveStreams.document(streamId).set(
                        mapOf(
                            "hostId" to hostId,
                            "updatedAtMs" to now,
                        ),
                        SetOptions.merge(),
                    ).await()
                }
            }.onFailure { ex ->
                Log.e("FirebaseService", "ensureLiveStreamDocument fallback streamId=$streamId", ex)
            }
        }
        // This line is logged even when both the transaction and the fallback failed. The function
        // never throws to its caller except from a non-Exception throwable.
        Log.d("FirebaseService", "ensureLiveStreamDocument: streamId=$streamId")
    }
}
