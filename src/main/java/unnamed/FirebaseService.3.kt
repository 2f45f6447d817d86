package unnamed

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ServerValue
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.storage.FirebaseStorage
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.LiveStreamChatMessage
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

class FirebaseService {

    // Firebase Instances
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    private val storage: FirebaseStorage = FirebaseStorage.getInstance()
    private val database: FirebaseDatabase = FirebaseDatabase.getInstance()

    // Collection References
    private val users: CollectionReference = firestore.collection("users")
    private val callsCollection: CollectionReference = firestore.collection("calls")
    private val follows: CollectionReference = firestore.collection("follows")
    private val liveStreams: CollectionReference = firestore.collection("live_streams")
    private val audioParties: CollectionReference = firestore.collection("streams")
    private val gifts: CollectionReference = firestore.collection("gifts")
    private val reports: CollectionReference = firestore.collection("reports")
    private val notifications: CollectionReference = firestore.collection("notifications")

    // Realtime Database Reference
    private val presenceRef: DatabaseReference = database.getReference("presence")

    /** Removes chat messages sent during a PK session (inclusive window), in batches of 400. */
    suspend fun deleteLiveStreamPkSessionMessages(hostUserId: String, windowStartMs: Long, windowEndMs: Long) {
        if (hostUserId.isBlank() || windowStartMs <= 0L || windowEndMs < windowStartMs) return
        var deleted = 0
        try {
            val msgRef = liveStreams.document(hostUserId).collection("messages")
            var snap = msgRef
                .whereGreaterThanOrEqualTo("timestamp", windowStartMs)
                .whereLessThanOrEqualTo("timestamp", windowEndMs)
                .orderBy("timestamp", Query.Direction.ASCENDING)
                .limit(400)
                .get()
                .await()
            // Each pass re-runs the same query from the window start, because the documents
            // deleted by the previous commit no longer match. For example, 950 messages are
            // removed as 400, 400, then 150.
            while (!snap.isEmpty) {
                val batch = firestore.batch()
                for (doc in snap.documents) {
                    batch.delete(doc.reference)
                    deleted++
                }
                // The commit must finish before the next query. Otherwise the same 400 documents
                // would come back and be counted again.
                batch.commit().await()
                // A short page means nothing is left in the window, so the loop ends without
                // spending one more read to find an empty result.
                if (snap.size() < 400) break
                snap = msgRef
                    .whereGreaterThanOrEqualTo("timestamp", windowStartMs)
                    .whereLessThanOrEqualTo("timestamp", windowEndMs)
                    .orderBy("timestamp", Query.Direction.ASCENDING)
                    .limit(400)
                    .get()
                    .await()
            }
            Log.d(TAG, "deleteLiveStreamPkSessionMessages host=$hostUserId deleted=$deleted")
        } catch (e: Throwable) {
            Log.w(TAG, "deleteLiveStreamPkSessionMessages host=$hostUserId (check Firestore rules)", e)
        }
    }

    /**
     * LIVE_STREAM_GIFT: runs the gift in one Firestore transaction and returns the sender's new wallet.
     */
    suspend fun sendGift(
        idempotencyKey: String,
        senderId: String,
        receiverId: String,
        amount: Int,
        gift: Gift,
        pkRoomId: String?,
        pkBoostPercent: Long
    ): GiftResult {
        if (idempotencyKey.isBlank() || senderId.isBlank() || receiverId.isBlank()) {
            return GiftResult.Failure("sender, host, and transaction id required")
        }
        if (senderId == receiverId) return GiftResult.Failure("Cannot gift yourself")
        if (amount <= 0 || amount > Int.MAX_VALUE.toLong()) return GiftResult.Failure("Invalid gift amount")
        return try {
            val coinsInt = amount.toInt()
            // Firestore may run the transaction function more than once under contention. The
            // awaited value is the sender's wallet from the run that committed.
            val newWallet = firestore.runTransaction(
                GiftSendTransaction(
                    this,
                    idempotencyKey = idempotencyKey,
                    senderId = senderId,
                    receiverId = receiverId,
                    pkRoomId = pkRoomId,
                    pkBoostPercent = pkBoostPercent,
                    amountForWallet = coinsInt,
                    coinsToAdd = coinsInt,
                    gift = gift
                )
            ).await()
            Log.d(TAG, "sendGift LIVE_STREAM_GIFT ok tx=$idempotencyKey newWallet=$newWallet")
            GiftResult.Success(newWallet)
        } catch (e: Exception) {
            Log.w(TAG, "sendGift LIVE_STREAM_GIFT failed tx=$idempotencyKey", e)
            GiftResult.Failure(e.message ?: "Gift failed")
        }
    }

    /**
     * When host stays on stream after PK: pushes an end_pk_stay_live signal to live_signals/{roomId}.
     */
    suspend fun emitEndPkStayLiveSignal(roomId: String, hostStreamDocId: String?) {
        val r = roomId.trim()
        if (r.isEmpty()) return
        // When nobody is signed in, the signal is still sent, with an empty senderUid.
        val meUid = auth.currentUser?.uid?.trim()?.takeIf { it.isNotEmpty() } ?: ""
        val payload = mutableMapOf<String, Any?>(
            "event" to "end_pk_stay_live",
            "ts" to ServerValue.TIMESTAMP,
            "roomId" to r,
            "senderUid" to meUid
        )
        val hs = hostStreamDocId?.trim()?.takeIf { it.isNotEmpty() } ?: ""
        // The key is left out entirely rather than written as an empty string.
        if (hs.isNotEmpty()) payload["hostStreamDocId"] = hs
        try {
            // push() adds a new child under a generated key, so repeated signals for one room
            // never overwrite each other.
            database.reference.child("live_signals").child(r).push().setValue(payload).await()
            Log.d(TAG, "emitEndPkStayLiveSignal room=$r")
        } catch (e: Throwable) {
            Log.w(TAG, "emitEndPkStayLiveSignal failed room=$r", e)
        }
    }

     suspend fun sendLiveChatMessage(
        parentStreamId: String,
        senderId: String,
        senderName: String,
        messageText: String
    ): Result<DocumentReference> {
        val text = messageText.trim()
        if (parentStreamId.isBlank() || senderId.isBlank() || text.isEmpty()) {
            return Result.failure(IllegalArgumentException("Invalid live chat message"))
        }
        // Both outcomes resume with a Result, so a write failure reaches the caller as a value,
        // not as an exception.
        return suspendCancellableCoroutine { cont ->
            val safeName = senderName.ifBlank { "User" }
            val message = LiveStreamChatMessage(
                senderId = senderId,
                senderName = safeName,
                text = text,
                timestamp = System.currentTimeMillis()
            )
            liveStreams.document(parentStreamId).collection("messages").add(message)
                .addOnSuccessListener { ref -> cont.resume(Result.success(ref)) }
                .addOnFailureListener { e -> cont.resume(Result.failure(e)) }
        }
    }

    /**
     * Clears the PK banner, marks the host as not live and deletes the host's
     * live_streams and streams docs (for the host id and an optional legacy id).
     */
    suspend fun endLiveStream(hostAuthUid: String, legacyLiveStreamOwnerId: String?) {
        if (hostAuthUid.isBlank()) return
        // The insertion order keeps the host id first. A legacy id is added only when it is
        // non-blank after trimming and differs from the host id, so no document is handled twice.
        val streamDocIds = LinkedHashSet<String>().apply {
            add(hostAuthUid)
            legacyLiveStreamOwnerId?.trim()?.takeIf { it.isNotEmpty() && it != hostAuthUid }?.let { add(it) }
        }
        // Banners are cleared before the documents are deleted, because the clearing only acts on
        // documents that still exist.
        for (docId in streamDocIds) {
            try {
                clearLiveStreamPkBannerIfDocumentExists(docId)
            } catch (e: Throwable) {
                Log.w(TAG, "endLiveStream clearPkBanner live_streams/$docId", e)
            }
        }
        try {
            updateUserLiveStatus(hostAuthUid, null, false)
        } catch (e: Throwable) {
            Log.w(TAG, "endLiveStream updateUserLiveStatus uid=$hostAuthUid", e)
        }
        for (docId in streamDocIds) {
            try {
                liveStreams.document(docId).delete().await()
                Log.d(TAG, "endLiveStream: deleted live_streams/$docId")
            } catch (e: Throwable) {
                Log.w(TAG, "endLiveStream delete live_streams/$docId", e)
            }
            try {
                audioParties.document(docId).delete().await()
                Log.d(TAG, "endLiveStream: deleted streams/$docId")
            } catch (e: Throwable) {
                Log.w(TAG, "endLiveStream delete streams/$docId", e)
            }
        }
    }

    companion object {
        private const val TAG = "FirebaseService"

        private val logger = CollectionUtils.create()

        @Volatile
        private var lastUpdatedMs: Long = 0L
        private var cachedItems: List<*>? = null
    }

}
