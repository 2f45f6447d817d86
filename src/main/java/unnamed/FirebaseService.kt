/*
 * Wraps Firebase Auth, Firestore, the Realtime Database and Storage behind one service for a
 * social live-streaming app. It covers profiles, follows and likes, direct messages, one-to-one
 * calls, live streams with chat and gifts, PK battles between two hosts, audio-party seats and
 * game battles. Firestore holds the lasting documents: users, live_streams keyed by host uid,
 * streams for audio parties, calls, battles and gift logs. The Realtime Database carries
 * short-lived signals such as call invites and responses, the PK queue and match nodes, presence,
 * live signals and rooms. Value-changing steps like gifts, seat claims, viewer counts and diamond
 * charges run in Firestore transactions, and some flows chain calls in a fixed order
 * (endLiveStream clears the PK banner, marks the host not live, then deletes documents). Observers
 * are callbackFlows that add a listener and remove it in awaitClose, and the companion object
 * holds the user cache that every instance shares.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import com.fennoro.datingapp.data.Battle
import com.fennoro.datingapp.data.BattleStatus
import com.fennoro.datingapp.data.EmojiChallenge
import com.fennoro.datingapp.data.GameType
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.LiveStreamChatMessage
import com.fennoro.datingapp.data.Message
import com.fennoro.datingapp.data.MysteryBoxContent
import com.fennoro.datingapp.data.MysteryRewardType
import com.fennoro.datingapp.data.SentGiftHistoryEntry
import com.fennoro.datingapp.data.UserProfile
import com.fennoro.datingapp.data.VerificationStatus
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.ServerValue
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.database
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.firestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.storage
import java.io.File
import java.util.LinkedHashSet
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import com.fennoro.datingapp.data.LiveStreamRoomInfo
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import com.google.firebase.database.ChildEventListener
import com.fennoro.datingapp.data.AudioPartyStreamState
import com.fennoro.datingapp.data.toAudioPartyStreamState
import kotlinx.coroutines.tasks.await
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import org.webrtc.PeerConnection
import com.google.firebase.firestore.ListenerRegistration

/**
 * Each instance gets the Firebase client handles when it is built, and every collection and node
 * reference below comes from them. Methods mostly guard blank ids and return early. Unit-returning
 * writers usually log Firebase errors and swallow them, while methods returning Result, Boolean,
 * GiftResult or GiftTransferResult report the failure in their return value instead.
 */
class FirebaseService {
    // ---- from FirebaseService.kt: class FirebaseService

    @JvmField
    val auth = FirebaseAuth.getInstance()
    /**
     * Default Firestore instance; every collection field below is derived from it at construction,
     * so all of them point at the same project.
     */
    @JvmField
    val firestore = FirebaseFirestore.getInstance()
    @JvmField
    val storage = FirebaseStorage.getInstance()
    @JvmField
    val database = FirebaseDatabase.getInstance()
    /**
     * users/{uid} holds profiles, wallet fields (coins, beans, stats.diamonds, diamondBalance),
     * follow, like and block lists, presence and the isLive flags; mergeUserProfile reads these
     * documents back into UserProfile.
     */
    @JvmField
    val users = firestore.collection("users")

    /**
     * calls/{roomId}: one document per call room with status, timestamps, the offer and answer SDP
     * maps, and ICE candidates in subcollections under the same document.
     */
    @JvmField
    val callsCollection = firestore.collection("calls")

    /**
     * Same battles collection as the battles field below; publishBattle and leaveBattle write
     * through this name.
     */
    @JvmField
    val battleDocuments = firestore.collection("battles")

    /** The battles the app plays (GameActionTransaction reads and writes them). */
    @JvmField
    val battles = firestore.collection("battles")

    /** The battle events the lobby lists (the battles collection). */
    val liveEvents get() = battles

    /**
     * live_streams documents are addressed by the host's uid in endLiveStream and the PK methods.
     * They carry viewer counts, reaction counts, the pk* battle fields and a messages
     * subcollection that serves as the stream's chat.
     */
    @JvmField
    val liveStreams = firestore.collection("live_streams")

    /**
     * Audio party stages live in the streams collection under the host id, with a seats map keyed
     * by seat number strings ("1", "2", …) and a video_call_requests subcollection.
     */
    @JvmField
    val audioParties = firestore.collection("streams")


    /**
     * Top-level direct messages; sendMessage stamps each one with trimmed senderId and receiverId
     * and a chatId from FirestoreFieldReader.buildChatId.
     */
    @JvmField
    val messages = firestore.collection("messages")

    @JvmField
    val gifts = firestore.collection("gifts")

    /**
     * Gift log read by receiverId, or by senderId plus receiverId, for the two gift history lists.
     */
    @JvmField
    val giftTransactions = firestore.collection("gift_transactions")

    @JvmField
    val crmAnnouncements = firestore.collection("crm_announcements")

    /**
     * Queried by hostId in observeNotifications to list gifts the signed-in user received.
     */
    @JvmField
    val transactions = firestore.collection("transactions")

    /**
     * Realtime Database node that the PK matchmaking and queue-leaving transactions run on.
     */
    @JvmField
    val pkQueueRef = database.reference.child("pk_queue")

    /**
     * pk_matches/{uid}: each user's node where match results and rematch invites and answers are
     * delivered, overwritten by each new signal.
     */
    @JvmField
    val pkMatchesRef = database.reference.child("pk_matches")

    /**
     * call_invites/{receiverId}: one pending invite per receiver; a new invite overwrites the old
     * one, and clearIncomingCallRtdb removes it.
     */
    @JvmField
    val callInvitesRef = database.reference.child("call_invites")

    /**
     * call_responses/{uid}: the latest call response addressed to each user.
     */
    @JvmField
    val callResponsesRef = database.reference.child("call_responses")

    /**
     * rooms/{roomId}: Realtime Database room nodes read by observeRoom and observeAudioRoomRtdb,
     * removed by clearRoomRtdb.
     */
    @JvmField
    val roomsRef = database.reference.child("rooms")



    /**
     * Volatile, so a write from one thread is visible to reads on other threads without locking.
     */
    @Volatile
    var active: Boolean = false

    // Reads "iceServers" entries; "urls" may be a single string or a list, and "credential" falls back to "password".
    private fun parseIceServers(config: Map<String, Any?>): List<PeerConnection.IceServer> {
        // A missing or non-list iceServers entry gives an empty list rather than an error.
        val rawServers = config["iceServers"] as? List<*> ?: return emptyList()
        val servers = ArrayList<PeerConnection.IceServer>(rawServers.size)
        for (raw in rawServers) {
            // Entries that are not maps are skipped, so one malformed server does not discard the
            // others.
            val server = raw as? Map<*, *> ?: continue
            val urls = ArrayList<String>()
            // Blank URLs are dropped in both the string and the list form.
            when (val rawUrls = server["urls"]) {
                is String -> rawUrls.trim().takeIf { it.isNotEmpty() }?.let { urls.add(it) }
                is List<*> -> for (url in rawUrls) {
                    url?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { urls.add(it) }
                }
            }
            // A server with no usable URL is left out entirely.
            if (urls.isEmpty()) continue
            val username = server["username"]?.toString()?.trim()?.takeIf { it.isNotEmpty() }
            val password = server["credential"]?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                ?: server["password"]?.toString()?.trim()?.takeIf { it.isNotEmpty() }
            val builder = PeerConnection.IceServer.builder(urls)
            // Credentials are set only as a pair; a username without a credential or password, or
            // the reverse, yields a server with neither.
            if (username != null && password != null) {
                builder.setUsername(username)
                builder.setPassword(password)
            }
            servers.add(builder.createIceServer())
        }
        return servers
    }

    // The live stream document's flag wins; otherwise the user's profile flag decides.
    suspend fun isAudioOnlyStream(streamId: String): Boolean {
        // Both reads throw on failure, and the exception reaches the caller; a false flag or
        // missing stream document falls through to the profile read.
        val streamDoc = liveStreams.document(streamId).get().await()
        if (streamDoc.exists() && streamDoc.contains("audioOnlyStream") && streamDoc.getBoolean("audioOnlyStream") == true) {
            return true
        }
        // This second read looks up users by the stream id, treating it as the host's uid.
        val userDoc = users.document(streamId).get().await()
        return userDoc.exists() && userDoc.contains("liveStreamAudioOnly") && userDoc.getBoolean("liveStreamAudioOnly") == true
    }

    suspend fun saveUserProfile(profile: UserProfile) {
        // The signed-in uid wins over profile.id; signed out with an empty profile.id, nothing is
        // written.
        val uid = auth.currentUser?.uid ?: profile.id
        if (uid.isEmpty()) return
        val name = profile.name
        val photoUrl = profile.photoUrl
        Log.d("FirebaseService", "saveUserProfile: uid=$uid name=$name photoUrl=${photoUrl.take(48)}... galleryCount=${profile.galleryPhotos.size}")
        // prepareProfileForSave trims name, email, bio, city and photoUrl before the write.
        val data = prepareProfileForSave(this, profile)
        try {
            // Merge keeps fields of users/{uid} that UserProfile does not carry, such as those
            // other methods wrote.
            users.document(uid).set(data, com.google.firebase.firestore.SetOptions.merge()).await()
        } catch (e: Exception) {
            Log.e("FirebaseService", "saveUserProfile failed uid=$uid", e)
            // Rethrown after logging, so the caller sees the failure.
            throw e
        }
        Log.d("FirebaseService", "saveUserProfile: Firestore set(merge) completed for uid=$uid")
    }

    /**
     * Credits the call receiver with beans for a diamond-paid call; failures are logged, not thrown.
     */
    suspend fun creditCallReceiverBeansForDiamonds(diamondsCost: Int, payerId: String, receiverId: String) {
        // A blank receiver or a cost of 0 or less does nothing; payerId is not checked here.
        if (receiverId.isBlank() || diamondsCost <= 0) return
        try {
            val payerRef = users.document(payerId)
            val receiverRef = users.document(receiverId)
            // Example: the receiver has 40 beans and diamondsCost is 15, so beans becomes 55; each
            // diamond credits one bean.
            firestore.runTransaction { transaction ->
                transaction.get(payerRef)
                val receiverSnap = transaction[receiverRef]
                // A missing receiver document ends the transaction with no write, and the method
                // still logs success.
                if (!receiverSnap.exists()) return@runTransaction
                // Beans are read as Long and narrowed to Int before the cost is added; a missing
                // field counts as 0.
                val beansReceiver = (receiverSnap.getLong("beans") ?: 0L).toInt()
                transaction.update(receiverRef, "beans", beansReceiver + diamondsCost)
            }.await()
            Log.d("FirebaseService", "creditCallReceiverBeansForDiamonds payer=$payerId receiver=$receiverId cost=$diamondsCost")
        } catch (e: Exception) {
            // Errors are only logged, so chargeCallDiamondSession, which calls this after taking
            // the diamonds, still returns success.
            Log.w("FirebaseService", "creditCallReceiverBeansForDiamonds failed payer=$payerId receiver=$receiverId", e)
        }
    }

    suspend fun copyMessages(fromRef: DocumentReference, toRef: DocumentReference) {
        // Copies a messages subcollection page by page; the source is left as it is.
        val fromMessages = fromRef.collection("messages")
        val toMessages = toRef.collection("messages")
        var last: com.google.firebase.firestore.DocumentSnapshot? = null
        while (true) {
            // Ordering by document id gives a stable cursor for startAfter across pages of 100.
            var query = fromMessages.orderBy(FieldPath.documentId(), Query.Direction.ASCENDING)
                .limit(100)
            if (last != null) query = query.startAfter(last)
            val snapshot = query.get().await()
            if (snapshot.isEmpty) break
            val batch = firestore.batch()
            snapshot.documents.forEach { doc ->
                val data = doc.data ?: return@forEach
                // Each copy keeps its source id and is merged, so running the copy again
                // overwrites rather than duplicates.
                batch.set(toMessages.document(doc.id), data, com.google.firebase.firestore.SetOptions.merge())
            }
            batch.commit().await()
            last = snapshot.documents.lastOrNull()
            // A short page means the last page was read. Example: 250 messages give pages of 100,
            // 100 and 50, and the loop stops after the third.
            if (last == null || snapshot.size() < 100) break
        }
    }

    suspend fun deleteCollectionInBatches(collectionRef: CollectionReference) {
        while (true) {
            // Each round reads up to 400 documents and deletes them. Deleted documents no longer
            // match, so the next round reads fresh ones without a cursor.
            val snapshot = collectionRef.limit(400).get().await()
            if (snapshot.isEmpty) break
            var batch = firestore.batch()
            var count = 0
            for (doc in snapshot.documents) {
                batch.delete(doc.reference)
                count++
                // Commit in chunks so a single batch never grows past 450 deletes
                if (count >= 450) {
                    batch.commit().await()
                    batch = firestore.batch()
                    count = 0
                }
            }
            if (count > 0) batch.commit().await()
            // A round under 400 means nothing is left to delete.
            if (snapshot.size() < 400) break
        }
    }

    suspend fun deleteFirstDocuments(collectionRef: CollectionReference, max: Long) {
        while (true) {
            // Repeats until a read comes back empty, deleting up to max documents per round in one
            // batch. Firestore caps a batch at 500 writes, and the call cleanup passes 450.
            val snapshot = collectionRef.limit(max).get().await()
            if (snapshot.isEmpty) break
            val batch = firestore.batch()
            snapshot.documents.forEach { doc ->
                batch.delete(doc.reference)
            }
            batch.commit().await()
        }
    }

    suspend fun sendCallInvite(
        callerId: String,
        callerName: String,
        receiverId: String,
        roomId: String,
        isVideoCall: Boolean,
    ) {
        // One timestamp stamps both the Realtime Database invite and the Firestore call document.
        val nowMs = System.currentTimeMillis()
        val rtdb = mapOf(
            "type" to "incoming_call",
            "callerId" to callerId,
            "callerName" to callerName,
            "receiverId" to receiverId,
            "roomId" to roomId,
            "isVideoCall" to isVideoCall,
            "timestamp" to nowMs,
        )
        // Overwrites any earlier invite to the same receiver; observeIncomingCall listens on this
        // node. A failure here throws before the Firestore write.
        callInvitesRef.child(receiverId).setValue(rtdb).await()

        val callDoc: Map<String, Any?> = mapOf(
            "callerId" to callerId,
            "callerName" to callerName,
            "receiverId" to receiverId,
            "roomId" to roomId,
            "isVideoCall" to isVideoCall,
            "status" to "RINGING",
            "createdAtMs" to nowMs,
            "updatedAtMs" to nowMs,
        )
        // A plain set without merge replaces the whole calls/{roomId} document, so offer and
        // answer fields from an earlier call under this id are dropped; subcollections are not
        // affected by set.
        callsCollection.document(roomId).set(callDoc).await()
        Log.d("FirebaseService", "sendCallInvite: RTDB + Firestore calls/$roomId status=RINGING (replaced)")
        Log.d("WebRTC_SIGNAL", "Call invite sent roomId=$roomId \u2014 SDP offer/answer + ICE candidates exchange on Realtime DB path rooms/$roomId (WebRTCManager)")
    }

    suspend fun updateCallStatus(targetUid: String, callId: String, status: String, reason: String?) {
        // The response node keeps only the latest response for each target user, and each write
        // replaces it.
        val base = mapOf(
            "roomId" to callId,
            "status" to status,
            "timestamp" to System.currentTimeMillis(),
        )
        // reason is added only when given; otherwise the payload has just roomId, status and
        // timestamp.
        val payload = if (reason != null) base + ("reason" to reason) else base
        callResponsesRef.child(targetUid).setValue(payload).await()
    }

    /** Removes chat messages sent during a PK session (inclusive window), in batches of 400. */
    suspend fun deleteLiveStreamPkSessionMessages(hostUserId: String, windowStartMs: Long, windowEndMs: Long) {
        // A blank host, a start of 0 or less, or an end before the start skips the whole method.
        if (hostUserId.isBlank() || windowStartMs <= 0L || windowEndMs < windowStartMs) return
        var deleted = 0
        try {
            val msgRef = liveStreams.document(hostUserId).collection("messages")
            // Both bounds are inclusive. Example: a window of 1_000..2_000 removes messages
            // stamped exactly 1_000 and 2_000 as well.
            var snap = msgRef
                .whereGreaterThanOrEqualTo("timestamp", windowStartMs)
                .whereLessThanOrEqualTo("timestamp", windowEndMs)
                .orderBy("timestamp", Query.Direction.ASCENDING)
                .limit(400)
                .get()
                .await()
            // Each pass deletes what the query returned, then runs the same query again from the
            // start, since deleted messages drop out of it. A page under 400 ends the loop.
            while (!snap.isEmpty) {
                val batch = firestore.batch()
                for (doc in snap.documents) {
                    batch.delete(doc.reference)
                    deleted++
                }
                batch.commit().await()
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
     * [senderId] pays, [receiverId] gets the gift and [pkRoomId] is the PK room (the battle host's
     * stream), if any.
     */
    suspend fun sendGift(
        giftId: String,
        senderId: String,
        receiverId: String,
        coins: Int,
        gift: Gift,
        pkRoomId: String?,
        beans: Long
    ): GiftResult {
        // Ids are checked before the amount, and a gift to oneself is refused before any Firestore
        // work.
        if (giftId.isBlank() || senderId.isBlank() || receiverId.isBlank()) {
            return GiftResult.Failure("sender, host, and transaction id required")
        }
        if (senderId == receiverId) return GiftResult.Failure("Cannot gift yourself")
        // Amounts of 0 or less are refused.
        if (coins <= 0 || coins > Int.MAX_VALUE.toLong()) return GiftResult.Failure("Invalid gift amount")
        return try {
            val coinsInt = coins.toInt()
            // GiftSendTransaction does the wallet work inside the Firestore transaction, which
            // retries on contention; its result is taken as the sender's new wallet.
            val newWallet = firestore.runTransaction(
                GiftSendTransaction(
                    this,
                    giftId,
                    senderId,
                    receiverId,
                    pkRoomId,
                    beans,
                    coinsInt,
                    coinsInt.toLong(),
                    gift
                )
            ).await()
            Log.d(TAG, "sendGift LIVE_STREAM_GIFT ok tx=$giftId newWallet=$newWallet")
            // The transaction result is cast to Int. A result of another type throws
            // ClassCastException, which the catch below turns into a Failure.
            GiftResult.Success(newWallet as Int)
        } catch (e: Exception) {
            Log.w(TAG, "sendGift LIVE_STREAM_GIFT failed tx=$giftId", e)
            // Any exception becomes a Failure with its message, so this method does not throw.
            GiftResult.Failure(e.message ?: "Gift failed")
        }
    }

    /**
     * When host stays on stream after PK: pushes an end_pk_stay_live signal to live_signals/{roomId}.
     */
    suspend fun emitEndPkStayLiveSignal(roomId: String, hostStreamDocId: String?) {
        // The room id is trimmed, and a blank one sends nothing.
        val r = roomId.trim()
        if (r.isEmpty()) return
        // Signed out, senderUid is an empty string instead of the call being skipped.
        val meUid = auth.currentUser?.uid?.trim()?.takeIf { it.isNotEmpty() } ?: ""
        val payload = mutableMapOf<String, Any?>(
            "event" to "end_pk_stay_live",
            "ts" to ServerValue.TIMESTAMP,
            "roomId" to r,
            "senderUid" to meUid
        )
        val hs = hostStreamDocId?.trim()?.takeIf { it.isNotEmpty() } ?: ""
        // hostStreamDocId is written only when given and non-blank.
        if (hs.isNotEmpty()) payload["hostStreamDocId"] = hs
        try {
            // push() adds a child with a generated key under live_signals/{roomId}, so earlier
            // signals stay; ServerValue.TIMESTAMP is filled in by the server.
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
        // Text is trimmed before the empty check, so whitespace-only text is refused.
        val text = messageText.trim()
        if (parentStreamId.isBlank() || senderId.isBlank() || text.isEmpty()) {
            return Result.failure(IllegalArgumentException("Invalid live chat message"))
        }
        return suspendCancellableCoroutine { cont ->
            val safeName = senderName.ifBlank { "User" }
            val message = LiveStreamChatMessage(
                senderId = senderId,
                senderName = safeName,
                text = text,
                timestamp = System.currentTimeMillis()
            )
            // add() gives the message a generated id, and the coroutine resumes with the new
            // reference or with the failure as a Result, never an exception.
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
        // A blank host id ends the method before any write.
        if (hostAuthUid.isBlank()) return
        // LinkedHashSet keeps the host id first and drops a legacy id equal to it, so each
        // document is handled once.
        val streamDocIds = LinkedHashSet<String>().apply {
            add(hostAuthUid)
            legacyLiveStreamOwnerId?.trim()?.takeIf { it.isNotEmpty() && it != hostAuthUid }?.let { add(it) }
        }
        // The PK banner is cleared before the documents are deleted. The IfDocumentExists variant
        // skips ids with no document, so no document holding only pk fields is created here.
        for (docId in streamDocIds) {
            try {
                clearLiveStreamPkBannerIfDocumentExists(docId)
            } catch (e: Throwable) {
                Log.w(TAG, "endLiveStream clearPkBanner live_streams/$docId", e)
            }
        }
        // Each step has its own try, so one failure does not stop the later ones;
        // updateUserLiveStatus throws after its three attempts.
        try {
            updateUserLiveStatus(hostAuthUid, null, false)
        } catch (e: Throwable) {
            Log.w(TAG, "endLiveStream updateUserLiveStatus uid=$hostAuthUid", e)
        }
        // Both the live_streams and the streams document are deleted for every id. Deleting a
        // document does not delete its subcollections, so messages stay.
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

    // Sends live gift and chat notice messages, and creates the audio party and live stream documents.

    
    
    
    /** Publishes the audio party's stream document: the same work as ensureAudioPartyStreamDocument. */
    suspend fun publishAudioPartyStream(hostId: String, seatCount: Int) = ensureAudioPartyStreamDocument(hostId, seatCount)

    /**
     * Creates or refreshes streams/{hostId}; this method never writes the seats of an existing
     * stage.
     */
    suspend fun ensureAudioPartyStreamDocument(hostId: String, seatCount: Int) {
        if (hostId.isBlank()) {
            return
        }
        // getRetryDelayMillis keeps 6, 14 and 17 and turns any other count into 10. Example:
        // seatCount 8 gives 10, seatCount 14 stays 14.
        val safeSeats = getRetryDelayMillis(seatCount)
        val now = System.currentTimeMillis()
        try {
            val docRef = audioParties.document(hostId)
            val snapshot = docRef.get().await()
            // A new stage starts with an empty seats map, which claimAudioPartySeat requires to be
            // present.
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
                // An existing stage is merged without a seats key, so occupied seats survive.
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
            // Failures are logged only; the caller cannot tell whether the stage was written.
            LogUtils.logException("ensureAudioPartyStreamDocument hostId=", hostId, "FirebaseService", e)
        }
    }
    
    /**
     * Writes a gift message to the stream's chat and waits until the write succeeds or fails; the room's
     * gift senders hand on the gift's recipient (the field PK scoring reads).
     */
    suspend fun sendLiveGift(
        streamId: String,
        messageId: String,
        senderId: String,
        senderDisplayName: String,
        gift: Gift,
        quantity: Int,
        receiverId: String = "",
        giftHeadline: String = "",
    ): Result<Unit> {
        // Blank stream, message or sender ids, or a quantity of 0 or less, return a failure
        // without writing.
        if (streamId.isBlank() || messageId.isBlank() || senderId.isBlank()) {
            return Result.failure(IllegalArgumentException("Invalid live gift message"))
        }
        if (quantity <= 0) {
            return Result.failure(IllegalArgumentException("Invalid gift count"))
        }
        return suspendCancellableCoroutine { cont ->
            val name = if (senderDisplayName.isBlank()) "User" else senderDisplayName
            // Example: gift Rose with quantity 3 gives the text "Rose ×3".
            val giftText = gift.name + " \u00d7" + quantity
            // Blank or empty media URLs are stored as null. The display duration is clamped to
            // 0..12 seconds, so 20 becomes 12. giftRecipientId is the trimmed receiver.
            val message = LiveStreamChatMessage(
                senderId = senderId,
                senderName = name,
                text = giftText,
                timestamp = System.currentTimeMillis(),
                type = "gift",
                giftId = gift.id,
                giftImageUrl = gift.thumbnailUrl.takeIf { !it.isBlank() },
                giftVideoUrl = gift.videoUrl.trim().takeIf { it.isNotEmpty() },
                giftSoundUrl = gift.soundUrl.trim().takeIf { it.isNotEmpty() },
                giftDisplayDurationSeconds = gift.displayDurationSeconds.coerceIn(0, 12),
                giftName = gift.name,
                giftHeadline = giftHeadline.trim(),
                giftRecipientId = receiverId.trim(),
                giftCount = if (quantity < 1) 1 else quantity,
            )
            // The caller's messageId names the document and set() replaces it, so resending with
            // the same id rewrites one message rather than adding a second.
            liveStreams.document(streamId).collection("messages").document(messageId)
                .set(message)
                .addOnSuccessListener { cont.resume(Result.success(Unit)) }
                .addOnFailureListener { e ->
                    Log.w(
                        "FirebaseService",
                        "Live gift message write failed streamId=$streamId messageId=$messageId",
                        e,
                    )
                    // Resumes only while the waiting coroutine is still active.
                    if (cont.isActive) cont.resume(Result.failure(e))
                }
        }
    }
    
    /**
     * A gift sent in a live room, as a new gift message of the stream's chat (sendLiveGift under a
     * fresh message id); a lucky gift's multiplier label is the message's headline.
     */
    suspend fun sendLiveStreamGiftMessage(
        roomStreamId: String,
        senderProfileId: String,
        senderDisplayName: String,
        senderPhotoUrl: String,
        gift: Gift,
        quantity: Int,
        luckyMultiplierLabel: String,
    ): Result<Unit> {
        // Only whether a photo URL was given is logged; the photo is not put into the message.
        Log.d(TAG, "sendLiveStreamGiftMessage stream=$roomStreamId sender=$senderProfileId photo=${senderPhotoUrl.isNotBlank()}")
        // Each call gets a new random message id, so two calls always write two messages. The
        // lucky multiplier label becomes giftHeadline, and the receiver stays empty.
        return sendLiveGift(roomStreamId, UUID.randomUUID().toString(), senderProfileId, senderDisplayName, gift, quantity,
            giftHeadline = luckyMultiplierLabel)
    }

    suspend fun sendJoinNotice(streamId: String, senderId: String, senderDisplayName: String): Result<Unit> {
        // Blank stream or sender ids return a failure.
        if (streamId.isBlank() || senderId.isBlank()) {
            return Result.failure(IllegalArgumentException("Invalid join notice"))
        }
        val name = senderDisplayName.trim()
        // A trimmed blank name is shown as Someone, in both senderName and the text.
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
                timestamp = System.currentTimeMillis(),
                type = "system",
                isLiveSystemMessage = true,
            )
            // A failed add still resumes with success, so callers never see a failure from the
            // write itself.
            liveStreams.document(streamId).collection("messages").add(message)
                .addOnSuccessListener { cont.resume(Result.success(Unit)) }
                .addOnFailureListener { e ->
                    Log.w(
                        "FirebaseService",
                        "Live join notice add failed (assume offline queue) streamId=$streamId",
                        e,
                    )
                    if (cont.isActive) cont.resume(Result.success(Unit))
                }
        }
    }
    
    suspend fun sendHostBackNotice(streamId: String, senderId: String, text: String): Result<Unit> {
        // Whitespace-only text is refused like a blank id.
        if (streamId.isBlank() || senderId.isBlank() || text.isBlank()) {
            return Result.failure(IllegalArgumentException("Invalid host back notice"))
        }
        // Stored as a live system message under the caller's sender id, with the fixed sender name
        // System.
        return suspendCancellableCoroutine { cont ->
            val message = LiveStreamChatMessage(
                senderId = senderId,
                senderName = "System",
                text = text,
                timestamp = System.currentTimeMillis(),
                type = "system",
                isLiveSystemMessage = true,
            )
            liveStreams.document(streamId).collection("messages").add(message)
                .addOnSuccessListener { cont.resume(Result.success(Unit)) }
                .addOnFailureListener { e -> cont.resume(Result.failure(e)) }
        }
    }
    
    /** The users collection under the name the account tasks use. */
    val usersCollection get() = users

    /** A user's profile read from [source] (the cache or the server). */
    suspend fun getUserProfile(uid: String, source: Source): UserProfile? = fetchUserProfile(uid, source)

    /** Adds the deltas to the live stream's like and dislike counts; [userId], when given, is recorded as the last to react. */
    suspend fun updateStreamReactionCounts(streamId: String, likeDelta: Long, dislikeDelta: Long, userId: String?) {
        // Merge with increments creates the document when it is missing, and FieldValue.increment
        // treats a missing count as 0. Example: likes 10, likeDelta 1, dislikeDelta -1 gives likes
        // 11 and dislikes one lower.
        if (streamId.isBlank()) return
        val update = mutableMapOf<String, Any>(
            "likes" to FieldValue.increment(likeDelta),
            "dislikes" to FieldValue.increment(dislikeDelta),
        )
        // Without userId, lastReactionUserId keeps its old value.
        if (userId != null) update["lastReactionUserId"] = userId
        liveStreams.document(streamId).set(update, SetOptions.merge()).await()
    }

    /** Clears the PK battle fields that [hostUserId]'s live stream document mirrors. */
    suspend fun clearLiveStreamPkBattleMirrors(hostUserId: String, streamId: String) {
        // A blank streamId falls back to hostUserId; both blank does nothing.
        val docId = streamId.ifBlank { hostUserId }
        if (docId.isBlank()) return
        // Merge resets the PK fields but leaves pkHostBeans and pkGuestBeans as they are. A
        // missing document is created with just these fields.
        liveStreams.document(docId).set(
            mapOf(
                "pkStartedAtMillis" to 0L, "pkHostDisplayName" to "", "pkGuestDisplayName" to "", "pkGuestUserId" to "",
                "pkBattleHostUid" to "", "pkBattleGuestUid" to "", "pkDurationSeconds" to 0L, "pkScoringOpen" to false,
                "pkResultPhaseEndsAtMillis" to 0L, "pkHostViewerCount" to 0L, "pkGuestViewerCount" to 0L,
                "pkHostViewerUserIds" to emptyList<String>(), "pkGuestViewerUserIds" to emptyList<String>(),
                "updatedAtMs" to System.currentTimeMillis(),
            ),
            SetOptions.merge(),
        ).await()
    }

    /** Posts "[name] joined" as a system message in the live stream's chat. */
    suspend fun sendLiveStreamJoinSystemMessage(streamId: String, userId: String, name: String) {
        // Blank stream or user ids return without writing; a failed add throws to the caller.
        if (streamId.isBlank() || userId.isBlank()) return
        liveStreams.document(streamId).collection("messages").add(
            LiveStreamChatMessage(
                senderId = userId,
                senderName = name,
                text = "$name joined",
                timestamp = System.currentTimeMillis(),
                type = "system",
                isLiveSystemMessage = true,
            ),
        ).await()
    }

    suspend fun sendHostBusyNotice(streamId: String, senderId: String, text: String): Result<Unit> {
        // Whitespace-only text is refused; the notice is stored as a System message in the
        // stream's chat.
        if (streamId.isBlank() || senderId.isBlank() || text.isBlank()) {
            return Result.failure(IllegalArgumentException("Invalid host busy notice"))
        }
        return suspendCancellableCoroutine { cont ->
            val message = LiveStreamChatMessage(
                senderId = senderId,
                senderName = "System",
                text = text,
                timestamp = System.currentTimeMillis(),
                type = "system",
                isLiveSystemMessage = true,
            )
            liveStreams.document(streamId).collection("messages").add(message)
                .addOnSuccessListener { cont.resume(Result.success(Unit)) }
                .addOnFailureListener { e -> cont.resume(Result.failure(e)) }
        }
    }
    
    suspend fun ensureLiveStreamDocument(
        streamId: String,
        hostId: String,
        resetPkState: Boolean = false,
        audioReservedSeat: Boolean = false,
        audioPartySeatCount: Int? = null,
    ) {
        // With resetPkState the stream starts fresh: start time, audio-only flag, seat count and
        // every pk field are rewritten. Without it, only hostId and updatedAtMs are merged.
        if (streamId.isBlank()) {
            return
        }
        // The seat count goes through getRetryDelayMillis, and null becomes 10.
        val seatsOnly = getRetryDelayMillis(audioPartySeatCount ?: 10)
        try {
            // The transaction reads nothing and only writes, so it commits the merge as one write.
            firestore.runTransaction { tx ->
                val liveDocRef = liveStreams.document(streamId)
                // Example: audioReservedSeat false stores audioPartySeatCount 0 whatever count was
                // given; true with 14 stores 14.
                val desiredSeatCount = if (audioReservedSeat) seatsOnly else 0L
                val now = System.currentTimeMillis()
                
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
                    // Merge leaves other fields, such as viewerCount, kickedUsers and the PK
                    // beans, as they are.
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
                
                // The transaction lambda must return a value, and Unit is that result.
                Unit
            }.await()
        } catch (e: Exception) {
            LogUtils.logException("ensureLiveStreamDocument tx streamId=", streamId, "FirebaseService", e)
            // Fall back to a plain merge write when the transaction fails.
            runCatching {
                val now = System.currentTimeMillis()
                // The fallback mirrors the transaction's two branches field for field, so a change
                // to one copy must be made to the other as well.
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
        // Logged whether or not either write succeeded.
        Log.d("FirebaseService", "ensureLiveStreamDocument: streamId=$streamId")
    }

    // Firebase access for live streams, chat messages, gifts and audio-party seats.






    suspend fun fetchLiveStreamPkStartedAtMillis(streamId: String): Long {
        // 0 stands for no PK start: a blank id, a missing document, a missing field or a read
        // error.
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

    @JvmName("sendLiveStreamLoveNotice")
    suspend fun sendLiveStreamLoveNotice(
        streamId: String,
        senderId: String,
        senderName: String
    ): Result<Unit> {
        if (streamId.isBlank() || senderId.isBlank()) {
            return Result.failure(IllegalArgumentException("Invalid like notice"))
        }
        // Trimmed blank names are shown as Someone.
        val safeName = senderName.trim().ifBlank { "Someone" }
        return suspendCancellableCoroutine { cont ->
            val notice = LiveStreamChatMessage(
                senderId = senderId,
                senderName = safeName,
                text = "$safeName sent love to the stream",
                timestamp = System.currentTimeMillis(),
                type = "system",
                isLiveSystemMessage = true
            )
            liveStreams.document(streamId).collection("messages").add(notice)
                .addOnSuccessListener { cont.resume(Result.success(Unit)) }
                .addOnFailureListener { e ->
                    Log.w(TAG, "sendLiveStreamLoveNotice failed streamId=$streamId", e)
                    // The failure is logged and returned in the Result.
                    cont.resume(Result.failure(e))
                }
        }
    }

    /**
     * Virtual gifts delivered to [receiverId], newest first.
     */
    suspend fun fetchReceivedGiftsForUser(receiverId: String, limit: Int): List<SentGiftHistoryEntry> {
        // Blank receiver ids return an empty list without any query.
        val uid = receiverId.trim()
        if (uid.isEmpty()) return emptyList()
        // Example: limit 0 becomes 1, limit 80 becomes 50.
        val lim = limit.coerceIn(1, 50)
        return try {
            // The query has no ordering. It reads up to three times the limit, capped at 100
            // (limit 20 reads 60, limit 50 reads 100), then sorts by serverTime and keeps the
            // newest lim.
            val snap = giftTransactions
                .whereEqualTo("receiverId", uid)
                .limit(minOf(lim * 3, 100).toLong())
                .get()
                .await()
            snap.documents.mapNotNull { doc ->
                val title = doc.getString("giftName") ?: return@mapNotNull null
                SentGiftHistoryEntry(
                    giftName = title,
                    giftId = doc.getString("giftId").orEmpty(),
                    coinsSpent = (doc.getLong("totalCost") ?: 0L).toInt().coerceAtLeast(0),
                    quantity = (doc.getLong("count") ?: 1L).toInt().coerceAtLeast(1),
                    timestampMs = doc.getTimestamp("serverTime")?.toDate()?.time ?: 0L
                )
            }
                .sortedByDescending { it.timestampMs }
                .take(lim)
        } catch (e: Exception) {
            ErrorLogger.report("fetchReceivedGiftsForUser failed receiver=", uid, TAG, e)
            emptyList()
        }
    }

    suspend fun sendMessage(message: Message): Result<Unit> {
        val sender = message.senderId.trim()
        val receiver = message.receiverId.trim()
        // buildChatId turns the trimmed pair into one chat id, and a blank result refuses the
        // send.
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

        // The stored message carries the trimmed ids and the derived chatId, whatever chatId the
        // caller set.
        val safeMessage = message.copy(
            senderId = sender,
            receiverId = receiver,
            chatId = chatId
        )
        Log.d(
            TAG,
            "sendMessage: chatId=$chatId sender=${safeMessage.senderId} receiver=${safeMessage.receiverId} type=${safeMessage.type}"
        )

        // add() gives the message a generated id; success and failure both resume with a Result.
        return suspendCancellableCoroutine { cont ->
            messages.add(safeMessage)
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
        // Each side is clamped to 1..200, so up to twice that many messages come back.
        val lim = limitPerSide.coerceIn(1, 200)
        return try {
            // The two queries run one after the other and carry no orderBy or time filter.
            val sentSnap = messages.whereEqualTo("senderId", uid).limit(lim.toLong()).get().await()
            val recvSnap = messages.whereEqualTo("receiverId", uid).limit(lim.toLong()).get().await()
            (recvSnap.documents + sentSnap.documents)
                .mapNotNull { doc ->
                    if (!doc.exists()) return@mapNotNull null
                    try {
                        doc.toObject(Message::class.java)?.copy(id = doc.id)
                    } catch (e: Exception) {
                        ErrorLogger.report("Failed to parse Message from document id=", doc.id, TAG, e)
                        null
                    }
                }
                .distinctBy { it.id }
                .sortedBy { it.timestamp }
        } catch (e: Exception) {
            LogUtils.report("fetchRecentMessagesInvolvingUser failed uid=", uid, TAG, e)
            emptyList()
        }
    }

    /**
     * Grants co-host party controls to whoever currently occupies [seat] on the host’s audio party doc.
     */
    suspend fun setAudioPartyCoHostFromSeat(hostUserId: String, seat: Int) {
        // Seat numbers start at 1, and the seat key is the number's decimal string.
        if (hostUserId.isBlank() || seat < 1) return
        val seatKey = seat.toString()
        try {
            val ref = audioParties.document(hostUserId)
            val snap = ref.get().await()
            @Suppress("UNCHECKED_CAST")
            val seats = snap.get("seats") as? Map<*, *> ?: return
            val slot = seats[seatKey] as? Map<*, *> ?: return
            val occupantId = (slot["userId"] as? String).orEmpty().trim()
            // An empty seat or the host's own seat changes nothing, so the host never becomes
            // their own co-host.
            if (occupantId.isEmpty() || occupantId == hostUserId.trim()) return
            // update() needs the document to exist, which the read above found.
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
        // Both ids are trimmed, and either blank returns an empty list.
        if (s.isEmpty() || r.isEmpty()) return emptyList()
        val lim = limit.coerceIn(1, 50)
        return try {
            // Same read, sort and trim scheme as fetchReceivedGiftsForUser, with senderId as a
            // second equality filter.
            val snap = giftTransactions
                .whereEqualTo("senderId", s)
                .whereEqualTo("receiverId", r)
                .limit(minOf(lim * 3, 100).toLong())
                .get()
                .await()
            snap.documents.mapNotNull { doc ->
                val title = doc.getString("giftName") ?: return@mapNotNull null
                SentGiftHistoryEntry(
                    giftName = title,
                    giftId = doc.getString("giftId").orEmpty(),
                    coinsSpent = (doc.getLong("totalCost") ?: 0L).toInt().coerceAtLeast(0),
                    quantity = (doc.getLong("count") ?: 1L).toInt().coerceAtLeast(1),
                    timestampMs = doc.getTimestamp("serverTime")?.toDate()?.time ?: 0L
                )
            }
                .sortedByDescending { it.timestampMs }
                .take(lim)
        } catch (e: Exception) {
            Log.w(TAG, "fetchSentGiftsToUser failed sender=$s receiver=$r", e)
            emptyList()
        }
    }

    suspend fun setAudioPartySeatPublishing(roomId: String, seatIndex: Int, userId: String, publishing: Boolean) {
        // Blank ids or seat numbers below 1 do nothing.
        if (roomId.isBlank() || seatIndex < 1 || userId.isBlank()) return
        val key = seatIndex.toString()
        try {
            val ref = audioParties.document(roomId)
            val snap = ref.get().await()
            val seats = snap.get("seats") as? Map<String, Any?> ?: return
            val cell = seats[key] as? Map<String, Any?> ?: return
            val uid = (cell["userId"] as? String).orEmpty().trim()
            // Only the seat's own occupant may change its flag; a different or empty occupant
            // returns silently.
            if (uid != userId) return
            // The dotted path updates one field of the seat map and leaves its other fields alone.
            ref.update(
                mapOf(
                    "seats.$key.publishingAudio" to publishing,
                    "updatedAtMs" to System.currentTimeMillis()
                )
            ).await()
        } catch (e: Exception) {
            Log.e("FirebaseService", "setAudioPartySeatPublishing", e)
        }
    }

    suspend fun findOrCreatePkMatch(durationSeconds: Int, userId: String, streamId: String): Any {
        // A blank user id fails at once without touching the queue.
        if (userId.isBlank()) return MatchError("Not signed in")
        // Up to four attempts; only errors whose message contains aborted or Matchmaking failed
        // are retried. ABORTED maps to a message with aborted, and an ERROR without its own
        // message to Matchmaking failed.
        repeat(4) { attempt ->
            when (val r = createPkRoom(durationSeconds, userId, streamId)) {
                is MatchError -> {
                    val msg = r.message
                    val retry =
                        msg.contains("aborted", ignoreCase = true) || msg.contains("Matchmaking failed", ignoreCase = true)
                    if (retry && attempt < 3) {
                        Log.d("FirebaseService", "findOrCreatePkMatch: retry ${attempt + 1} after error: $msg")
                        // Backoff of 120, 240 and 360 ms after attempts 0, 1 and 2.
                        delay(((attempt + 1) * 120L).coerceAtMost(400L))
                    } else {
                        // The error from the fourth attempt, or any error that is not retried, is
                        // returned as it is.
                        return r
                    }
                }
                else -> return r
            }
        }
        return MatchError("Matchmaking busy, try again in a moment")
    }

    suspend fun setCallSessionStatus(callSessionId: String, status: String) {
        // The call session id is the call room id.
        val roomId = callSessionId
        if (roomId.isBlank()) return
        Log.d("FirebaseService", "setCallSessionStatus: roomId=$roomId status=$status")
        // update() fails when calls/{roomId} is missing, and that failure is only logged.
        runCatching {
            callsCollection.document(roomId).update(
                mapOf(
                    "status" to status,
                    "updatedAtMs" to System.currentTimeMillis()
                )
            ).await()
        }.onFailure { Log.w("FirebaseService", "setCallSessionStatus failed roomId=$roomId", it) }
    }

    suspend fun createPkRoom(durationSeconds: Int, userId: String, streamId: String): Any {
        // Example: 30 becomes 60 and 5000 becomes 3600.
        val safeDuration = durationSeconds.coerceIn(60, 3600)
        val claimedPartner = Ref.ObjectRef<Any?>()
        // The transaction handler resumes the continuation with the matchmaking outcome
        val r = suspendCancellableCoroutine<MatchResult> { cont ->
            pkQueueRef.runTransaction(
                PkMatchClaimTransaction(
                    claimedPartner,
                    userId,
                    streamId,
                    safeDuration,
                    this@FirebaseService,
                    cont
                )
            )
        }
        // WAITING means this user now waits in the queue. MATCHED_AS_CLAIMER means this user found
        // a waiting partner and must tell them.
        return when (r.status) {
            MatchStatus.WAITING -> MatchEmpty
            MatchStatus.MATCHED_AS_CLAIMER -> {
                // A claim without a room or partner id is an error, not a match.
                val roomId = r.roomId?.takeIf { it.isNotBlank() } ?: return MatchError("Failed to create PK room")
                val partnerUid = r.partnerUserId?.takeIf { it.isNotBlank() } ?: return MatchError("Partner not found")
                // A missing partner stream id falls back to the partner's uid.
                val pStream = r.partnerStreamId?.takeIf { it.isNotBlank() } ?: partnerUid
                val dur = r.durationSeconds.coerceIn(60, 3600)
                // Tells the waiting partner about the match on their pk_matches node, naming this
                // user and stream as their partner; a failed write throws out of this method.
                pkMatchesRef.child(partnerUid).setValue(
                    mapOf(
                        "partnerUserId" to userId,
                        "partnerStreamId" to streamId,
                        "roomId" to roomId,
                        "timestamp" to System.currentTimeMillis(),
                        "durationSeconds" to dur
                    )
                ).await()
                // The claiming side is always returned with isHost false.
                MatchSuccess(
                    roomId,
                    partnerUid,
                    pStream,
                    dur,
                    isHost = false
                )
            }
            MatchStatus.ABORTED -> MatchError("Matchmaking aborted, please retry")
            MatchStatus.ERROR -> MatchError(r.errorMessage ?: "Matchmaking failed")
        }
    }

    suspend fun setFollowRelationship(followerId: String, targetId: String, follow: Boolean) {
        // Blank ids or following oneself throw IllegalArgumentException.
        require(followerId.isNotBlank() && targetId.isNotBlank())
        require(followerId != targetId) { "Cannot follow self" }
        val meDoc = users.document(followerId)
        val targetDoc = users.document(targetId)
        Log.d("FirebaseService", "setFollowRelationship: me=$followerId target=$targetId follow=$follow")
        // Both sides change in one batch, so either both lists update or neither does; update()
        // fails if either user document is missing.
        val b = firestore.batch()
        if (follow) {
            // arrayUnion and arrayRemove make repeated calls harmless: a second follow or unfollow
            // changes nothing.
            b.update(meDoc, "followingIds", FieldValue.arrayUnion(targetId))
            b.update(targetDoc, "followerIds", FieldValue.arrayUnion(followerId))
        } else {
            b.update(meDoc, "followingIds", FieldValue.arrayRemove(targetId))
            b.update(targetDoc, "followerIds", FieldValue.arrayRemove(followerId))
        }
        b.commit().await()
        Log.d("FirebaseService", "setFollowRelationship: batch committed")
    }

    suspend fun getCallDocumentCreatedAtMs(roomId: String): Long? {
        if (roomId.isBlank()) return null
        // Only a stored Number is returned, Long or Double alike; a missing document or field
        // gives null, as does a read error.
        return runCatching {
            val snap = callsCollection.document(roomId).get().await()
            if (!snap.exists()) null else (snap.get("createdAtMs") as? Number)?.toLong()
        }.getOrElse {
            Log.w("FirebaseService", "getCallDocumentCreatedAtMs failed roomId=$roomId", it)
            null
        }
    }

    /** The host-busy notice under the name the call paths use. */
    suspend fun sendLiveStreamHostBusySystemMessage(streamId: String, hostId: String, text: String): Result<Unit> =
        sendHostBusyNotice(streamId, hostId, text)

    suspend fun setLiveStreamHostPrivateCallBusy(streamId: String, busy: Boolean): Result<Unit> {
        if (streamId.isBlank()) {
            return Result.failure(IllegalArgumentException("setLiveStreamHostPrivateCallBusy: blank streamId"))
        }
        // Merge sets the flag even when the stream document does not exist yet; failures come back
        // in the Result.
        return runCatching {
            liveStreams.document(streamId).set(
                mapOf(
                    "hostPrivateCallBusy" to busy,
                    "updatedAtMs" to System.currentTimeMillis()
                ),
                SetOptions.merge()
            ).await()
            Log.d("FirebaseService", "setLiveStreamHostPrivateCallBusy stream=$streamId busy=$busy")
        }.fold(
            onSuccess = { Result.success(Unit) },
            onFailure = {
                Log.e("FirebaseService", "setLiveStreamHostPrivateCallBusy failed stream=$streamId", it)
                Result.failure(it)
            }
        )
    }

    suspend fun getAllUserProfiles(): List<UserProfile> {
        return try {
            // Reads the whole users collection; documents mergeUserProfile cannot parse are
            // skipped.
            users.get().await().documents.mapNotNull { mergeUserProfile(it) }
        } catch (e: Exception) {
            Log.w("FirebaseService", "Failed to fetch profiles", e)
            emptyList()
        }
    }

    /**
     * อัปเดทสถานะ Online / Offline และเวลาล่าสุด (Firestore + RTDB)
     */
    suspend fun setUserPresence(uid: String, isOnline: Boolean) {
        // An empty uid does nothing.
        if (uid.isEmpty()) return
        // lastSeen in Firestore uses the device clock, while the Realtime Database copy uses
        // ServerValue.TIMESTAMP.
        val now = System.currentTimeMillis()
        val payload = mapOf(
            "isOnline" to isOnline,
            "lastSeen" to now
        )
        Log.d(logTag, "setUserPresence: uid=$uid online=$isOnline (Firestore merge + RTDB presence)")
        // The Firestore write is awaited first and throws on failure, in which case the Realtime
        // Database presence is not touched.
        users.document(uid).set(payload, SetOptions.merge()).await()
        val presence = database.reference.child("presence").child(uid)
        @Suppress("TooGenericExceptionCaught")
        try {
            // Going offline cancels the pending onDisconnect write first, then writes the offline
            // value directly.
            if (!isOnline) {
                @Suppress("SwallowedException")
                try {
                    // Errors from cancel are ignored so the offline write still runs.
                    presence.onDisconnect().cancel()
                } catch (e: Throwable) {
                }
                presence.setValue(hashMapOf("isOnline" to false, "lastSeen" to ServerValue.TIMESTAMP)).await()
            } else {
                // Registered on the server without waiting for it
                presence.onDisconnect().setValue(
                    hashMapOf("isOnline" to false, "lastSeen" to ServerValue.TIMESTAMP),
                )
                // Going online registers the onDisconnect offline value before writing online, so
                // a dropped connection later switches the node back to offline.
                presence.setValue(
                    hashMapOf("isOnline" to true, "lastSeen" to ServerValue.TIMESTAMP),
                ).await()
            }
        } catch (e: Exception) {
            // Realtime Database failures are logged and not thrown.
            ErrorLogger.logFailure("setUserPresence RTDB presence mirror failed uid=", uid, logTag, e)
        }
    }

    suspend fun refreshCachedUsers(): List<UserProfile> {
        // cacheMutex, cachedUsers and lastCacheCleanupMs live in the companion object, so every
        // FirebaseService instance shares one cache and only one refresh runs at a time.
        cacheMutex.lock()
        try {
            val now = System.currentTimeMillis()
            var merged = cachedUsers
            // Cached list is reused for 12 hours
            if (merged == null || now - lastCacheCleanupMs >= 43_200_000L) {
                // The fetch runs on Dispatchers.IO and reads the whole users collection; profiles
                // that throw while merging are dropped.
                merged = withContext(Dispatchers.IO) {
                    val discoveryMerged = mutableListOf<UserProfile>()
                    val sampleDoc = users.get().await().documents
                    discoveryMerged.addAll(
                        sampleDoc.mapNotNull { runCatching { mergeUserProfile(it) }.getOrNull() },
                    )
                    discoveryMerged
                }
                // An empty result is returned but not cached, so the next call fetches again;
                // lastCacheCleanupMs marks when the cache was filled.
                if (merged.isNotEmpty()) {
                    cachedUsers = merged
                    lastCacheCleanupMs = System.currentTimeMillis()
                }
            }
            return merged
        } finally {
            // unlock in finally releases the mutex even when the fetch throws.
            cacheMutex.unlock()
        }
    }

    suspend fun submitAudioPartyVideoCallRequest(
        hostUserId: String,
        fromUid: String,
        fromDisplayName: String,
        fromPhotoUrl: String,
    ) {
        val h = hostUserId.trim()
        val f = fromUid.trim()
        // Blank ids, or a host asking in their own party, are ignored.
        if (h.isEmpty() || f.isEmpty() || h == f) return
        try {
            // The requester's uid names the request document, so repeated requests merge into one.
            // The name is capped at 120 chars and the photo URL at 500, and status goes back to
            // pending.
            audioParties.document(h)
                .collection("video_call_requests")
                .document(f)
                .set(
                    mapOf(
                        "displayName" to fromDisplayName.trim().take(120),
                        "photoUrl" to fromPhotoUrl.trim().take(500),
                        "requestedAtMs" to System.currentTimeMillis(),
                        "status" to "pending",
                    ),
                    SetOptions.merge(),
                ).await()
        } catch (e: Exception) {
            Log.e(logTag, "submitAudioPartyVideoCallRequest host=$h from=$f", e)
        }
    }

    suspend fun fetchUserProfile(uid: String, source: Source): UserProfile? {
        try {
            // mergeUserProfile returns null for a missing document without throwing, so the cache
            // fallback below runs only after a failed read.
            val snap = users.document(uid).get(source).await()
            return mergeUserProfile(snap)
        } catch (e: Exception) {
            Log.w(logTag, "Failed to fetch profile for uid=$uid source=$source", e)
        }
        // Only a failed server read gets a second try from the local cache; failures with DEFAULT
        // or CACHE return null.
        if (source != Source.SERVER) return null
        try {
            val cachedSnap = users.document(uid).get(Source.CACHE).await()
            return mergeUserProfile(cachedSnap)
        } catch (e: Exception) {
            ErrorLogger.logFailure("Cache fallback also failed for uid=", uid, logTag, e)
            return null
        }
    }

    suspend fun submitUserProfileReport(
        reporterId: String,
        reportedUserId: String,
        reason: String,
    ): Result<Unit> {
        // Blank ids fail without writing; the reason is trimmed and capped at 500 chars.
        if (reporterId.isBlank() || reportedUserId.isBlank()) {
            return Result.failure(IllegalArgumentException("report: invalid args"))
        }
        return runCatching {
            firestore.collection("user_reports").add(
                mapOf(
                    "reporterId" to reporterId,
                    "reportedUserId" to reportedUserId,
                    "reason" to reason.trim().take(500),
                    "createdAtMs" to System.currentTimeMillis(),
                ),
            ).await()
            Log.d(logTag, "submitUserProfileReport reporter=$reporterId reported=$reportedUserId")
        }.fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { e ->
                Log.e(logTag, "submitUserProfileReport failed", e)
                Result.failure(e)
            },
        )
    }

    /**
     * runCatching turns the require failures, the missing-profile error and any Firebase error
     * into a failed Result.
     */
    suspend fun toggleLike(uid: String, targetUid: String) = runCatching {
        require(uid.isNotBlank() && targetUid.isNotBlank())
        require(uid != targetUid) { "Cannot like self" }
        // The target's profile, read from the DEFAULT source, decides the direction.
        val targetSnapshot = fetchUserProfile(targetUid, Source.DEFAULT)
            ?: error("target profile missing")
        // If uid is already in likedByUserIds the call removes the like and returns false;
        // otherwise it adds it and returns true.
        val isLiking = targetSnapshot.likedByUserIds.toMutableSet().contains(uid)

        val sourceRef = users.document(uid)
        val targetRef = users.document(targetUid)

        // The updates are separate writes, not a transaction, so if the second fails iLikeCount
        // has already changed.
        if (isLiking) {
            sourceRef.update("iLikeCount", FieldValue.increment(-1L))
                .await()
            targetRef.update(
                mapOf(
                    "likeMeCount" to FieldValue.increment(-1L),
                    "likedByUserIds" to FieldValue.arrayRemove(uid),
                ),
            ).await()
            false
        } else {
            sourceRef.update("iLikeCount", FieldValue.increment(1L))
                .await()
            targetRef.update(
                mapOf(
                    "likeMeCount" to FieldValue.increment(1L),
                    "likedByUserIds" to FieldValue.arrayUnion(uid),
                ),
            ).await()
            true
        }
    }

    // Hands off the host role of an audio party to another user, along with the
    // room, seat and stream updates that go with it.


    /**
     * Flips the party host. Caller must be the current host ([oldHostId]).
     */
    suspend fun handoffAudioPartyHost(oldHostId: String, newHostId: String): Result<Unit> {
        // Only the signed-in user whose uid equals the trimmed oldHostId may hand the room off.
        val uid = auth.currentUser?.uid?.trim().orEmpty()
        val old = oldHostId.trim()
        val next = newHostId.trim()
        if (uid.isEmpty() || uid != old) {
            return Result.failure(IllegalStateException("Only the room owner can transfer the host"))
        }
        if (next.isEmpty() || old == next) {
            return Result.failure(IllegalArgumentException("Invalid new host"))
        }

        return try {
            val partyRef = audioParties.document(old)
            val streamRef = liveStreams.document(old)
            val nextPartyRef = audioParties.document(next)
            val nextStreamRef = liveStreams.document(next)
            // Both old documents are read outside any transaction. A missing one, or a stream
            // without audioOnlyStream true, fails before any write.
            val partySnap = partyRef.get().await()
            val streamSnap = streamRef.get().await()
            if (!partySnap.exists()) {
                return Result.failure(IllegalStateException("Audio party room data missing"))
            }
            if (!streamSnap.exists()) {
                return Result.failure(IllegalStateException("Live stream missing"))
            }
            if (streamSnap.getBoolean("audioOnlyStream") != true) {
                return Result.failure(IllegalStateException("Host transfer is only for audio party streams"))
            }
            val seats = partySnap.get("seats") as? Map<*, *> ?: emptyMap<Any?, Any?>()
            // The new host must sit in a seat, and that seat's key becomes the old host's seat.
            // Example: the new host in seat "3" means seat "3" is filled with the old host.
            val newPartySeatKey = seats.entries.firstOrNull { (_, raw) ->
                val m = raw as? Map<*, *>
                (m?.get("userId") as? String).orEmpty().trim() == next
            }?.key as String? ?: return Result.failure(
                IllegalStateException("New host must be seated on stage"),
            )

            // fetchFromDefaultSource returns Any?, cast back to UserProfile; a missing profile
            // gives the name Host and an empty photo.
            val profile = fetchFromDefaultSource(this, old) as UserProfile?
            val profileName = profile?.name?.trim().orEmpty()
            val hostName = if (profileName.isBlank()) "Host" else profileName
            val hostPhotoUrl = profile?.photoUrl?.trim().orEmpty()

            // Rebuild the numbered seats; the new host's seat goes to the old host.
            val newSeats = HashMap<String, Any?>()
            // Non-map seats and keys that are not numbers are dropped from the rebuilt map.
            for ((rawKey, value) in seats) {
                val key = rawKey as String
                if (key == newPartySeatKey) continue
                val seat = value as? Map<*, *> ?: continue
                if (key.toIntOrNull() == null) continue
                val userId = (seat["userId"] as? String).orEmpty().trim()
                // Flags may be stored as true, 1L or "1", and all three count as set.
                val locked = seat["locked"] == true || seat["locked"] == 1L ||
                    seat["locked"].toString() == "1"
                val mutedByHost = seat["mutedByHost"] == true || seat["mutedByHost"] == 1L ||
                    seat["mutedByHost"].toString() == "1"
                val priceCoins = ((seat["priceCoins"] as? Number)?.toInt() ?: 0).coerceAtLeast(0)
                val publishingAudio = seat["publishingAudio"] == true || seat["publishingAudio"] == 1L
                val displayName = (seat["displayName"] as? String).orEmpty().trim()
                val photoUrl = (seat["photoUrl"] as? String).orEmpty().trim()
                // publishingAudio is kept only for an occupied seat.
                newSeats[key] = buildUserPayload(
                    userId, displayName, photoUrl, locked, mutedByHost, priceCoins,
                    publishingAudio && userId.isNotEmpty(),
                )
            }
            // The old host keeps the price of the seat they take over, and sits unlocked, unmuted
            // and not publishing.
            val hostSeatPrice =
                (((seats[newPartySeatKey] as? Map<*, *>)?.get("priceCoins") as? Number)?.toInt() ?: 0)
                    .coerceAtLeast(0)
            newSeats[newPartySeatKey] = buildUserPayload(old, hostName, hostPhotoUrl, false, false, hostSeatPrice, false)

            // A co-host equal to either host is dropped, and an empty co-host is written as a
            // field delete.
            var coHostUserId = partySnap.getString("coHostUserId").orEmpty().trim()
            if (coHostUserId == next || coHostUserId == old) {
                coHostUserId = ""
            }
            // seatCount is normalised through getRetryDelayMillis, and a missing one becomes 10.
            val seatCount = getRetryDelayMillis((partySnap.getLong("seatCount") ?: 10L).toInt())
            val partyUpdate = hashMapOf<String, Any>(
                "hostId" to next,
                "seatCount" to seatCount,
                "seats" to newSeats,
                "updatedAtMs" to System.currentTimeMillis(),
            )
            partyUpdate["coHostUserId"] = if (coHostUserId.isNotEmpty()) coHostUserId else FieldValue.delete()
            // Now-playing and stage emoji fields carry over only when non-blank, and
            // stageEmojiAtMs only when positive.
            partySnap.getString("nowPlayingTitle")?.trim()?.takeIf { it.isNotEmpty() }
                ?.let { partyUpdate["nowPlayingTitle"] = it }
            partySnap.getString("nowPlayingArtist")?.trim()?.takeIf { it.isNotEmpty() }
                ?.let { partyUpdate["nowPlayingArtist"] = it }
            partySnap.getString("stageEmoji")?.trim()?.takeIf { it.isNotEmpty() }
                ?.let { partyUpdate["stageEmoji"] = it }
            val stageEmojiAtMs = partySnap.getLong("stageEmojiAtMs") ?: 0L
            if (stageEmojiAtMs > 0L) {
                partyUpdate["stageEmojiAtMs"] = stageEmojiAtMs
            }

            // viewerCount, the start time and kickedUsers carry over; a missing start time becomes
            // now.
            val viewerCount = streamSnap.getLong("viewerCount") ?: 0L
            val streamStartedAtMillis = streamSnap.getLong("streamStartedAtMillis") ?: System.currentTimeMillis()
            // audioPartySeatCount falls back to the normalised party seatCount.
            val audioPartySeatCount = streamSnap.getLong("audioPartySeatCount") ?: seatCount
            val kickedUsers = readListField(streamSnap, "kickedUsers")
            // The new stream starts with any PK battle state reset.
            val streamUpdate = hashMapOf<String, Any>(
                "hostId" to next,
                "viewerCount" to viewerCount,
                "streamStartedAtMillis" to streamStartedAtMillis,
                "updatedAtMs" to System.currentTimeMillis(),
                "audioOnlyStream" to true,
                "audioPartySeatCount" to audioPartySeatCount,
                "hostPrivateCallBusy" to false,
                "pkStartedAtMillis" to 0L,
                "pkHostDisplayName" to "",
                "pkGuestDisplayName" to "",
                "pkGuestUserId" to "",
                "pkBattleHostUid" to "",
                "pkBattleGuestUid" to "",
                "pkDurationSeconds" to 0L,
                "pkScoringOpen" to false,
                "pkResultPhaseEndsAtMillis" to 0L,
                "pkHostBeans" to 0L,
                "pkGuestBeans" to 0L,
                "pkHostViewerCount" to 0L,
                "pkGuestViewerCount" to 0L,
                "pkHostViewerUserIds" to emptyList<Any?>(),
                "pkGuestViewerUserIds" to emptyList<Any?>(),
            )
            if (kickedUsers.isNotEmpty()) {
                streamUpdate["kickedUsers"] = kickedUsers
            }

            // The new host's party and stream documents are written in one batch, so neither
            // exists without the other.
            firestore.batch().apply {
                set(nextPartyRef, partyUpdate, SetOptions.merge())
                set(nextStreamRef, streamUpdate, SetOptions.merge())
            }.commit().await()

            // The old stream is marked with the handoff target and time before anything is
            // removed.
            streamRef.set(
                mapOf(
                    "audioPartyHandoffToUid" to next,
                    "audioPartyHandoffAtMs" to System.currentTimeMillis(),
                    "updatedAtMs" to System.currentTimeMillis(),
                ),
                SetOptions.merge(),
            ).await()

            // Live status moves from the old host to the new one. These calls throw after three
            // failed attempts, which ends the handoff with a failure after the new documents
            // already exist.
            updateUserLiveStatus(old, null, false)
            updateUserLiveStatus(next, next, true)
            // The audio-only profile flags are set without checking the result.
            runCatching {
                users.document(next).update(hashMapOf<String, Any>("liveStreamAudioOnly" to true)).await()
            }
            runCatching {
                users.document(old).update(hashMapOf<String, Any>("liveStreamAudioOnly" to false)).await()
            }

            // The old documents stay for 2.5 seconds after the handoff marker is written, before
            // the chat copy and deletion begin.
            delay(2500L)
            // Chat messages are copied into the new stream, then the old messages are deleted;
            // each failure is only logged.
            runCatching { copyMessages(streamRef, nextStreamRef) }.exceptionOrNull()?.let {
                Log.w("FirebaseService", "handoffAudioPartyHost chat copy old=$old new=$next", it)
            }
            runCatching { deleteCollectionInBatches(streamRef.collection("messages")) }.exceptionOrNull()?.let {
                Log.w("FirebaseService", "handoffAudioPartyHost chat cleanup old=$old", it)
            }
            // The old stream and party documents are deleted last, with failures ignored.
            runCatching { streamRef.delete().await() }
            runCatching { partyRef.delete().await() }
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("FirebaseService", "handoffAudioPartyHost old=$oldHostId new=$newHostId", e)
            Result.failure(e)
        }
    }

    // ---------- Social: follow ----------
    /** Toggles whether the current user follows the target user. */
    suspend fun followUser(currentUserId: String, targetUserId: String): Result<Unit> = runCatching {
        // Blank ids fail through require, and self-follow throws.
        require(currentUserId.isNotBlank() && targetUserId.isNotBlank()) { "Failed requirement." }
        if (currentUserId == targetUserId) throw IllegalArgumentException("Cannot follow self")
        val me = fetchUserProfile(currentUserId, Source.DEFAULT) ?: throw IllegalStateException("current user profile missing")
        // True when the target is not yet in followingIds, so the call follows; otherwise it
        // unfollows.
        val isFollowing = targetUserId !in me.followingIds
        setFollowRelationship(currentUserId, targetUserId, isFollowing)
    }

    /** Host: lock or unlock a seat. */
    suspend fun setAudioPartySeatLocked(roomId: String, seatNumber: Int, locked: Boolean) {
        // The dotted path writes only seats.{n}.locked. update() fails if the stage document is
        // missing, and that is only logged.
        if (roomId.isBlank() || seatNumber < 1) return
        try {
            audioParties.document(roomId)
                .update(
                    mapOf(
                        "seats.$seatNumber.locked" to locked,
                        "updatedAtMs" to System.currentTimeMillis(),
                    )
                )
                .await()
        } catch (e: Exception) {
            Log.e("FirebaseService", "hostSetAudioPartySeatLocked", e)
        }
    }

    /**
     * Writes `isLive` and `liveRoomId` (removed when null) to the user's profile,
     * retrying up to three times with a growing delay.
     */
    suspend fun updateUserLiveStatus(uid: String, roomId: String?, isLive: Boolean) {
        // isLive is always written, and a null roomId deletes liveRoomId instead of leaving the
        // old one.
        if (uid.isBlank()) return
        val updates = hashMapOf<String, Any>(
            "isLive" to isLive,
        )
        if (roomId != null) {
            updates["liveRoomId"] = roomId
        } else {
            updates["liveRoomId"] = FieldValue.delete()
        }
        val ref = users.document(uid)
        var last: Exception? = null
        // Three attempts with waits of 280 ms and 560 ms between them. Example: two failures then
        // a success returns after about 840 ms of waiting.
        for (attempt in 0 until 3) {
            try {
                ref.update(updates).await()
                Log.d("FirebaseService", "updateUserLiveStatus: uid=$uid isLive=$isLive room=${roomId ?: "(cleared)"} attempt=${attempt + 1}")
                return
            } catch (e: Exception) {
                last = e
                Log.w("FirebaseService", "updateUserLiveStatus attempt=${attempt + 1}/3 uid=$uid", e)
                if (attempt < 2) delay(280L * (1 shl attempt))
            }
        }
        // After the third failure the last exception is thrown to the caller.
        throw last ?: IllegalStateException("updateUserLiveStatus failed uid=$uid")
    }

    /** Host: mute or unmute the mic of a seat; muting also stops its audio publishing. */
    suspend fun setAudioPartySeatMuted(roomId: String, seatNumber: Int, muted: Boolean) {
        // Blank rooms or seat numbers below 1 do nothing.
        if (roomId.isBlank() || seatNumber < 1) return
        try {
            val updates = hashMapOf<String, Any?>(
                "seats.$seatNumber.mutedByHost" to muted,
                "updatedAtMs" to System.currentTimeMillis(),
            )
            // Muting also forces publishingAudio false in the same update; unmuting leaves
            // publishing as it is.
            if (muted) {
                updates["seats.$seatNumber.publishingAudio"] = false
            }
            audioParties.document(roomId).update(updates).await()
        } catch (e: Exception) {
            Log.e("FirebaseService", "hostSetAudioPartySeatMuted", e)
        }
    }

    /** Uploads a face photo for verification; returns its download URL. */
    suspend fun uploadFaceVerificationImage(uri: Uri): String {
        // Throws when signed out.
        val uid = auth.currentUser?.uid ?: error("Not signed in")
        // A random UUID file name keeps each upload separate.
        val path = "users/$uid/verification/${UUID.randomUUID()}.jpg"
        val ref = storage.reference.child(path)
        Log.d("FirebaseService", "uploadFaceVerificationImage: path=$path")
        ref.putFile(uri).await()
        val url = ref.downloadUrl.await().toString()
        Log.d("FirebaseService", "uploadFaceVerificationImage: downloadUrl=$url")
        // Only an https download URL is returned; anything else throws.
        return if (url.startsWith("https://")) url else error("Invalid storage download URL")
    }

    /** Host: set the coin price of a seat, clamped to 0..500000. */
    suspend fun setAudioPartySeatPrice(roomId: String, seatNumber: Int, priceCoins: Int) {
        if (roomId.isBlank() || seatNumber < 1) return
        try {
            // Example: -5 becomes 0 and 600_000 becomes 500_000; stored as Long.
            val clamped = priceCoins.coerceIn(0, 500_000).toLong()
            audioParties.document(roomId)
                .update(
                    mapOf(
                        "seats.$seatNumber.priceCoins" to clamped,
                        "updatedAtMs" to System.currentTimeMillis(),
                    ),
                )
                .await()
        } catch (e: Exception) {
            Log.e("FirebaseService", "hostSetAudioPartySeatPrice", e)
        }
    }

    /**
     * Uploads a gallery photo; returns its download URL only.
     * No Firestore writes.
     */
    suspend fun uploadGalleryImage(uri: Uri): String {
        // Same flow as the face upload, under the gallery folder.
        val uid = auth.currentUser?.uid ?: error("Not signed in")
        val path = "users/$uid/gallery/${UUID.randomUUID()}.jpg"
        val ref = storage.reference.child(path)
        Log.d("FirebaseService", "uploadGalleryImage: path=$path")
        ref.putFile(uri).await()
        val url = ref.downloadUrl.await().toString()
        Log.d("FirebaseService", "uploadGalleryImage: downloadUrl=$url")
        return if (url.startsWith("https://")) url else error("Invalid storage download URL")
    }

    /** Adds delta to a live stream's viewer count in a transaction. */
    suspend fun incrementLiveStreamViewers(streamId: String, delta: Long) {
        // A blank id or a zero delta does nothing.
        if (streamId.isBlank() || delta == 0L) return
        try {
            firestore.runTransaction { tx ->
                val ref = firestore.collection("live_streams").document(streamId)
                // Read-modify-write inside the transaction, so concurrent joins and leaves do not
                // overwrite each other. The result never drops below 0 (example: 1 with delta -3
                // gives 0).
                val cur = tx.get(ref).getLong("viewerCount") ?: 0L
                // update() inside the transaction fails on a missing stream document; the error is
                // only logged.
                tx.update(ref, "viewerCount", (cur + delta).coerceAtLeast(0L))
                null
            }.await()
        } catch (e: Exception) {
            Log.e("FirebaseService", "incrementLiveStreamViewers streamId=$streamId delta=$delta", e)
        }
    }

    suspend fun uploadImage(uri: Uri): String? {
        val uid = auth.currentUser?.uid ?: error("Not signed in")
        // Same flow as the gallery upload, under the media folder, and the local URI is logged
        // too.
        val path = "users/$uid/media/${UUID.randomUUID()}.jpg"
        val ref = storage.reference.child(path)
        Log.d("FirebaseService", "uploadImage: path=$path uri=$uri")
        ref.putFile(uri).await()
        val url = ref.downloadUrl.await().toString()
        Log.d("FirebaseService", "uploadImage: downloadUrl=$url")
        return if (url.startsWith("https://")) url else {
            error("Invalid storage download URL")
        }
    }

    suspend fun leaveAudioPartySeat(seat: Int, roomId: String, userId: String) {
        // Blank ids or seat numbers below 1 do nothing.
        if (roomId.isBlank() || seat < 1 || userId.isBlank()) return
        val seatKey = seat.toString()
        try {
            val snapshot = audioParties.document(roomId).get().await()
            val seats = snapshot.get("seats") as? Map<*, *> ?: return
            val seatData = seats[seatKey] as? Map<*, *> ?: return
            val occupantId = seatData["userId"] as? String
            // Only the user sitting in the seat may leave it
            if ((occupantId ?: "").trim() != userId) return
            // Clears with alsoClearCoHost true, so a locked seat stays locked after its occupant
            // leaves.
            clearAudioPartySeat(roomId, seat, true)
        } catch (e: Exception) {
            Log.e("FirebaseService", "leaveAudioPartySeat", e)
        }
    }

    /** Marks the call room as timed out while waiting for the SDP answer. */
    suspend fun markCallNoAnswerSdpTimeout(callId: String) {
        if (callId.isBlank()) return
        runCatching {
            // update() requires the call document to exist; failures are only logged.
            callsCollection.document(callId).update(
                mapOf(
                    "status" to "NO_ANSWER_SDP_TIMEOUT",
                    "updatedAtMs" to System.currentTimeMillis(),
                ),
            ).await()
        }.onFailure { LogUtils.logFailure("markCallNoAnswerSdpTimeout failed room=", callId, "FirebaseService", it) }
    }

    suspend fun uploadProfilePhoto(uri: Uri): String {
        val uid = auth.currentUser?.uid ?: error("Not signed in")
        // A fixed path, so each new profile photo replaces the previous file.
        val path = "users/$uid/profile.jpg"
        val ref = storage.reference.child(path)
        Log.d("FirebaseService", "uploadProfilePhoto: path=$path uri=$uri")
        ref.putFile(uri).await()
        val url = ref.downloadUrl.await().toString()
        Log.d("FirebaseService", "uploadProfilePhoto: downloadUrl=$url")
        if (!url.startsWith("https://")) {
            error("Invalid storage download URL")
        }
        // Only photoUrl is updated, and the update fails if users/{uid} is missing.
        users.document(uid).update("photoUrl", url).await()
        Log.d("FirebaseService", "uploadProfilePhoto: Firestore users/$uid photoUrl updated")
        return url
    }

    /** Viewer likes the host of a live stream; the host cannot like their own stream. */
    suspend fun likeHostLiveStream(viewerId: String, hostId: String) {
        // Self-likes and blank ids are ignored.
        if (viewerId.isBlank() || hostId.isBlank() || viewerId == hostId) return
        val hostRef = users.document(hostId)
        try {
            // Each like adds 25 to the host's diamondBalance; a missing host document ends the
            // transaction with no write.
            firestore.runTransaction { tx ->
                val hostSnap = tx.get(hostRef)
                if (hostSnap.exists()) {
                    tx.update(hostRef, mapOf(
                        "diamondBalance" to FieldValue.increment(25.0)
                    ))
                }
            }.await()
            Log.d("FirebaseService", "likeHostLiveStream viewer=$viewerId -> host=$hostId")
        } catch (e: Exception) {
            Log.w("FirebaseService", "likeHostLiveStream failed", e)
        }
    }

    /**
     * Upload video to Firebase Storage. Returns download URL.
     */
    suspend fun uploadVideo(uri: Uri): String? {
        // auth null bo'lsa ham saqlaymiz ("anon")
        val uid = auth.currentUser?.uid ?: "anon"
        // The video is stored under videos with an .mp4 name, and the download URL is returned as
        // given.
        val path = "users/$uid/videos/${UUID.randomUUID()}.mp4"
        val ref = storage.reference.child(path)
        Log.d("FirebaseService", "uploadVideo: path=$path")
        ref.putFile(uri).await()
        val url = ref.downloadUrl.await().toString()
        Log.d("FirebaseService", "uploadVideo: downloadUrl=$url")
        return url
    }

    suspend fun mergeAudioPartyCoHost(hostId: String) {
        // A blank host id does nothing.
        if (hostId.isBlank()) return
        try {
            val patch = mutableMapOf<String, Any>(
                "updatedAtMs" to System.currentTimeMillis()
            )
            patch["coHostUserId"] = FieldValue.delete()
            // Removes coHostUserId and bumps updatedAtMs; update() fails on a missing stage, and
            // that is only logged.
            audioParties.document(hostId).update(patch).await()
        } catch (e: Exception) {
            AppLogger.logException("mergeAudioPartyCoHost hostId=", hostId, "FirebaseService", e)
        }
    }

    suspend fun writeVerificationApproved(uid: String, imageUrl: String?) {
        if (uid.isBlank()) return
        // All three verification flags and the star badge are set in one update, and the image URL
        // only when given.
        val updates = mutableMapOf<String, Any>(
            "isVerified" to true,
            "isFaceVerified" to true,
            "faceVerificationStatus" to "APPROVED",
            "hasStarBadge" to true
        )
        if (!imageUrl.isNullOrBlank()) {
            updates["faceVerificationImageUrl"] = imageUrl
        }
        try {
            users.document(uid).update(updates).await()
        } catch (e: Exception) {
            AppLogger.logException("writeVerificationApproved failed uid=", uid, "FirebaseService", e)
            // Rethrown so the caller knows the approval was not stored.
            throw e
        }
        Log.d("VERIFICATION", "Successfully wrote isFaceVerified=true to Firestore uid=$uid")
    }

    suspend fun addBlockedUserForHost(hostId: String, blockedId: String): Result<Unit> {
        // Blank ids, or a host blocking themselves, fail without writing.
        if (hostId.isBlank() || blockedId.isBlank() || hostId == blockedId) {
            return Result.failure(IllegalArgumentException("block: invalid args"))
        }
        // arrayUnion adds the id once; map { } turns the success value into Unit.
        return runCatching {
            users.document(hostId).update("blockedUserIds", FieldValue.arrayUnion(blockedId)).await()
            Log.d("FirebaseService", "addBlockedUserForHost host=$hostId blocked=$blockedId")
        }.onFailure { error ->
            Log.e("FirebaseService", "addBlockedUserForHost failed host=$hostId", error)
        }.map { }
    }

    fun mergeUserProfile(snapshot: com.google.firebase.firestore.DocumentSnapshot?): UserProfile? {
        // A null or missing snapshot gives null.
        if (snapshot == null || !snapshot.exists()) return null

        // toObject fills the typed profile; a parse failure is reported and yields null.
        var base = try {
            snapshot.toObject(UserProfile::class.java)
        } catch (e: Exception) {
            DiagnosticLogger.logException("Failed to parse UserProfile from document id=", snapshot.id, "FirebaseService", e)
            null
        } ?: return null

        // coins prefers the coins field, then walletBalance, then the parsed value, and both coins
        // and walletBalance get this one number.
        val coins = (snapshot.getLong("coins") ?: snapshot.getLong("walletBalance"))?.toInt() ?: base.coins

        // Explicit reads override the typed parse for fields that may be stored in other shapes.
        // Booleans accept true, "true" in any case, or a non-zero number. diamondsEarned falls
        // back to 0, not the parsed value, and an unknown verification status keeps the parsed
        // one.
        base = base.copy(
            followingIds = FirestoreFieldReader.stringList(snapshot, "followingIds") ?: base.followingIds,
            followerIds = FirestoreFieldReader.stringList(snapshot, "followerIds") ?: base.followerIds,
            likedByUserIds = FirestoreFieldReader.stringList(snapshot, "likedByUserIds") ?: base.likedByUserIds,
            blockedUserIds = FirestoreFieldReader.stringList(snapshot, "blockedUserIds") ?: base.blockedUserIds,
            coins = coins,
            walletBalance = coins,
            gems = snapshot.getLong("gems")?.toInt() ?: base.gems,
            beans = snapshot.getLong("beans")?.toInt() ?: base.beans,
            diamondsEarned = snapshot.getLong("diamondsEarned")?.toInt() ?: 0,
            giftDiamondsSpentTotal = snapshot.getLong("giftDiamondsSpentTotal") ?: base.giftDiamondsSpentTotal,
            likeMeCount = snapshot.getLong("likeMeCount")?.toInt() ?: base.likeMeCount,
            iLikeCount = snapshot.getLong("iLikeCount")?.toInt() ?: base.iLikeCount,
            totalStreamingMinutes = snapshot.getLong("totalStreamingMinutes") ?: base.totalStreamingMinutes,
            totalLiveMinutes = snapshot.getLong("totalLiveMinutes") ?: base.totalLiveMinutes,
            profileFrameId = snapshot.getString("profileFrameId")?.takeUnless { it.isBlank() }
                ?: snapshot.getString("selectedFrameId")?.takeUnless { it.isBlank() }
                ?: base.profileFrameId,
            isOnline = when (val v = snapshot.get("isOnline")) {
                is Boolean -> v
                is String -> v.equals("true", ignoreCase = true)
                is Number -> v.toInt() != 0
                else -> base.isOnline
            },
            lastSeen = snapshot.getLong("lastSeen") ?: base.lastSeen,
            isVerified = when (val v = snapshot.get("isVerified")) {
                is Boolean -> v
                is String -> v.equals("true", ignoreCase = true)
                is Number -> v.toInt() != 0
                else -> base.isVerified
            },
            isFaceVerified = when (val v = snapshot.get("isFaceVerified")) {
                is Boolean -> v
                is String -> v.equals("true", ignoreCase = true)
                is Number -> v.toInt() != 0
                else -> base.isFaceVerified
            },
            hasStarBadge = when (val v = snapshot.get("hasStarBadge")) {
                is Boolean -> v
                is String -> v.equals("true", ignoreCase = true)
                is Number -> v.toInt() != 0
                else -> base.hasStarBadge
            },
            faceVerificationStatus = snapshot.getString("faceVerificationStatus")
                ?.trim()
                ?.uppercase()
                ?.let { raw ->
                    when (raw) {
                        "PENDING" -> VerificationStatus.PENDING
                        "APPROVED" -> VerificationStatus.APPROVED
                        "REJECTED" -> VerificationStatus.REJECTED
                        "NOT_SUBMITTED" -> VerificationStatus.NOT_SUBMITTED
                        else -> base.faceVerificationStatus
                    }
                } ?: base.faceVerificationStatus
        )

        Log.d(
            "VERIFICATION",
            "toUserProfileMerged uid=${snapshot.id} isVerified=${base.isVerified} isFaceVerified=${base.isFaceVerified} faceVerificationStatus=${base.faceVerificationStatus}"
        )

        // Gathers trimmed URLs from list fields whose entries are plain strings or maps holding URL fields
        fun collectUrls(doc: DocumentSnapshot, keys: List<String>, mapKeys: List<String>, into: MutableSet<String>) {
            // Example: a field holding [" a.jpg ", {url: "b.jpg"}] adds "a.jpg" and "b.jpg". Other
            // item types are ignored, and a map adds every listed key it has.
            for (key in keys) {
                val value = doc.get(key) as? List<*> ?: continue
                for (item in value) {
                    if (item is String) {
                        val url = item.trim()
                        if (url.isNotEmpty()) into.add(url)
                    } else if (item is Map<*, *>) {
                        for (mapKey in mapKeys) {
                            val url = item[mapKey]?.toString()?.trim()
                            if (!url.isNullOrEmpty()) into.add(url)
                        }
                    }
                }
            }
        }

        // LinkedHashSet removes duplicates across the five field names while keeping first-seen
        // order.
        val momentSet = LinkedHashSet<String>()
        collectUrls(
            snapshot,
            listOf("moments", "profileMoments", "momentsUrls", "momentUrls", "momentsMedia"),
            listOf("url", "mediaUrl", "videoUrl", "imageUrl", "thumbnailUrl"),
            momentSet
        )
        val moments = momentSet.toList()

        // A blank stored email or mobile keeps the parsed value.
        val email = snapshot.getString("email")?.trim().orEmpty()
            .ifBlank { base.email }
        val mobile = snapshot.getString("mobile")?.trim().orEmpty()
            .ifBlank { base.mobile }

        // Parsed gallery photos come first, then URLs from the other field names.
        val galleryPhotoSet = LinkedHashSet<String>()
        for (photo in base.galleryPhotos) {
            val url = photo.trim()
            if (url.isNotEmpty()) galleryPhotoSet.add(url)
        }
        collectUrls(
            snapshot,
            listOf("galleryPhotos", "gallery", "photos", "profilePhotos", "images"),
            listOf("url", "mediaUrl", "imageUrl", "downloadUrl", "src", "thumbnailUrl"),
            galleryPhotoSet
        )
        val galleryPhotos = galleryPhotoSet.toList()

        // The main photo is the first non-blank valid URL among the parsed photoUrl, the raw
        // photoUrl, avatarUrl and profileImageUrl, then the first valid gallery photo, else an
        // empty string.
        val primaryImage = listOf(
            base.photoUrl.trim(),
            snapshot.getString("photoUrl")?.trim().orEmpty(),
            snapshot.getString("avatarUrl")?.trim().orEmpty(),
            snapshot.getString("profileImageUrl")?.trim().orEmpty()
        ).map { it.trim() }
            .firstOrNull { it.isNotBlank() && FirestoreFieldReader.isValidPhotoUrl(it) }
            ?: galleryPhotos.firstOrNull { FirestoreFieldReader.isValidPhotoUrl(it) }
                .orEmpty()

        var merged = base.copy(
            email = email,
            mobile = mobile,
            galleryPhotos = galleryPhotos,
            momentsMediaUrls = moments,
            photoUrl = primaryImage
        )

        // For the signed-in user, fill missing contact details from the auth account
        val currentUser = auth.currentUser
        // Only the signed-in user's own profile gets a blank email or mobile filled from the auth
        // account; stored values win.
        if (currentUser != null && currentUser.uid == merged.id) {
            val authEmail = currentUser.email?.trim().orEmpty()
            val authPhone = currentUser.phoneNumber?.trim().orEmpty()
            val storedEmail = merged.email.trim()
            val storedMobile = merged.mobile.trim()
            merged = merged.copy(
                email = storedEmail.ifBlank { authEmail },
                mobile = storedMobile.ifBlank { authPhone }
            )
        }
        return merged
    }

    // Firestore and Realtime Database helpers for audio party, call and live-stream state.


    suspend fun mergeAudioPartyNowPlaying(hostId: String, trackTitle: String, trackArtist: String) {
        // A blank host id does nothing.
        if (hostId.isBlank()) return
        try {
            // Title and artist are trimmed and capped at 200 chars each; merge leaves the rest of
            // the stage as it is.
            audioParties.document(hostId).set(
                mapOf(
                    Pair("nowPlayingTitle", trackTitle.trim().take(200)),
                    Pair("nowPlayingArtist", trackArtist.trim().take(200)),
                    Pair("updatedAtMs", System.currentTimeMillis()),
                ),
                SetOptions.merge(),
            ).await()
        } catch (e: Exception) {
            CrashReporter.logError("mergeAudioPartyNowPlaying hostId=", hostId, "FirebaseService", e)
        }
    }

    suspend fun addCallWebRtcIceCandidate(
        roomId: String,
        fromUid: String,
        candidate: String,
        sdpMid: String?,
        sdpMLineIndex: Int,
    ): Boolean {
        // Blank room or sender returns false, and errors also return false instead of throwing.
        if (roomId.isBlank() || fromUid.isBlank()) return false
        return try {
            // Candidates go into a subcollection named after the sender's uid, each as a new
            // document; a null sdpMid is stored as an empty string.
            callsCollection.document(roomId).collection(fromUid).add(
                mapOf(
                    Pair("candidate", candidate),
                    Pair("sdpMid", sdpMid ?: ""),
                    Pair("sdpMLineIndex", sdpMLineIndex),
                    Pair("createdAt", FieldValue.serverTimestamp()),
                ),
            ).await()
            true
        } catch (t: Throwable) {
            Log.e("FirebaseService", StringFormatter.concat("addCallWebRtcIceCandidate failed room=", roomId, " coll=", fromUid), t)
            false
        }
    }

    suspend fun mergeAudioPartyRoomBackground(hostId: String, roomBackgroundKey: String) {
        if (hostId.isBlank()) return
        // Example: "  " becomes "default", and longer keys are cut to 48 chars.
        val key = roomBackgroundKey.trim().ifBlank { "default" }.take(48)
        try {
            audioParties.document(hostId).set(
                mapOf(
                    Pair("roomBackgroundKey", key),
                    Pair("updatedAtMs", System.currentTimeMillis()),
                ),
                SetOptions.merge(),
            ).await()
        } catch (e: Exception) {
            CrashReporter.logError("mergeAudioPartyRoomBackground hostId=", hostId, "FirebaseService", e)
        }
    }

    // streaming minutes add karne ka
    suspend fun addHostStreamingMinutes(uid: String, deltaMinutes: Int) {
        // Blank ids or deltas of 0 or less are ignored.
        if (uid.isBlank() || deltaMinutes <= 0) return
        val ref = users.document(uid)
        try {
            // Read-modify-write on hostTotalStreamMinutes; a missing document makes update() fail,
            // which is only logged.
            firestore.runTransaction { tx ->
                val snap = tx.get(ref)
                val cur = snap.getLong("hostTotalStreamMinutes") ?: 0L
                tx.update(ref, "hostTotalStreamMinutes", cur + deltaMinutes)
                Unit
            }.await()
            Log.d("FirebaseService", "addHostStreamingMinutes uid=$uid +${deltaMinutes}m")
        } catch (e: Exception) {
            ErrorLogger2.logError("addHostStreamingMinutes failed uid=", uid, "FirebaseService", e)
        }
    }

    suspend fun mergeAudioPartyStageEmoji(hostId: String, emojiToken: String) {
        if (hostId.isBlank()) return
        // A token that is blank after trimming returns at once through the non-local return;
        // tokens are cut to 16 chars.
        val token = emojiToken.trim().take(16).ifBlank { return }
        try {
            // stageEmojiAtMs is set on every call, even when the token is the same as before.
            audioParties.document(hostId).set(
                mapOf(
                    Pair("stageEmoji", token),
                    Pair("stageEmojiAtMs", System.currentTimeMillis()),
                    Pair("updatedAtMs", System.currentTimeMillis()),
                ),
                SetOptions.merge(),
            ).await()
        } catch (e: Exception) {
            CrashReporter.logError("mergeAudioPartyStageEmoji hostId=", hostId, "FirebaseService", e)
        }
    }

    fun addValueListener(matchId: String, listener: ValueEventListener) {
        if (matchId.isBlank()) return
        // Registers on pk_matches/{matchId}; removePkListener takes the same listener off.
        pkMatchesRef.child(matchId).addValueEventListener(listener)
    }

    suspend fun mergeAudioPartyStreamSeatCount(hostId: String, seatCount: Int) {
        if (hostId.isBlank()) return
        // Normalised like every seat count: 6, 14 and 17 kept, anything else 10.
        val n = getRetryDelayMillis(seatCount)
        try {
            audioParties.document(hostId).set(
                mapOf(
                    Pair("seatCount", n),
                    Pair("updatedAtMs", System.currentTimeMillis()),
                ),
                SetOptions.merge(),
            ).await()
        } catch (e: Exception) {
            CrashReporter.logError("mergeAudioPartyStreamSeatCount hostId=", hostId, "FirebaseService", e)
        }
    }

    suspend fun addUserToLiveStreamKickedList(streamId: String, kickedUserId: String): Result<Unit> {
        if (streamId.isBlank() || kickedUserId.isBlank()) {
            return Result.failure(IllegalArgumentException("kick: invalid args"))
        }
        return try {
            // arrayUnion adds the id once; update() fails if the stream document is missing, and
            // that failure is returned.
            liveStreams.document(streamId).update(
                mapOf(
                    Pair("kickedUsers", FieldValue.arrayUnion(kickedUserId)),
                    Pair("updatedAtMs", System.currentTimeMillis()),
                ),
            ).await()
            Log.d("FirebaseService", "addUserToLiveStreamKickedList stream=$streamId user=$kickedUserId")
            Result.success(Unit)
        } catch (e: Throwable) {
            Log.e("FirebaseService", "addUserToLiveStreamKickedList failed stream=$streamId", e)
            Result.failure(e)
        }
    }

    suspend fun mergeCallWebRtcAnswer(roomId: String, sdpType: String, sdp: String): Boolean {
        if (roomId.isBlank()) return false
        return try {
            // Merge writes answer.type and answer.sdp without touching the offer or status.
            callsCollection.document(roomId).set(
                mapOf(
                    Pair(
                        "answer",
                        mapOf(
                            Pair("type", sdpType),
                            Pair("sdp", sdp),
                        ),
                    ),
                    Pair("updatedAtMs", System.currentTimeMillis()),
                ),
                SetOptions.merge(),
            ).await()
            true
        } catch (t: Throwable) {
            Log.e("FirebaseService", "mergeCallWebRtcAnswer failed room=$roomId", t)
            false
        }
    }

    suspend fun adjustPkBattlerAudienceCounts(
        hostId: String,
        hostViewerDelta: Long,
        guestViewerDelta: Long,
        viewerIdToAdd: String?,
    ) {
        // Nothing happens with a blank host or when both deltas are 0.
        if (hostId.isBlank() || (hostViewerDelta == 0L && guestViewerDelta == 0L)) return
        val uid = viewerIdToAdd?.trim()?.takeIf { it.isNotEmpty() }
        try {
            firestore.runTransaction { tx ->
                val ref = liveStreams.document(hostId)
                val snap = tx.get(ref)
                // A missing stream document ends the transaction without a write.
                if (!snap.exists()) return@runTransaction Unit
                // Counts stored as strings are parsed, and anything unparsable counts as 0.
                // Example: "12" gives 12.
                fun Any?.num(): Long = when (this) {
                    is Number -> toLong()
                    is String -> toLongOrNull() ?: 0L
                    else -> 0L
                }
                val h = (snap.getLong("hostPkAudienceCount") ?: snap.get("hostPkAudienceCount")?.num() ?: 0L)
                val g = (snap.getLong("guestPkAudienceCount") ?: snap.get("guestPkAudienceCount")?.num() ?: 0L)
                // Each count is clamped at 0. Example: host count 1 with delta -2 gives 0.
                tx.update(
                    ref,
                    mapOf(
                        Pair("hostPkAudienceCount", (h + hostViewerDelta).coerceAtLeast(0)),
                        Pair("guestPkAudienceCount", (g + guestViewerDelta).coerceAtLeast(0)),
                        Pair("updatedAtMs", System.currentTimeMillis()),
                    ),
                )
                Unit
            }.await()
        } catch (e: Exception) {
            val builder = StringBuilder("adjustPkBattlerAudienceCounts streamId=")
            builder.append(hostId)
            builder.append(" h=")
            builder.append(hostViewerDelta)
            ErrorLogger2.appendLong(builder, " g=", guestViewerDelta, " uid=")
            Log.e("FirebaseService", builder.append(uid).toString(), e)
        }
    }

    /** Chặn hai lần dọn signaling chạy song song. */
    @Volatile
    private var callSignalingCleanupInProgress = false

    // ==================== CALL 1-1 (mới) ====================

    /** Merge offer WebRTC vào document phòng gọi [room]. */
    suspend fun mergeCallWebRtcOffer(room: String, callerId: String, type: String, sdp: String): Boolean {
        // Blank room or caller returns false.
        if (room.isBlank() || callerId.isBlank()) return false
        return try {
            val offerMap = mapOf("type" to type, "sdp" to sdp)
            // Merge writes the offer, callerId and a server createdAt onto the call document
            // without removing the answer or status.
            val payload = hashMapOf<String, Any>(
                "offer" to offerMap,
                "callerId" to callerId,
                "createdAt" to FieldValue.serverTimestamp(),
                "updatedAtMs" to System.currentTimeMillis(),
            )
            callsCollection.document(room).set(payload, SetOptions.merge()).await()
            true
        } catch (e: Throwable) {
            Log.e("FirebaseService", "mergeCallWebRtcOffer failed room=$room", e)
            false
        }
    }

    /** Áp dụng thao tác game của [actorId] lên trận [battleId] trong một transaction. */
    suspend fun applyBattleGameInput(
        battleId: String,
        actorId: String,
        action: String,
        payload: Map<String, Any?> = emptyMap(),
    ): Result<Unit> {
        // Blank battle or actor ids fail before the transaction.
        if (battleId.isBlank() || actorId.isBlank()) {
            return Result.failure(IllegalArgumentException("battleId and actorId required"))
        }
        return try {
            // All reads, the battle and then the game, happen before the single write, as
            // Firestore transactions require.
            firestore.runTransaction { tx ->
                val ref = firestore.collection("battle_games").document(battleId)
                val snap = tx.get(ref)
                if (!snap.exists()) throw IllegalStateException("battle missing")
                // With a roomToken, the linked games/{token} document must exist and be active,
                // otherwise the transaction throws and the method returns a failure.
                val roomToken = snap.getString("roomToken").orEmpty()
                if (roomToken.isNotEmpty()) {
                    val gameSnap = tx.get(firestore.collection("games").document(roomToken))
                    if (!gameSnap.exists()) throw IllegalStateException("Game not found")
                    val gameStatus = gameSnap.getString("status").orEmpty()
                    if (gameStatus != BattleInstantGameEngine.STATUS_ACTIVE) {
                        throw IllegalStateException("Game not active")
                    }
                }
                val status = snap.getString("status").orEmpty()
                // An ended battle returns null with no write, and the method still reports
                // success.
                if (status == BattleInstantGameEngine.STATUS_ENDED) return@runTransaction null
                val gameRaw = snap.get("game") as? Map<*, *> ?: emptyMap<String, Any>()
                @Suppress("UNCHECKED_CAST")
                val game = HashMap<String, Any?>(gameRaw as Map<String, Any?>)
                val mutable = HashMap(game)
                // The engine steps run in this order: normalise, apply the action, then let the
                // state machine add its own fields to updates.
                BattleInstantGameEngine.normalizeMutableState(mutable)
                BattleInstantGameEngine.applyAction(actorId, action, payload, mutable)
                val updates = HashMap<String, Any?>()
                updates["game"] = mutable
                updates["status"] = BattleInstantGameEngine.STATUS_ACTIVE
                updates["updatedAtMs"] = System.currentTimeMillis()
                updates["updatedAt"] = FieldValue.serverTimestamp()
                BattleInstantGameEngine.applyStateMachineUpdates(updates, mutable)
                tx.update(ref, updates)
            }.await()
            Result.success(Unit)
        } catch (e: Throwable) {
            Log.e("FirebaseService", "applyBattleGameInput failed battle=$battleId action=$action", e)
            Result.failure(e)
        }
    }

    /** Runs the game move [action] of [actorId] on battle [battleId] as GameActionTransaction. */
    suspend fun submitAction(battleId: String, actorId: String, action: String, params: Map<String, Any?>): Result<Unit> {
        return try {
            // GameActionTransaction does the work; any error, including one thrown inside it,
            // becomes a failed Result.
            firestore.runTransaction(GameActionTransaction(this, battleId, action, params, actorId)).await()
            Result.success(Unit)
        } catch (e: Throwable) {
            Log.e("FirebaseService", "submitAction failed battle=$battleId action=$action", e)
            Result.failure(e)
        }
    }

    /**
     * A spin game event ([type]: SPIN_START, SPIN_STOP, SPIN_ROUND_RESET, ...) of round [roundId] on
     * battle [battleId], run by the signed-in user as a game move.
     */
    suspend fun sendSpinEvent(battleId: String, roundId: String, type: String, payload: SpinPayload): Result<Unit> {
        val actorId = auth.currentUser?.uid ?: return Result.failure(IllegalStateException("Not signed in"))
        // roundId is added to the params, replacing any roundId already there.
        return submitAction(battleId, actorId, type, payload.params + ("roundId" to roundId))
    }

    /** [submitAction] for a caller that passes its own continuation (a compiled suspend lambda). */
    fun sendMove(battleId: String, actorId: String, action: String, params: Map<String, Any?>, continuation: Continuation<Any?>): Any? {
        // startCoroutineUninterceptedOrReturn runs the move on the caller's continuation and
        // returns either its result or COROUTINE_SUSPENDED.
        val move: suspend () -> Any? = { submitAction(battleId, actorId, action, params) }
        return move.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Đồng bộ số ghế nghe nhìn lên doc live stream. */
    suspend fun mergeLiveStreamAudioPartySeatCount(streamId: String, tier: Int) {
        if (streamId.isBlank()) return
        // Same mapping as getRetryDelayMillis: 6, 14 and 17 are kept, anything else becomes 10.
        val max = when (tier) {
            6 -> 6L
            14 -> 14L
            17 -> 17L
            else -> 10L
        }
        try {
            liveStreams.document(streamId)
                .set(
                    mapOf(
                        "audioPartySeatCount" to max,
                        "updatedAtMs" to System.currentTimeMillis(),
                    ),
                    SetOptions.merge(),
                )
                .await()
        } catch (e: Exception) {
            Log.w("FirebaseService", "mergeLiveStreamAudioPartySeatCount streamId=$streamId", e)
        }
    }

    /**
     * Giữ nguyên tham chiếu ảnh từ xa; đường dẫn hoặc uri cục bộ được tải lên qua [uploadImage].
     */
    suspend fun normalizeImageReference(value: String): String {
        // Blank input gives an empty string without an upload.
        if (value.isBlank()) return ""
        // Remote references are returned unchanged.
        if (FirestoreFieldReader.isRemoteReference(value)) return value
        val `in` = Uri.parse(value)
        val scheme = `in`.scheme?.lowercase()
        val uri = if (scheme == ContentResolver.SCHEME_CONTENT || scheme == ContentResolver.SCHEME_FILE) {
            `in`
        } else {
            Uri.fromFile(File(value))
        }
        Log.d("FirebaseService", "normalizeImageReference: uploading local uri scheme=$scheme")
        // uploadImage throws when signed out or on a non-https URL, and that error reaches the
        // caller.
        val uploaded = uploadImage(uri)
        return uploaded.orEmpty()
    }

    /**
     * Trừ kim cương theo phút (phút gọi = [durationSec]/60 nguyên + 1) rồi cộng hạt cho [receiverUserId].
     * Trả số kim đã trừ (0 nếu bỏ qua), hoặc lỗi nếu thất bại.
     */
    suspend fun chargeCallDiamondSession(
        payerUserId: String,
        receiverUserId: String,
        durationSec: Int,
        ratePerMin: Int,
    ): Result<Int> {
        // Self-calls or blank ids charge nothing and succeed with 0.
        if (payerUserId.isBlank() || receiverUserId.isBlank() || payerUserId == receiverUserId) {
            return Result.success(0)
        }
        val rate = if (ratePerMin < 0) 0 else ratePerMin
        if (rate <= 0 || durationSec <= 0) return Result.success(0)
        // Whole minutes plus one are billed. Example: 125 s gives 2 + 1 = 3 minutes, so at rate 5
        // the total is 15 diamonds; exactly 60 s gives 2 minutes.
        val minutes = durationSec / 60 + 1
        val total = minutes * rate
        // A total of 0 or less charges nothing.
        if (total <= 0) return Result.success(0)
        return try {
            val spent = firestore.runTransaction { tx ->
                val userRef = users.document(payerUserId)
                val userSnap = tx.get(userRef)
                // Diamonds are read from stats.diamonds, and a missing map or field counts as 0.
                val stats = userSnap.data?.get("stats") as? Map<*, *>
                val diamonds = (stats?.get("diamonds") as? Number)?.toInt() ?: 0
                // Too few diamonds throws, which rolls the transaction back and returns a failed
                // Result.
                if (diamonds < total) {
                    throw IllegalStateException("Không đủ kim cương để thanh toán cuộc gọi")
                }
                // The decrement is applied inside the same transaction as the balance check.
                tx.update(userRef, "stats.diamonds", FieldValue.increment(-total.toLong()))
                total
            }.await()
            if (spent <= 0) return Result.success(spent)
            // Beans are credited only after the charge committed, outside the transaction; that
            // step logs its own failures, so the charge still returns success.
            creditCallReceiverBeansForDiamonds(spent, payerUserId, receiverUserId)
            Result.success(spent)
        } catch (e: Exception) {
            Log.w("FirebaseService", "chargeCallDiamondSession payer=$payerUserId receiver=$receiverUserId", e)
            Result.failure(e)
        }
    }
    // ==================== AUDIO PARTY SEAT ====================

    /**
     * Ghi người dùng vào ghế [slotIndex] của phòng audio party [roomId] trong một transaction.
     */
    suspend fun claimAudioPartySeat(
        roomId: String,
        slotIndex: Int,
        userId: String,
        displayName: String,
        photoUrl: String,
    ): Result<Unit> {
        // Seat numbers start at 1, and blank ids fail.
        if (roomId.isBlank() || slotIndex < 1 || userId.isBlank()) {
            return Result.failure(IllegalArgumentException("Invalid seat claim"))
        }
        val slotKey = slotIndex.toString()
        return try {
            firestore.runTransaction { tx ->
                val ref = audioParties.document(roomId)
                val raw = tx.get(ref)
                if (!raw.exists()) {
                    throw IllegalStateException("Audio party not found")
                }
                // A missing party, or one with isLocked true, refuses every claim.
                if (raw.getBoolean("isLocked") == true) {
                    throw IllegalStateException("Audio party is locked")
                }
                @Suppress("UNCHECKED_CAST")
                val slots = raw.get("seats") as? Map<String, Any?>
                    ?: throw IllegalStateException("Audio party has no valid slots")
                // The stage's seats map (seats.{n}) holds only the seats something was written to.
                val slot = slots[slotKey] as? Map<*, *> ?: emptyMap<String, Any>()
                // The seat may be empty or already held by the same user; another user's id
                // throws.
                val occupied = slot["userId"]?.toString()
                if (!occupied.isNullOrEmpty() && occupied != userId) {
                    throw IllegalStateException("Seat already occupied")
                }
                // Only userId, displayName and photoUrl of the seat change; lock, price and mute
                // flags stay.
                tx.update(ref, mapOf("seats.$slotKey.userId" to userId,
                    "seats.$slotKey.displayName" to displayName.trim(),
                    "seats.$slotKey.photoUrl" to photoUrl.trim()))
                // null is the transaction's result.
                null
            }.await()
            Result.success(Unit)
        } catch (e: Exception) {
            Log.w("FirebaseService", "claimAudioPartySeat", e)
            Result.failure(e)
        }
    }

    /** Theo dõi [limit] bản ghi cuối của phòng [roomId] bằng Flow. */
    fun observeRoom(roomId: String, limit: Long): Flow<DataSnapshot> = callbackFlow {
        // limitToLast keeps only the last limit children of rooms/{roomId}, and each change emits
        // the whole snapshot.
        val query = roomsRef.child(roomId).limitToLast(limit.toInt())
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                trySend(snapshot)
            }

            override fun onCancelled(error: DatabaseError) {
                // A cancelled listener closes the flow with the error.
                close(error.toException())
            }
        }
        query.addValueEventListener(listener)
        // awaitClose keeps the flow open until the collector stops, then removes the listener.
        awaitClose { query.removeEventListener(listener) }
    }

    /** Xóa subcollection ICE candidates của phòng gọi [room]; mỗi bước lỗi chỉ được log. */
    suspend fun cleanupCallFirestoreSignalingCollections(room: String) {
        if (room.isBlank()) return
        // The flag is per instance, so a second cleanup on the same service returns at once.
        if (callSignalingCleanupInProgress) {
            Log.d(
                "FirebaseService",
                "cleanupCallFirestoreSignalingCollections: already in progress, skip room=$room",
            )
            return
        }
        callSignalingCleanupInProgress = true
        try {
            Log.d(
                "WebRTC_Debug",
                "{\"event\":\"FIRESTORE_CLEANUP_START\",\"room\":\"$room\",\"ts\":${System.currentTimeMillis()}}",
            )
            val callRef = callsCollection.document(room)
            // Each subcollection is deleted in rounds of up to 450, and a failure in one does not
            // stop the other.
            runCatching { deleteFirstDocuments(callRef.collection("offerCandidates"), 450L) }
                .exceptionOrNull()
                ?.let { Log.w("FirebaseService", "cleanup offerCandidates failed room=$room", it) }
            runCatching { deleteFirstDocuments(callRef.collection("answerCandidates"), 450L) }
                .exceptionOrNull()
                ?.let { Log.w("FirebaseService", "cleanup answerCandidates failed room=$room", it) }
            Log.d("FirebaseService", "cleanupCallFirestoreSignalingCollections done room=$room")
        } finally {
            Log.d(
                "WebRTC_Debug",
                "{\"event\":\"FIRESTORE_CLEANUP_DONE\",\"room\":\"$room\",\"ts\":${System.currentTimeMillis()}}",
            )
            // Reset in finally, so a failure does not leave later cleanups skipped.
            callSignalingCleanupInProgress = false
        }
    }

    /**
     * Theo dõi presence của user trong các phòng ghi âm Audio Party bằng Flow.
     */
    fun observeAudioPartyPresence(userId: String): Flow<Boolean> = callbackFlow {
        // Emits whether presence/{uid} exists, not the isOnline value inside it.
        val ref = database.reference.child("presence").child(userId)
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                trySend(snapshot.exists())
            }

            override fun onCancelled(error: DatabaseError) {
                close(error.toException())
            }
        }
        ref.addValueEventListener(listener)
        awaitClose { ref.removeEventListener(listener) }
    }

    suspend fun clearAudioPartySeat(hostId: String, seat: Int, alsoClearCoHost: Boolean) {
        if (hostId.isBlank() || seat < 1) return
        try {
            val key = seat.toString()
            val ref = audioParties.document(hostId)
            val snap = ref.get().await()
            val seats = snap.get("seats") as? Map<*, *>
            // A missing seat is treated as an empty map, so the seat is still written as cleared.
            val seatMap = (seats?.get(key) as? Map<*, *>) ?: emptyMap<Any, Any>()
            val occupant = (seatMap["userId"] as? String).orEmpty().trim()
            val coHost = snap.getString("coHostUserId").orEmpty().trim()
            // The lock survives only when alsoClearCoHost is true; otherwise the seat comes back
            // unlocked. The price always stays.
            val wasLocked = alsoClearCoHost &&
                (seatMap["locked"] == true || seatMap["locked"] == 1L || seatMap["locked"].toString() == "1")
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
            updates["seats.$key"] = payloadMap
            updates["updatedAtMs"] = System.currentTimeMillis()
            // The co-host role goes with the seat its holder leaves.
            if (occupant.isNotEmpty() && occupant == coHost) {
                // Removed whether or not alsoClearCoHost is set.
                updates["coHostUserId"] = FieldValue.delete()
            }
            // One update writes the cleared map at seats.{n}, replacing all of that seat's fields.
            ref.update(updates).await()
        } catch (e: Exception) {
            Log.e("FirebaseService", "clearAudioPartySeat hostId=$hostId seat=$seat", e)
        }
    }

    fun observeAudioRoomAsync(roomId: String): Flow<AudioRoom?> = callbackFlow {
            // getOrThrow rethrows inside the listener callback when the send fails, for example
            // after the channel closed.
            val registration = observeAudioRoomRtdb(
                roomId = roomId,
                onChange = { room -> trySend(room).getOrThrow() },
                onError = { e -> CrashReporter.reportError("observeAudioRoomRtdb $roomId", "FirebaseService", e) },
            )
            awaitClose { registration.remove() }
        }

    suspend fun clearRoomRtdb(roomId: String) {
        if (roomId.isBlank()) return
        // Removes the whole rooms/{roomId} node; errors reach the caller.
        roomsRef.child(roomId).removeValue().await()
    }

    suspend fun postPkRematchAck(
        durationSeconds: Int,
        hostId: String,
        roomId: String,
        partnerUserId: String,
        partnerStreamId: String,
    ) {
        // Blank partner, host or room ids skip the write.
        if (partnerUserId.isBlank() || hostId.isBlank() || roomId.isBlank()) return
        runCatching {
            // Duration is clamped to 60..3600 seconds; a blank partner stream falls back to the
            // partner's uid.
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
                "rematchAck" to true,
            )
            // Written to the host's node with rematchAck true; postPkRematchInvite writes the
            // guest's node with isRematch true.
            pkMatchesRef.child(hostId).setValue(msg).await()
        }.onFailure { CrashReporter.logFailure("postPkRematchAck host=", hostId, "FirebaseService", it) }
    }

    suspend fun clearIncomingCall(receiverId: String) {
        // Realtime Database first; if that throws, the Firestore ringing documents are not
        // touched.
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
        // Finds every RINGING call for this receiver; single delete failures are ignored, but a
        // failed query throws.
        val snap = callsCollection
            .whereEqualTo("receiverId", receiverId)
            .whereEqualTo("status", "RINGING")
            .get()
            .await()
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
        // Computed in Long so price × quantity cannot wrap. Example: price 50, quantity 3 gives
        // 150; anything above Int.MAX_VALUE is refused.
        val totalAmount = gift.price.toLong() * quantity
        if (totalAmount <= 0 || totalAmount > Int.MAX_VALUE) {
            return GiftTransferResult.Failure("Invalid gift amount")
        }
        val totalAmountInt = totalAmount.toInt()

        return try {
            // GiftTransactionFunction gets both Int and Long forms of the total; its result is
            // cast to Int, and any error becomes a Failure.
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
            GiftTransferResult.Success(newBalance as Int)
        } catch (e: Exception) {
            Log.w("FirebaseService", "Gift transfer failed txId=$transactionId", e)
            GiftTransferResult.Failure(e.message ?: "Gift transfer failed")
        }
    }

    /** Marks the call [callId] ended in its call document. */
    suspend fun closeCall(callId: String) = setCallSessionStatus(callId, "ENDED")

    /** Removes the call document [callId] once the call is over. */
    suspend fun deleteCall(callId: String) {
        // Deleting the call document leaves its candidate subcollections; errors reach the caller.
        callsCollection.document(callId).delete().await()
    }

    /** The call invite waiting for [uid] (call_invites/<uid>), null while there is none. */
    fun observeIncomingCall(uid: String): Flow<IncomingCall?> = callbackFlow {
        // Listens until the collector stops, passing each value the listener gives on as
        // IncomingCall?.
        val ref = callInvitesRef.child(uid)
        val listener = RtdbValueListener(StateSink { trySend(it as IncomingCall?) }, this@FirebaseService)
        ref.addValueEventListener(listener)
        awaitClose { ref.removeEventListener(listener) }
    }

    suspend fun clearIncomingCallRtdb(receiverId: String) {
        if (receiverId.isBlank()) return
        // Removes the receiver's pending invite; errors reach the caller.
        callInvitesRef.child(receiverId).removeValue().await()
        Log.d("FirebaseService", "clearIncomingCallRtdb: receiverId=$receiverId")
    }







    // ============== ACTIVE BATTLES ==============

    suspend fun publishBattle(b: Battle) {
        // Host field falls back to girl1Id when hostId is blank
        var hostUid = b.hostId
        // A blank hostId falls back to girl1Id.
        if (hostUid.isBlank())
        {
            hostUid = b.girl1Id
        }

        // At least 6 sectors are recorded. Example: 4 spin sectors record 6, and 8 record 8.
        val sectorCountToStore =
            b.spinSectors
                .size
                .coerceAtLeast(6)

        // Merge writes a fresh game state over any earlier publish of the same id: girl1 has the
        // first turn, turn count 0, no emoji challenge, no spin, and lastWinnerSectorIndex -1,
        // which battleFromSnapshot reads back as null.
        val data = hashMapOf(
            "id" to b.id, "gameType" to b.gameType.name, "hostId" to hostUid,
            "girl1Id" to b.girl1Id, "girl2Id" to b.girl2Id, "girl1Name" to b.girl1Name, "girl2Name" to b.girl2Name,
            "status" to b.status.name, "startTime" to b.startTime, "prizePool" to b.prizePool,
            "viewerCount" to b.viewerCount, "girl1Votes" to b.totalVotesGirl1, "girl2Votes" to b.totalVotesGirl2,
            "girl1Score" to b.girl1Score, "girl2Score" to b.girl2Score,
            "currentTurnUserId" to b.girl1Id,
            "emojiGameTurnCount" to 0,
            "currentEmojiChallengeEmoji" to "",
            "currentEmojiChallengeRightName" to "",
            "currentEmojiChallengeOptions" to emptyList<String>(),
            "currentEmojiChallengeIsSolved" to false,
            "currentEmojiChallengeSolvedBy" to "",
            "isSpinning" to false,
            "lastWinnerSectorIndex" to -1,
            "spinSectorCount" to sectorCountToStore,
            "girl1HasSpun" to false,
            "girl2HasSpun" to false,
            "spinBreakStartedAtMs" to 0L,
            "openedBoxes" to emptyList<String>(),
            // What the set-up collected, read back by battleFromSnapshot.
            "questions" to b.questions, "spinSectors" to b.spinSectors, "boxes" to b.boxes,
            "gameStateVersion" to 0L,
            "gameStatePhase" to "LOBBY",
            "gameStateLastActorId" to "",
            "gameStateUpdatedAtMs" to System.currentTimeMillis(),
            "updatedAtMs" to System.currentTimeMillis()
        )
        // Written to battles/{b.id}; a failure throws to the caller.
        battleDocuments.document(b.id).set(data, SetOptions.merge()).await()
        Log.d("FirebaseService", "publishBattle: doc=${b.id} type=${b.gameType} status=${b.status} hostId=$hostUid")
    }

    /**
     * Clears PK fields on [liveStreams]/[streamId] **only if** that document already exists.
     * Avoids creating a stub doc that contains only pk* keys.
     */
    suspend fun clearLiveStreamPkBannerIfDocumentExists(streamId: String) {
        if (streamId.isBlank()) return
        val docSnap =
            try {
                // A failed read is logged and ends the method without writing.
                liveStreams.document(streamId).get().await()
            } catch (e: Throwable) {
                Log.w("FirebaseService", "clearLiveStreamPkBannerIfDocumentExists get failed streamId=$streamId", e)
                return
            }
        if (!docSnap.exists()) {
            return
        }
        clearLiveStreamPkBanner(streamId)
    }

    suspend fun clearLiveStreamPkBanner(streamId: String) {
        if (streamId.isBlank()) return
        try {
            // Merge resets the PK fields but keeps pkHostBeans and pkGuestBeans; errors are only
            // logged.
            liveStreams.document(streamId).set(
                mapOf(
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
                    "updatedAtMs" to System.currentTimeMillis(),
                ),
                SetOptions.merge(),
            ).await()
        } catch (e: Throwable) {
            Log.w("FirebaseService", "clearLiveStreamPkBanner streamId=$streamId", e)
        }
    }

    /**
     * Live stream PK: publishes the same session fields on the **host** and **guest** [liveStreams] docs.
     */
    suspend fun publishLiveStreamPkBattle(
        hostUid: String,
        guestUid: String,
        hostLabel: String,
        guestLabel: String,
        durationSeconds: Int,
        resetScores: Boolean,
    ) {
        val host = hostUid.trim()
        val guest = guestUid.trim()
        // Blank ids, or a host battling themselves, skip the write.
        if (host.isBlank() || guest.isBlank() || host == guest) return
        val dur = durationSeconds.coerceIn(60, 3600)
        val now = System.currentTimeMillis()
        // Blank labels show as Host and Guest.
        val hostSafeLabel = hostLabel.trim().ifBlank { "Host" }
        val guestSafeLabel = guestLabel.trim().ifBlank { "Guest" }
        // Both documents get the same map, so the host and guest streams show the same PK state;
        // scoring opens and the result phase is cleared.
        val data =
            mutableMapOf<String, Any>(
                "pkStartedAtMillis" to now,
                "pkHostDisplayName" to hostSafeLabel,
                "pkGuestDisplayName" to guestSafeLabel,
                "pkGuestUserId" to guest,
                "pkBattleHostUid" to host,
                "pkBattleGuestUid" to guest,
                "pkDurationSeconds" to dur,
                "pkScoringOpen" to true,
                "pkResultPhaseEndsAtMillis" to 0L,
                "updatedAtMs" to now,
            )
        // Only with resetScores are the bean scores and viewer lists zeroed; otherwise the
        // previous scores continue.
        if (resetScores) {
            data["pkHostBeans"] = 0L
            data["pkGuestBeans"] = 0L
            data["pkHostViewerCount"] = 0L
            data["pkGuestViewerCount"] = 0L
            data["pkHostViewerUserIds"] = emptyList<String>()
            data["pkGuestViewerUserIds"] = emptyList<String>()
        }
        try {
            // The host document is written first, and if that fails the guest is not written.
            liveStreams.document(host).set(data, SetOptions.merge()).await()
            // Make sure the guest stream doc exists before mirroring the PK fields onto it.
            try {
                // ensureLiveStreamDocument without reset merges only hostId and updatedAtMs, so
                // the guest's existing fields stay.
                ensureLiveStreamDocument(guest, guest, false, false, null)
            } catch (e: Throwable) {
                Log.w("FirebaseService", "publishLiveStreamPkBattle ensure guest doc uid=$guest", e)
            }
            liveStreams.document(guest).set(data, SetOptions.merge()).await()
        } catch (e: Throwable) {
            Log.e("FirebaseService", "publishLiveStreamPkBattle host=$host guest=$guest", e)
        }
    }

    suspend fun removeBlockedUserForHost(hostUid: String, blockedUid: String): Result<Unit> {
        // Blank ids fail without writing; arrayRemove removes every copy of the id.
        if (hostUid.isBlank() || blockedUid.isBlank()) {
            return Result.failure(IllegalArgumentException("unblock: invalid args"))
        }
        return runCatching {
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
        // A guest equal to the host is cleared only once.
        if (host.isNotEmpty()) {
            clearLiveStreamPkBanner(host)
        }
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
            pkQueueRef.runTransaction(object : Transaction.Handler {
                // Sets pk_queue/{pkId} to null; the Realtime Database reruns this handler on
                // conflict.
                override fun doTransaction(currentData: MutableData): Transaction.Result {
                    currentData.child(pkId).value = null
                    return Transaction.success(currentData)
                }

                override fun onComplete(
                    error: DatabaseError?,
                    committed: Boolean,
                    snapshot: DataSnapshot?
                ) {
                    // Resumes whatever the outcome, so an aborted or failed transaction still goes
                    // on to remove the match node.
                    if (cont.isActive) {
                        cont.resume(Unit)
                    }
                }
            })
        }

        // Removes pk_matches/{pkId}; a failure here throws.
        pkMatchesRef.child(pkId).removeValue().await()
    }

    /** Tek UID için PK maç sinyalini siler. */
    suspend fun clearPkMatchSignal(uid: String) {
        if (uid.isBlank()) return
        runCatching {
            // Failures are logged, not thrown.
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
        // Status is trimmed and lowercased. Example: "Accepted " becomes "accepted".
        val status = rawStatus.trim().lowercase()
        if (host.isEmpty() || from.isEmpty() || status.isEmpty()) {
            return
        }
        try {
            // Merge keeps the requester's name, photo and requestedAtMs.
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
            Log.e(
                TAG,
                "resolveAudioPartyVideoCallRequest host=$host from=$from status=$status",
                e
            )
        }
    }

    fun removePkListener(roomId: String, listener: ValueEventListener) {
        if (roomId.isBlank()) return
        pkMatchesRef.child(roomId).removeEventListener(listener)
    }

    /** Closes PK scoring and keeps the result phase open for 30 seconds. */
    suspend fun closePkBattleScoring(streamId: String) {
        if (streamId.isBlank()) return
        runCatching {
            val nowMs = System.currentTimeMillis()
            // Example: now 1_000_000 means the result phase ends at 1_030_000.
            val holdUntil = nowMs + 30_000L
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
            // The host's pkStartedAtMillis is read before scoring closes, and a failed read counts
            // as 0.
            val hostDoc = runCatching { liveStreams.document(host).get().await() }.getOrNull()
            pkStartedAtMillis =
                hostDoc?.takeIf { it.exists() }?.getLong("pkStartedAtMillis") ?: 0L
            closePkBattleScoring(host)
        }
        if (guest.isNotEmpty() && guest != host) {
            closePkBattleScoring(guest)
        }
        // Chat from PK start to now is deleted only when a start time was found.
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
        // The returns inside runCatching leave the whole method, so those cases give the fallback
        // directly.
        return runCatching {
            val doc = liveStreams.document(streamId).get().await()
            if (!doc.exists()) return fallbackMillis
            val ms = doc.getLong("pkStartedAtMillis") ?: 0L
            if (ms <= 0L) return fallbackMillis
            // A blank pkBattleHostUid counts as the stream id itself.
            val hostUid = run {
                val h = doc.getString("pkBattleHostUid").orEmpty().trim()
                if (h.isBlank()) streamId else h
            }
            // pkBattleGuestUid wins, with pkGuestUserId as fallback.
            val guestUid = doc.getString("pkBattleGuestUid").orEmpty().trim().ifBlank {
                doc.getString("pkGuestUserId").orEmpty().trim()
            }
            // A match with a missing guest, or the same uid on both sides, gives the fallback.
            if (guestUid.isBlank() || hostUid.isBlank() || hostUid == guestUid) return fallbackMillis
            ms
        }.getOrElse { fallbackMillis }
    }

    /** Stops [listener] from hearing the live signals of [streamId]. */
    fun removeLiveSignalsListener(streamId: String, listener: ChildEventListener) {
        database.reference.child("live_signals").child(streamId).removeEventListener(listener)
    }

    /** Posts a challenge with [title] to the live stream [liveId]. */
    suspend fun submitChallenge(liveId: String, title: String) {
        // Signed-out senders are stored as an empty id; failures are only logged.
        runCatching {
            liveStreams.document(liveId).collection("challenges").add(
                mapOf("title" to title.trim(), "senderId" to auth.currentUser?.uid.orEmpty(), "timestamp" to System.currentTimeMillis()),
            ).await()
        }.onFailure { Log.w("FirebaseService", "submitChallenge live=$liveId", it) }
    }

    /** Invites [targetId] to join [hostId]'s live stream. */
    suspend fun sendLiveInvite(hostId: String, targetId: String) {
        runCatching {
            // Overwrites any earlier invite for the target; streamId is the host id.
            database.reference.child("live_invites").child(targetId).setValue(
                mapOf("fromUserId" to hostId, "streamId" to hostId, "timestamp" to ServerValue.TIMESTAMP),
            ).await()
        }.onFailure { Log.w("FirebaseService", "sendLiveInvite host=$hostId target=$targetId", it) }
    }

    suspend fun sendLike(uid: String, targetId: String) {
        runCatching {
            // Two separate updates: if the first fails the second is skipped, and if the second
            // fails the first stays.
            users.document(targetId).update("likedByUserIds", FieldValue.arrayUnion(uid), "likeMeCount", FieldValue.increment(1L)).await()
            users.document(uid).update("iLikeCount", FieldValue.increment(1L)).await()
        }.onFailure { Log.w("FirebaseService", "sendLike $uid -> $targetId", it) }
    }

    suspend fun removeLike(uid: String, targetId: String) {
        runCatching {
            // Same two-step order as sendLike, with the counts going down.
            users.document(targetId).update("likedByUserIds", FieldValue.arrayRemove(uid), "likeMeCount", FieldValue.increment(-1L)).await()
            users.document(uid).update("iLikeCount", FieldValue.increment(-1L)).await()
        }.onFailure { Log.w("FirebaseService", "removeLike $uid -> $targetId", it) }
    }

    /** After a PK battle the guest goes back to watching the host's own live stream. */
    suspend fun rejoinHostLive(hostUserId: String, listenerUserId: String) {
        // Each step runs separately so a failure in one does not stop the other.
        runCatching { incrementLiveStreamViewers(hostUserId, 1L) }
        runCatching { database.reference.child("pk_returns").child(listenerUserId).removeValue().await() }
    }

    /** [listener] hears when the battle host posts that the PK is over (pk_returns/{uid}). */
    fun listenForPkReturn(listenerUserId: String, listener: (Any?) -> Unit): ListenerRegistration {
        val ref = database.reference.child("pk_returns").child(listenerUserId)
        // Only snapshots with data are forwarded; removal and cancellation are silent.
        val registered = ref.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) listener(snapshot.value)
            }

            override fun onCancelled(error: DatabaseError) {}
        })
        // The returned registration removes the listener.
        return ListenerRegistration { ref.removeEventListener(registered) }
    }

    /** A player leaving a live battle forfeits it to the other player. */
    suspend fun leaveBattle(battle: Battle, userId: String) {
        runCatching {
            // Marks the battle FINISHED and records who forfeited; errors are only logged.
            battleDocuments.document(battle.id).update(
                "status", BattleStatus.FINISHED.name,
                "forfeitedBy", userId,
                "updatedAtMs", System.currentTimeMillis(),
            ).await()
        }.onFailure { Log.w("FirebaseService", "leaveBattle ${battle.id}", it) }
    }

    /** A gift from [senderUid] to [receiverId] paid once under [invoiceId], credited in [hostId]'s room. */
    suspend fun sendGift(
        senderUid: String,
        receiverId: String,
        gift: Gift,
        quantity: Int,
        invoiceId: String,
        hostId: String,
        senderName: String,
    ): GiftResult {
        // Example: price 20 × quantity 5 gives 100 coins, passed on as the coins argument.
        val amount = gift.price.toLong() * quantity
        if (quantity <= 0 || amount <= 0L || amount > Int.MAX_VALUE) return GiftResult.Failure("Invalid gift amount")
        // pkRoomId is passed only for ids with the pk_room_ prefix that buildPkRoomId produces;
        // beans is 0.
        val result = sendGift(invoiceId, senderUid, receiverId, amount.toInt(), gift, hostId.takeIf { it.startsWith("pk_room_") }, 0L)
        if (result is GiftResult.Success && hostId.isNotBlank()) {
            // The chat message is written only after a successful payment and reuses invoiceId as
            // its message id; its own Result is ignored.
            sendLiveGift(hostId, invoiceId, senderUid, senderName, gift, quantity, receiverId)
        }
        return result
    }

    /** The direct chat between two users, created on first use; null when the pair is not valid. */
    suspend fun createOrGetChatroom(firstUserId: String, secondUserId: String): String? {
        // buildChatId decides validity; an empty id returns null.
        val chatId = FirestoreFieldReader.buildChatId(firstUserId, secondUserId)
        if (chatId.isEmpty()) return null
        return runCatching {
            // Sorted participants store the same pair whichever user calls first, and merge keeps
            // other fields; any failure returns null.
            firestore.collection("chatrooms").document(chatId).set(
                mapOf("participants" to listOf(firstUserId, secondUserId).sorted(), "updatedAtMs" to System.currentTimeMillis()),
                SetOptions.merge(),
            ).await()
            chatId
        }.getOrNull()
    }

    /** Sends a text message; true once it is stored. */
    suspend fun sendMessageOnline(senderId: String, receiverId: String, text: String): Boolean =
        sendMessage(Message(senderId = senderId, receiverId = receiverId, text = text, type = "text", timestamp = System.currentTimeMillis())).isSuccess

    /** A gift sent in a private chat: paid like any gift, then shown in the chat. */
    suspend fun sendChatGift(gift: Gift, senderId: String, receiverId: String) {
        // A random transaction id and quantity 1 each time; the chat message is sent only after
        // the transfer succeeds.
        when (val result = sendGift(java.util.UUID.randomUUID().toString(), senderId, receiverId, gift, 1)) {
            is GiftTransferResult.Success -> sendMessage(
                Message(senderId = senderId, receiverId = receiverId, text = gift.name, type = "gift", giftId = gift.id,
                    giftImageUrl = gift.thumbnailUrl.ifBlank { null }, timestamp = System.currentTimeMillis()),
            )
            is GiftTransferResult.Failure -> Log.w("FirebaseService", "sendChatGift: ${result.reason}")
        }
    }

    /** Marks the user available again (online, not in a call). */
    suspend fun updateUserAvailability(uid: String) {
        // update() fails on a missing user, and that is only logged.
        runCatching { users.document(uid).update("isOnline", true, "inCall", false).await() }
            .onFailure { Log.w("FirebaseService", "updateUserAvailability uid=$uid", it) }
    }

    /** Joins the PK queue: a match at once, an empty queue (now waiting), or an error. */
    suspend fun enterPkQueue(durationSeconds: Int, userId: String, streamId: String): Any =
        findOrCreatePkMatch(durationSeconds, userId, streamId)

    /** Takes the user out of the PK queue when the waiting entry is theirs. */
    suspend fun removeFromPkQueue(userId: String) {
        // Waits for the transaction to complete, whatever its result.
        suspendCancellableCoroutine<Unit> { cont ->
            pkQueueRef.runTransaction(object : Transaction.Handler {
                override fun doTransaction(currentData: MutableData): Transaction.Result {
                    // pk_queue is read as a single waiting entry, and it is cleared only when its
                    // userId is this user, so another user's waiting entry stays.
                    if ((currentData.value as? Map<*, *>)?.get("userId") == userId) currentData.value = null
                    return Transaction.success(currentData)
                }

                override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
                    if (cont.isActive) cont.resume(Unit)
                }
            })
        }
    }

    /** A host's like of a live chatter: the same toggle as toggleLike (true when the like was added). */
    suspend fun likeLiveChatter(uid: String, targetUid: String): Result<Boolean> = toggleLike(uid, targetUid)

    /**
     * Stores the signed-in user's basic info (display name and photo, as given) on the user
     * document [userId], with the Firebase uid it belongs to.
     */
    suspend fun saveUserBasicInfo(userId: String, authUid: String, name: String, photoUrl: String) {
        // Merge writes only authUid, name and photoUrl.
        if (userId.isBlank()) return
        users.document(userId).set(
            mapOf("authUid" to authUid, "name" to name, "photoUrl" to photoUrl),
            com.google.firebase.firestore.SetOptions.merge(),
        ).await()
    }

    /** A user's stored profile (fetchUserProfile under the name the call jobs use). */
    suspend fun fetchUser(id: String, source: Source): UserProfile? = fetchUserProfile(id, source)

    /** The room info of the live stream [streamId] (its live_streams document), each time it changes. */
    @Suppress("UNCHECKED_CAST")
    fun observeLiveStream(streamId: String): Flow<LiveStreamRoomInfo> =
        callbackFlow<Any?>(FirebaseObserverFlow(this, streamId, null, 7) as suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit)
            .filterIsInstance<LiveStreamRoomInfo>()

    /** The user's profile as stored, each time it changes (null while the document is missing). */
    fun observeUserProfile(userId: String): Flow<UserProfile?> = callbackFlow {
        // Listener errors are logged and the flow stays open.
        val registration = users.document(userId).addSnapshotListener { snap, error ->
            if (error != null) {
                Log.w("FirebaseService", "observeUserProfile uid=$userId", error)
                return@addSnapshotListener
            }
            // A missing document emits null through mergeUserProfile.
            trySend(mergeUserProfile(snap))
        }
        awaitClose { registration.remove() }
    }

    /** The gender the user wants to see, from their user document, each time it changes. */
    fun observePreferredGender(userId: String): Flow<String?> = callbackFlow {
        val registration = users.document(userId).addSnapshotListener { snap, error ->
            if (error != null) {
                Log.w("FirebaseService", "observePreferredGender uid=$userId", error)
                return@addSnapshotListener
            }
            // Blank preferences emit null.
            trySend(snap?.getString("preferredGender")?.trim()?.takeIf { it.isNotEmpty() })
        }
        awaitClose { registration.remove() }
    }

    /**
     * Query errors are ignored: a null snapshot emits nothing and the flow stays open.
     */
    private fun <T> queryFlow(query: com.google.firebase.firestore.Query, map: (com.google.firebase.firestore.QuerySnapshot) -> T): Flow<T> =
        callbackFlow {
            val registration = query.addSnapshotListener { snap, _ -> if (snap != null) trySend(map(snap)) }
            awaitClose { registration.remove() }
        }

    /** The gift catalog, as it changes. */
    fun observeGifts(): Flow<List<Gift>> = callbackFlow { FirestoreListenerCoroutine(this@FirebaseService, 3)(ListenerScope(this as ProducerScope<Any?>)) }

    /** The comments of the signed-in user's own live stream. */
    fun observeLiveComments(): Flow<List<LiveStreamChatMessage>> =
        queryFlow(liveStreams.document(auth.currentUser?.uid ?: "-").collection("messages").orderBy("timestamp", com.google.firebase.firestore.Query.Direction.ASCENDING)) { snap ->
            snap.documents.mapNotNull { doc -> doc.toObject(LiveStreamChatMessage::class.java)?.copy(id = doc.id) }
        }

    /** The chat of the stream or call room [docId] (comments and gifts) from [minTimestampMs] on. */
    fun observeWebRtc(docId: String, minTimestampMs: Long): Flow<List<LiveStreamChatMessage>> =
        queryFlow(
            liveStreams.document(docId).collection("messages")
                .whereGreaterThanOrEqualTo("timestamp", minTimestampMs)
                .orderBy("timestamp", com.google.firebase.firestore.Query.Direction.ASCENDING),
        ) { snap -> snap.documents.mapNotNull { doc -> doc.toObject(LiveStreamChatMessage::class.java)?.copy(id = doc.id) } }

    /** The audio party stage of the signed-in user's own stream. */
    fun observeAudioParty(): Flow<AudioPartyStreamState> = callbackFlow {
        // The user id is read when collection starts; signed out, the "-" id is used.
        val registration = audioParties.document(auth.currentUser?.uid ?: "-").addSnapshotListener { snap, _ ->
            if (snap != null) trySend(snap.toAudioPartyStreamState())
        }
        awaitClose { registration.remove() }
    }

    /** Users online now. */
    fun observePresence(): Flow<List<UserProfile>> =
        queryFlow(users.whereEqualTo("isOnline", true)) { snap -> snap.documents.mapNotNull { mergeUserProfile(it) } }

    /** Users live now. */
    fun observeRooms(): Flow<List<UserProfile>> =
        callbackFlow { FirestoreListenerCoroutine(this@FirebaseService, 5)(ListenerScope(this as ProducerScope<Any?>)) }

    /** Gifts the signed-in user received, newest last, from the gift transaction log. */
    fun observeNotifications(): Flow<List<LiveStreamChatMessage>> =
        queryFlow(transactions.whereEqualTo("hostId", auth.currentUser?.uid ?: "-")) { snap ->
            snap.documents.map { doc ->
                LiveStreamChatMessage(
                    id = doc.id,
                    senderId = doc.getString("senderId").orEmpty(),
                    type = "gift",
                    giftId = doc.getString("giftId").orEmpty(),
                    giftName = doc.getString("giftName").orEmpty(),
                    text = doc.getString("giftName").orEmpty(),
                    timestamp = doc.getTimestamp("createdAt")?.toDate()?.time ?: 0L,
                )
            }.sortedBy { it.timestamp }
        }

    /** The PK match node of [uid] (pk_matches/{uid}), where rematch invites and answers arrive. */
    fun listenPkBattle(uid: String, listener: ValueEventListener) {
        // Adds a listener on pk_matches/{uid}; removePkListener removes it.
        pkMatchesRef.child(uid).addValueEventListener(listener)
    }

    suspend fun clearPkBattle(uid: String) {
        if (uid.isBlank()) return
        // Removes the node; errors reach the caller.
        pkMatchesRef.child(uid).removeValue().await()
    }

    /** Invites [guestId] to a rematch of [hostId]'s PK battle. */
    suspend fun invitePkBattle(durationSeconds: Int, guestId: String, battleId: String, hostId: String, streamId: String) {
        // Writes type rematch_invite to the guest's node, overwriting any earlier signal there.
        pkMatchesRef.child(guestId).setValue(
            mapOf("type" to "rematch_invite", "fromUserId" to hostId, "battleId" to battleId, "streamId" to streamId,
                "durationSeconds" to durationSeconds, "timestamp" to System.currentTimeMillis()),
        ).await()
    }

    /** The guest accepts [hostId]'s rematch invite. */
    suspend fun updatePkBattle(durationSeconds: Int, hostId: String, guestId: String, battleId: String, streamId: String) {
        // Writes type rematch_ack to the host's node, overwriting any earlier signal there.
        pkMatchesRef.child(hostId).setValue(
            mapOf("type" to "rematch_ack", "fromUserId" to guestId, "battleId" to battleId, "streamId" to streamId,
                "durationSeconds" to durationSeconds, "timestamp" to System.currentTimeMillis()),
        ).await()
    }

    /** The form the store listeners call it by on the service. */
    fun logListenerError(context: String, e: FirebaseFirestoreException?) = Companion.logListenerError(context, e)

    /** A battle document as the battle listener (FirestoreEventListener kind 2) reads it. */
    fun battleFromSnapshot(doc: DocumentSnapshot): Battle? = with(Companion) { doc.battleFromSnapshot() }

    /**
     * State here is shared by every instance: the user cache and its mutex, along with the battle
     * parser and listener-error logging.
     */
    companion object {
        // ---- companion object 

        /** The ICE servers of a getTurnCredentials answer, read by [service]'s parseIceServers. */
        @JvmStatic
        fun parseTurnCredentials(service: FirebaseService?, config: Map<*, *>): List<PeerConnection.IceServer> =
            service!!.parseIceServers(config as Map<String, Any?>)

        @JvmStatic
        fun buildPkRoomId(uid1: String, uid2: String): String {
            // Sorting makes the id the same for either argument order. Example: ("b", "a") gives
            // pk_room_a_b.
            val (first, second) = listOf(uid1, uid2).sorted()
            return "pk_room_${first}_$second"
        }

        private fun DocumentSnapshot.battleFromSnapshot(): Battle? {
            val m = data ?: return null
            return try {
                // Unknown or missing enum names fall back to QUIZ and STARTING_SOON.
                val gameType = runCatching { GameType.valueOf(m["gameType"]?.toString() ?: "") }.getOrDefault(GameType.QUIZ)
                val status = runCatching { BattleStatus.valueOf(m["status"]?.toString() ?: "") }.getOrDefault(BattleStatus.STARTING_SOON)
                val g1 = m["girl1Id"]?.toString().orEmpty()
                val d = m
                // A blank emoji means no current challenge.
                val currentEmojiChallenge = m["currentEmojiChallengeEmoji"]?.toString()?.let { e ->
                    if (e.isNotBlank()) EmojiChallenge(
                        emoji = e,
                        correctAnswer = d["currentEmojiChallengeRightName"]?.toString() ?: "",
                        options = (d["currentEmojiChallengeOptions"] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList(),
                        isSolved = d["currentEmojiChallengeIsSolved"] as? Boolean ?: false,
                        solvedBy = d["currentEmojiChallengeSolvedBy"]?.toString()?.takeIf { it.isNotBlank() }
                    ) else null
                }
                // Only numeric entries count as opened box indexes.
                val openedBoxesRaw = (m["openedBoxes"] as? List<*>)?.mapNotNull { (it as? Number)?.toInt() }
                val openedBoxesSet = openedBoxesRaw?.toSet() ?: emptySet()
                // A blank turn falls back to girl1Id.
                val currentTurnUserId = m["currentTurnUserId"]?.toString().orEmpty()
                    .ifBlank { g1 }
                // The set-up's content (quiz questions, spin sectors, box rewards) as publishBattle stored it.
                val setup = runCatching { toObject(Battle::class.java) }.getOrNull()
                // Every battle gets exactly four boxes, with DIAMONDS and 0 where the set-up has
                // fewer. A negative lastWinnerSectorIndex becomes null, and hostId falls back to
                // girl1Id.
                Battle(
                    id = m["id"]?.toString() ?: id,
                    gameType = gameType,
                    hostId = m["hostId"]?.toString().orEmpty().ifBlank { g1 },
                    girl1Id = g1,
                    girl2Id = m["girl2Id"]?.toString().orEmpty(),
                    girl1Name = m["girl1Name"]?.toString().orEmpty(),
                    girl2Name = m["girl2Name"]?.toString().orEmpty(),
                    girl1Score = (m["girl1Score"] as? Number)?.toInt() ?: 0,
                    girl2Score = (m["girl2Score"] as? Number)?.toInt() ?: 0,
                    totalVotesGirl1 = (m["girl1Votes"] as? Number)?.toInt() ?: 0,
                    totalVotesGirl2 = (m["girl2Votes"] as? Number)?.toInt() ?: 0,
                    status = status,
                    startTime = (m["startTime"] as? Number)?.toLong() ?: 0L,
                    prizePool = (m["prizePool"] as? Number)?.toInt() ?: 0,
                    lastWinnerSectorIndex = (m["lastWinnerSectorIndex"] as? Number)?.toInt()?.takeIf { it >= 0 },
                    isSpinning = m["isSpinning"] as? Boolean ?: false,
                    boxes = List(4) { i ->
                        MysteryBoxContent(
                            boxId = i,
                            rewardType = setup?.boxes?.getOrNull(i)?.rewardType ?: MysteryRewardType.DIAMONDS,
                            amount = setup?.boxes?.getOrNull(i)?.amount ?: 0,
                            isOpened = i in openedBoxesSet
                        )
                    },
                    spinSectors = setup?.spinSectors.orEmpty(),
                    questions = setup?.questions.orEmpty(),
                    emojiChallenge = currentEmojiChallenge,
                    currentTurnUserId = currentTurnUserId,
                    emojiGameTurnCount = (m["emojiGameTurnCount"] as? Number)?.toInt() ?: 0,
                    viewerCount = (m["viewerCount"] as? Number)?.toInt() ?: 0,
                    girl1HasSpun = (m["girl1HasSpun"] as? Boolean) ?: false,
                    girl2HasSpun = (m["girl2HasSpun"] as? Boolean) ?: false,
                    spinBreakStartedAtMs = (m["spinBreakStartedAtMs"] as? Number)?.toLong() ?: 0L
                )
            } catch (e: Exception) {
                // Any parse error skips this document with null.
                Log.e("FirebaseService", "battleFromFirestore: skip doc ${id}", e)
                null
            }
        }

        /** The form the live chat listener calls it by: the service first. */
        @JvmStatic
        fun logListenerError(@Suppress("UNUSED_PARAMETER") service: FirebaseService, context: String, e: FirebaseFirestoreException?) =
            logListenerError(context, e)

        /** A battle document as the battles lobby listener (FirestoreSnapshotListener kind 0) reads it: the service first. */
        @JvmStatic
        fun battleFromSnapshot(service: FirebaseService, doc: DocumentSnapshot): Battle? = service.battleFromSnapshot(doc)

        private fun logListenerError(context: String, e: FirebaseFirestoreException?) {
            // A null exception logs nothing.
            if (e == null) return
            val msg = e.message.orEmpty()
            val hint = when (e.code) {
                FirebaseFirestoreException.Code.PERMISSION_DENIED ->
                    " — PERMISSION_DENIED: check Firestore Security Rules for this listener/query."
                FirebaseFirestoreException.Code.FAILED_PRECONDITION ->
                    " — FAILED_PRECONDITION / MISSING_INDEX: create composite index if a console URL appears below."
                FirebaseFirestoreException.Code.UNAVAILABLE ->
                    " — UNAVAILABLE: network or service issue."
                else -> ""
            }
            Log.e(
                "FirebaseService",
                "Firestore snapshot [$context]: code=${e.code} message=$msg$hint",
                e
            )
            if (e.code == FirebaseFirestoreException.Code.PERMISSION_DENIED) {
                Log.e("FirebaseService", "PERMISSION_DENIED context=[$context] — verify rules allow read for this query.")
            }
            // When the message carries a console link, the link is logged on its own and the
            // method ends before the index hint below.
            Regex("https://console\\.firebase\\.google\\.com[^\\s)]+").find(msg)?.value?.let { url ->
                Log.e("FirebaseService", "MISSING_INDEX (open link to create index): $url")
                return
            }
            if (e.code == FirebaseFirestoreException.Code.FAILED_PRECONDITION && msg.contains("index", ignoreCase = true)) {
                Log.e("FirebaseService", "FAILED_PRECONDITION — check full error message above for index / query constraints.")
            }
        }

        @Volatile
        private var lastCleanupMillis: Long = 0L

        private var emojiChallengePool: List<EmojiChallenge>? = null

        private val mutex = Mutex()

        /**
         * Maps 6, 14 and 17 to themselves and every other value to 10; the seat-count methods use
         * it. Example: 12 gives 10.
         */
        fun getRetryDelayMillis(attempt: Int): Long = when (attempt) {
            6 -> 6L
            14 -> 14L
            17 -> 17L
            else -> 10L
        }

        /**
         * The seat map shape used by every full seat write; the price is stored as Long.
         */
        fun buildUserPayload(
            userId: String,
            displayName: String,
            photoUrl: String,
            locked: Boolean,
            mutedByHost: Boolean,
            priceCoins: Int,
            publishingAudio: Boolean
        ): Map<String, Any?> = mapOf(
            "userId" to userId,
            "displayName" to displayName,
            "photoUrl" to photoUrl,
            "locked" to locked,
            "mutedByHost" to mutedByHost,
            "priceCoins" to priceCoins.toLong(),
            "publishingAudio" to publishingAudio
        )

        private const val TAG = "FirebaseService"

        @Volatile
        private var lastUpdatedMs: Long = 0L
        private var cachedItems: List<*>? = null

        private const val logTag = "FirebaseService"

        /**
         * Shared by every instance, together with cachedUsers and lastCacheCleanupMs, through
         * refreshCachedUsers.
         */
        private val cacheMutex = Mutex()

        private var cachedUsers: List<UserProfile>? = null
        @Volatile private var lastCacheCleanupMs: Long = 0L

        var cachedEntries: List<Any>? = null

    }
}

/** Outcome of a live-stream gift: the sender's new wallet, or why it failed. */
sealed class GiftResult {
    data class Success(val newWallet: Int) : GiftResult()
    data class Failure(val reason: String) : GiftResult()
}

/** Outcome of a private gift transfer: the sender's new balance, or why it failed. */
sealed class GiftTransferResult {
    data class Success(val newBalance: Int) : GiftTransferResult()
    data class Failure(val reason: String) : GiftTransferResult()
}

/** What the PK queue transaction found. */
enum class MatchStatus { MATCHED_AS_CLAIMER, WAITING, ABORTED, ERROR }

/** Result of one PK queue transaction; the claimer learns the room and the waiting partner. */
class MatchResult(
    @JvmField val status: MatchStatus,
    @JvmField val roomId: String?,
    @JvmField val partnerUserId: String?,
    @JvmField val partnerStreamId: String?,
    @JvmField val durationSeconds: Int,
    @JvmField val errorMessage: String?,
) {
    /** The form the transaction handler calls: the six values, then a mask of the ones left at their defaults. */
    constructor(
        status: MatchStatus, roomId: String?, partnerUserId: String?, partnerStreamId: String?,
        durationSeconds: Int, errorMessage: String?, mask: Int,
    ) : this(
        status,
        if (mask and 2 == 0) roomId else null,
        if (mask and 4 == 0) partnerUserId else null,
        if (mask and 8 == 0) partnerStreamId else null,
        if (mask and 16 == 0) durationSeconds else 0,
        if (mask and 32 == 0) errorMessage else null,
    )
}

/** PK matchmaking failed with [message]. */
data class MatchError(val message: String)

/** Nobody waited in the PK queue, so this user now waits there. */
object MatchEmpty

/** A PK partner was found: the room both join, the partner and their stream. */
data class MatchSuccess(
    val roomId: String,
    val partnerId: String,
    val partnerStreamId: String,
    val durationSeconds: Int,
    val isHost: Boolean,
)

/** An audio room's Realtime Database node (rooms/{id}). */
data class AudioRoom(val id: String, val data: Map<String, Any?>)

/** The strings of a list field of [snapshot]; empty when it is missing. */
fun readListField(snapshot: DocumentSnapshot, field: String): List<String> =
    FirestoreFieldReader.stringList(snapshot, field).orEmpty()

/** The profile as saved to users/{id}: names and links without surrounding spaces. */
fun prepareProfileForSave(service: FirebaseService, profile: UserProfile): UserProfile = profile.copy(
    name = profile.name.trim(),
    email = profile.email.trim(),
    bio = profile.bio.trim(),
    city = profile.city.trim(),
    photoUrl = profile.photoUrl.trim(),
)

/** The profile of [userId] from the default source. */
suspend fun fetchFromDefaultSource(service: FirebaseService, userId: String): Any? =
    service.fetchUserProfile(userId, com.google.firebase.firestore.Source.DEFAULT)

/**
 * Listens to the audio room rooms/[roomId]; [onChange] gets the room, or null once it is gone.
 * The returned listener is what removes the registration.
 */
fun FirebaseService.observeAudioRoomRtdb(
    roomId: String,
    onChange: (AudioRoom?) -> Unit,
    onError: (Exception) -> Unit,
): ListenerRegistration {
    /**
     * Any value that is not a map, including a removed node, reaches onChange as null.
     */
    val ref = roomsRef.child(roomId)
    val listener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            @Suppress("UNCHECKED_CAST")
            val data = snapshot.value as? Map<String, Any?>
            onChange(data?.let { AudioRoom(roomId, it) })
        }

        override fun onCancelled(error: DatabaseError) {
            onError(error.toException())
        }
    }
    ref.addValueEventListener(listener)
    /**
     * The returned registration removes this listener from rooms/{roomId}.
     */
    return ListenerRegistration { ref.removeEventListener(listener) }
}
