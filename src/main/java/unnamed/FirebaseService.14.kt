package unnamed

import android.util.Log
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.fennoro.datingapp.data.Gift
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class FirebaseService(
    private val firestore: FirebaseFirestore,
    private val storage: FirebaseStorage,
    private val database: FirebaseDatabase,
    private val users: CollectionReference,
    private val callsCollection: CollectionReference,
    private val follows: CollectionReference,
    private val audioParties: CollectionReference,
    private val reports: CollectionReference,
    private val coins: CollectionReference,
    private val presenceRef: DatabaseReference,
    private val pkMatchesRef: DatabaseReference,
    private val callInvitesRef: DatabaseReference,
    private val audioSeatsRtdb: DatabaseReference,
    private val roomsRef: DatabaseReference,
) {
    @Volatile private var active = false

    suspend fun clearAudioPartySeat(hostId: String, seat: Int, alsoClearCoHost: Boolean) {
        // Seats are numbered from 1; a blank host or a seat below 1 is ignored.
        if (hostId.isBlank() || seat < 1) return
        try {
            val key = seat.toString()
            val ref = audioParties.document(hostId)
            val snap = ref.get().await()
            val seats = snap.get("seats") as? Map<*, *>
            val seatMap = (seats?.get(key) as? Map<*, *>) ?: emptyMap<Any, Any>()
            val occupant = (seatMap["userId"] as? String).orEmpty().trim()
            val coHost = snap.getString("coHostUserId").orEmpty().trim()
            // The lock is carried over only when alsoClearCoHost is set; otherwise the cleared
            // seat always comes back unlocked. A lock stored as true, 1L or the string "1" all
            // count.
            val wasLocked = alsoClearCoHost &&
                (seatMap["locked"] == true || seatMap["locked"] == 1L || seatMap["locked"].toString() == "1")
            // A missing or negative price becomes 0, so the new entry never holds a negative
            // price.
            val priceCoins = ((seatMap["priceCoins"] as? Number)?.toInt() ?: 0).coerceAtLeast(0)
            val payloadMap = buildUserPayload(
                "",
                "",
                "",
                wasLocked,
                false,
                priceCoins,
                false,
            )
            val updates = hashMapOf<String, Any>()
            // This replaces the whole seat entry, so only wasLocked and priceCoins survive from
            // the old entry.
            updates["seats.$key"] = payloadMap
            updates["updatedAtMs"] = System.currentTimeMillis()
            // The co-host role goes with the seat its holder leaves.
            if (occupant.isNotEmpty() && occupant == coHost) {
                updates["coHostUserId"] = FieldValue.delete()
            }
            ref.update(updates).await()
        } catch (e: Exception) {
            Log.e("FirebaseService", "clearAudioPartySeat hostId=$hostId seat=$seat", e)
        }
    }

    fun observeAudioRoomAsync(roomId: String): Flow<AudioRoom?> = callbackFlow {
            val registration = observeAudioRoomRtdb(
                roomId = roomId,
                onChange = { room -> trySend(room).getOrThrow() },
                onError = { e -> CrashReporter.reportError("observeAudioRoomRtdb $roomId", "FirebaseService", e) },
            )
            // Cancelling the collector removes the database listener.
            awaitClose { registration.remove() }
        }

    suspend fun clearRoomRtdb(roomId: String) {
        if (roomId.isBlank()) return
        roomsRef.child(roomId).removeValue().await()
    }

    suspend fun postPkRematchAck(
        durationSeconds: Int,
        hostId: String,
        roomId: String,
        partnerUserId: String,
        partnerStreamId: String,
    ) {
        if (partnerUserId.isBlank() || hostId.isBlank() || roomId.isBlank()) return
        runCatching {
            // The duration is clamped to 60..3600 seconds, so 30 becomes 60 and 7200 becomes 3600.
            val sec = durationSeconds.coerceIn(60, 3600)
            // A blank stream id falls back to the partner's user id.
            val streamId = partnerStreamId.trim()
                .takeIf { it.isNotBlank() }
                ?: partnerUserId
            val msg = mapOf(
                "roomId" to roomId,
                "partnerUserId" to partnerUserId,
                "partnerStreamId" to streamId,
                "timestamp" to System.currentTimeMillis(),
                "durationSeconds" to sec,
                "rematchAck" to true,
            )
            // setValue overwrites the node, so a host holds only the latest PK message.
            pkMatchesRef.child(hostId).setValue(msg).await()
        }.onFailure { CrashReporter.logFailure("postPkRematchAck host=", hostId, "FirebaseService", it) }
    }

    suspend fun clearIncomingCall(receiverId: String) {
        // The Realtime Database invite is cleared first; if that throws, the Firestore call
        // documents are left as they were.
        clearIncomingCallRtdb(receiverId)
        clearIncomingCallFirestore(receiverId)
    }

    suspend fun postPkRematchInvite(
        durationSeconds: Int,
        guestUserId: String,
        roomId: String,
        partnerUserId: String,
        partnerStreamId: String,
    ) {
        if (guestUserId.isBlank() || partnerUserId.isBlank() || roomId.isBlank()) return
        runCatching {
            val sec = durationSeconds.coerceIn(60, 3600)
            val streamId = partnerStreamId.trim()
                .takeIf { it.isNotBlank() }
                ?: partnerUserId
            val msg = mapOf(
                "roomId" to roomId,
                "partnerUserId" to partnerUserId,
                "partnerStreamId" to streamId,
                "timestamp" to System.currentTimeMillis(),
                "durationSeconds" to sec,
                "isRematch" to true,
            )
            pkMatchesRef.child(guestUserId).setValue(msg).await()
        }.onFailure { CrashReporter.logFailure("postPkRematchInvite guest=", guestUserId, "FirebaseService", it) }
    }

    suspend fun clearIncomingCallFirestore(receiverId: String) {
        if (receiverId.isBlank()) return
        // Only calls still RINGING for this receiver are deleted; other statuses are kept.
        val snap = callsCollection
            .whereEqualTo("receiverId", receiverId)
            .whereEqualTo("status", "RINGING")
            .get()
            .await()
        // A failed delete is skipped, and the logged count is of matched documents, not of
        // successful deletions.
        snap.documents.forEach { doc ->
            runCatching { doc.reference.delete().await() }
        }
        Log.d("FirebaseService", "clearIncomingCallFirestore: removed ${snap.documents.size} RINGING doc(s) for receiver=$receiverId")
    }

    suspend fun sendGift(
        transactionId: String,
        senderId: String,
        receiverId: String,
        gift: Gift,
        quantity: Int,
    ): GiftTransferResult {
        if (transactionId.isBlank()) {
            return GiftTransferResult.Failure("Transaction ID is required")
        }
        if (senderId.isBlank()) {
            return GiftTransferResult.Failure("Sender ID is required")
        }
        if (receiverId.isBlank()) {
            return GiftTransferResult.Failure("Receiver ID is required")
        }
        if (quantity <= 0) {
            return GiftTransferResult.Failure("Gift count must be > 0")
        }
        // The product is computed as a Long so it cannot overflow; a price of 1,000,000 times
        // 3,000 gives 3,000,000,000, which is above Int.MAX_VALUE and is rejected.
        val totalAmount = gift.price.toLong() * quantity
        // A total of zero, for example from a free gift, is rejected as well.
        if (totalAmount <= 0 || totalAmount > Int.MAX_VALUE) {
            return GiftTransferResult.Failure("Invalid gift amount")
        }
        val totalAmountInt = totalAmount.toInt()

        return try {
            val newBalance = firestore.runTransaction(
                GiftTransactionFunction(
                    this,
                    transactionId,
                    senderId,
                    receiverId,
                    totalAmountInt,
                    totalAmount,
                    gift,
                    quantity,
                )
            ).await()
            GiftTransferResult.Success(newBalance)
        } catch (e: Exception) {
            Log.w("FirebaseService", "Gift transfer failed txId=$transactionId", e)
            // Any exception from the transaction becomes a Failure carrying its message.
            GiftTransferResult.Failure(e.message ?: "Gift transfer failed")
        }
    }

    suspend fun clearIncomingCallRtdb(receiverId: String) {
        if (receiverId.isBlank()) return
        callInvitesRef.child(receiverId).removeValue().await()
        Log.d("FirebaseService", "clearIncomingCallRtdb: receiverId=$receiverId")
    }

}
