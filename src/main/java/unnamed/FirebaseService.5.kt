package unnamed

import android.util.Log
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.fennoro.datingapp.data.LiveStreamChatMessage
import com.fennoro.datingapp.data.Message
import com.fennoro.datingapp.data.SentGiftHistoryEntry
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

// Firebase access for live streams, chat messages, gifts and audio-party seats.
class FirebaseService {
    companion object {
        private const val TAG = "FirebaseService"
    }

    val storage = FirebaseStorage.getInstance()

    val database = FirebaseDatabase.getInstance()
    val users = AppServices.firestore.collection("users")
    val callsCollection = AppServices.firestore.collection("calls")
    val follows = AppServices.firestore.collection("follows")
    val liveStreams = AppServices.firestore.collection("liveStreams")
    val audioParties = AppServices.firestore.collection("audioParties")
    val gifts = AppServices.firestore.collection("gifts")
    val reports2 = AppServices.firestore.collection("reports2")

    val presenceRef = database.getReference("presence")
    val roomsRef = database.getReference("rooms")

    suspend fun fetchLiveStreamPkStartedAtMillis(streamId: String): Long {
        // Returns 0 for a blank id, a missing document, a missing field or any read failure, so
        // callers cannot tell these cases apart.
        if (streamId.isBlank()) return 0L
        return try {
            val snap = liveStreams.document(streamId).get().await()
            if (!snap.exists()) return 0L
            snap.getLong("pkStartedAtMillis") ?: 0L
        } catch (e: Throwable) {
            Log.w(TAG, "fetchLiveStreamPkStartedAtMillis streamId=$streamId", e)
            0L
        }
    }

    suspend fun sendLiveStreamLoveNotice(
        streamId: String,
        senderId: String,
        senderName: String
    ): Result<Unit> {
        if (streamId.isBlank() || senderId.isBlank()) {
            return Result.failure(IllegalArgumentException("Invalid like notice"))
        }
        // A blank or whitespace-only name falls back to "Someone" so the notice body never starts
        // with an empty name.
        val safeName = senderName.trim().ifBlank { "Someone" }
        // Failures resume with Result.failure instead of throwing. Cancelling the coroutine does
        // not stop the pending write.
        return suspendCancellableCoroutine { cont ->
            val notice = LiveStreamChatMessage(
                senderId = senderId,
                senderName = safeName,
                body = "$safeName sent love to the stream",
                createdAtMillis = System.currentTimeMillis(),
                kind = "system",
                isAdmin = true
            )
            liveStreams.document(streamId).collection("messages").add(notice)
                .addOnSuccessListener { cont.resume(Result.success(Unit)) }
                .addOnFailureListener { e ->
                    Log.w(TAG, "sendLiveStreamLoveNotice failed streamId=$streamId", e)
                    cont.resume(Result.failure(e))
                }
        }
    }

    /**
     * Virtual gifts delivered to [receiverId], newest first.
     */
    suspend fun fetchReceivedGiftsForUser(receiverId: String, limit: Int): List<SentGiftHistoryEntry> {
        val uid = receiverId.trim()
        if (uid.isEmpty()) return emptyList()
        // Out-of-range limits are clamped: 0 or negative becomes 1 and anything above 50 becomes
        // 50.
        val lim = limit.coerceIn(1, 50)
        return try {
            // The query has no ordering, so it fetches up to three times the limit (at most 100;
            // limit 10 fetches 30) and sorts by time on the client. Documents without giftName are
            // dropped, and the extra rows keep the result from coming up short.
            val snap = reports2
                .whereEqualTo("receiverId", uid)
                .limit(minOf(lim * 3, 100).toLong())
                .get()
                .await()
            // Negative costs become 0 and a missing or non-positive count becomes 1. A missing
            // serverTime gives 0, which sorts last.
            snap.documents.mapNotNull { doc ->
                val title = doc.getString("giftName") ?: return@mapNotNull null
                SentGiftHistoryEntry(
                    giftTitle = title,
                    giftLottieAssetPath = doc.getString("giftId").orEmpty(),
                    coinsSpent = (doc.getLong("totalCost") ?: 0L).toInt().coerceAtLeast(0),
                    quantity = (doc.getLong("count") ?: 1L).toInt().coerceAtLeast(1),
                    sentAtMillis = doc.getTimestamp("serverTime")?.toDate()?.time ?: 0L
                )
            }
                .sortedByDescending { it.sentAtMillis }
                .take(lim)
        } catch (e: Exception) {
            ErrorLogger.report("fetchReceivedGiftsForUser failed receiver=", uid, TAG, e)
            emptyList()
        }
    }

    suspend fun sendMessage(message: Message): Result<Unit> {
        val sender = message.senderId.trim()
        val receiver = message.receiverId.trim()
        // A blank chat id marks an invalid pair: both ids must be non-blank and different.
        val derivedChatId = FirestoreFieldReader.buildChatId(sender, receiver)
        if (derivedChatId.isBlank()) {
            Log.e(
                "CHAT_ERROR",
                "sendMessage: invalid DM participants (must differ, non-blank) sender=${message.senderId} receiver=${message.receiverId}"
            )
            return Result.failure(IllegalArgumentException("Invalid DM participants"))
        }
        val chatId = derivedChatId
        Log.e(
            "E2E_DIAG_CHAT",
            "Generated ChatID: $chatId for $sender and $receiver"
        )

        // Trimmed ids are stored so the stored sender and receiver match the ids the chat id was
        // built from.
        val safeMessage = message.copy(
            senderId = sender,
            receiverId = receiver,
            chatId = chatId
        )
        Log.d(
            TAG,
            "sendMessage: chatId=$chatId sender=${safeMessage.senderId} receiver=${safeMessage.receiverId} type=${safeMessage.type}"
        )

        return suspendCancellableCoroutine { cont ->
            gifts.add(safeMessage)
                .addOnSuccessListener { cont.resume(Result.success(Unit)) }
                .addOnFailureListener { e ->
                    Log.e(TAG, "sendMessage failed chatId=$chatId", e)
                    cont.resume(Result.failure(e))
                }
        }
    }

    suspend fun fetchRecentMessagesInvolvingUser(userId: String, limitPerSide: Int): List<Message> {
        val uid = userId.trim()
        if (uid.isEmpty()) return emptyList()
        // There is one query per side, so the result can hold up to twice this limit.
        val lim = limitPerSide.coerceIn(1, 200)
        return try {
            val sentSnap = gifts.whereEqualTo("senderId", uid).limit(lim.toLong()).get().await()
            val recvSnap = gifts.whereEqualTo("receiverId", uid).limit(lim.toLong()).get().await()
            (recvSnap.documents + sentSnap.documents)
                .mapNotNull { doc ->
                    if (!doc.exists()) return@mapNotNull null
                    try {
                        // A document that fails to parse is logged and skipped and does not fail
                        // the whole fetch.
                        doc.toObject(Message::class.java)?.copy(id = doc.id)
                    } catch (e: Exception) {
                        ErrorLogger.report("Failed to parse Message from document id=", doc.id, TAG, e)
                        null
                    }
                }
                .distinctBy { it.id }
                .sortedBy { it.createdAtMillis }
        } catch (e: Exception) {
            LogUtils.report("fetchRecentMessagesInvolvingUser failed uid=", uid, TAG, e)
            emptyList()
        }
    }

    /**
     * Grants co-host party controls to whoever currently occupies [seat] on the host’s audio party doc.
     */
    suspend fun setAudioPartyCoHostFromSeat(hostUserId: String, seat: Int) {
        // Seats are numbered from 1 and are keyed in the seats map by their decimal string, for
        // example seat 3 uses key "3".
        if (hostUserId.isBlank() || seat < 1) return
        val seatKey = seat.toString()
        try {
            val ref = audioParties.document(hostUserId)
            val snap = ref.get().await()
            @Suppress("UNCHECKED_CAST")
            val seats = snap.get("seats") as? Map<*, *> ?: return
            val slot = seats[seatKey] as? Map<*, *> ?: return
            val occupantId = (slot["userId"] as? String).orEmpty().trim()
            // An empty seat or one held by the host leaves the party unchanged. Every early return
            // is silent.
            if (occupantId.isEmpty() || occupantId == hostUserId.trim()) return
            ref.update(
                mapOf(
                    "coHostUserId" to occupantId,
                    "updatedAtMs" to System.currentTimeMillis()
                )
            ).await()
        } catch (e: Exception) {
            Log.e(TAG, "setAudioPartyCoHostFromSeat hostId=$hostUserId seat=$seat", e)
        }
    }

    /**
     * Virtual gifts sent from [senderId] to [receiverId], newest first (capped).
     */
    suspend fun fetchSentGiftsToUser(
        limit: Int,
        senderId: String,
        receiverId: String
    ): List<SentGiftHistoryEntry> {
        val s = senderId.trim()
        val r = receiverId.trim()
        if (s.isEmpty() || r.isEmpty()) return emptyList()
        val lim = limit.coerceIn(1, 50)
        return try {
            // Uses the same overfetch, filter and client-side sort as fetchReceivedGiftsForUser,
            // narrowed to one sender and one receiver.
            val snap = reports2
                .whereEqualTo("senderId", s)
                .whereEqualTo("receiverId", r)
                .limit(minOf(lim * 3, 100).toLong())
                .get()
                .await()
            snap.documents.mapNotNull { doc ->
                val title = doc.getString("giftName") ?: return@mapNotNull null
                SentGiftHistoryEntry(
                    giftTitle = title,
                    giftLottieAssetPath = doc.getString("giftId").orEmpty(),
                    coinsSpent = (doc.getLong("totalCost") ?: 0L).toInt().coerceAtLeast(0),
                    quantity = (doc.getLong("count") ?: 1L).toInt().coerceAtLeast(1),
                    sentAtMillis = doc.getTimestamp("serverTime")?.toDate()?.time ?: 0L
                )
            }
                .sortedByDescending { it.sentAtMillis }
                .take(lim)
        } catch (e: Exception) {
            Log.w(TAG, "fetchSentGiftsToUser failed sender=$s receiver=$r", e)
            emptyList()
        }
    }
}
