package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import java.io.File

class FirebaseService(
    private val auth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
    private val database: FirebaseDatabase,
    private val users: CollectionReference,
    private val callsCollection: CollectionReference,
    private val audioParties: CollectionReference,
    private val liveStreams: CollectionReference,
    private val coins: CollectionReference,
    private val presenceRef: DatabaseReference,
    private val roomsRef: DatabaseReference,
) {
    /** Chặn hai lần dọn signaling chạy song song. */
    @Volatile
    private var callSignalingCleanupInProgress = false

    // ==================== CALL 1-1 (mới) ====================

    /** Merge offer WebRTC vào document phòng gọi [room]. */
    suspend fun mergeCallWebRtcOffer(room: String, callerId: String, type: String, sdp: String): Boolean {
        if (room.isBlank() || callerId.isBlank()) return false
        return try {
            val offerMap = mapOf("type" to type, "sdp" to sdp)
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
        if (battleId.isBlank() || actorId.isBlank()) {
            return Result.failure(IllegalArgumentException("battleId and actorId required"))
        }
        return try {
            firestore.runTransaction { tx ->
                val ref = firestore.collection("battle_games").document(battleId)
                val snap = tx.get(ref)
                if (!snap.exists()) throw IllegalStateException("battle missing")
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
                if (status == BattleInstantGameEngine.STATUS_ENDED) return@runTransaction null
                val gameRaw = snap.get("game") as? Map<*, *> ?: emptyMap<String, Any>()
                @Suppress("UNCHECKED_CAST")
                val game = HashMap<String, Any?>(gameRaw as Map<String, Any?>)
                val mutable = HashMap(game)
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

    /** Đồng bộ số ghế nghe nhìn lên doc live stream. */
    suspend fun mergeLiveStreamAudioPartySeatCount(streamId: String, tier: Int) {
        if (streamId.isBlank()) return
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
        if (value.isBlank()) return ""
        if (FirestoreFieldReader.isRemoteReference(value)) return value
        val `in` = Uri.parse(value)
        val scheme = `in`.scheme?.lowercase()
        val uri = if (scheme == ContentResolver.SCHEME_CONTENT || scheme == ContentResolver.SCHEME_FILE) {
            `in`
        } else {
            Uri.fromFile(File(value))
        }
        Log.d("FirebaseService", "normalizeImageReference: uploading local uri scheme=$scheme")
        val uploaded = uploadImage(uri)
        return uploaded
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
        if (payerUserId.isBlank() || receiverUserId.isBlank() || payerUserId == receiverUserId) {
            return Result.success(0)
        }
        val rate = if (ratePerMin < 0) 0 else ratePerMin
        if (rate <= 0 || durationSec <= 0) return Result.success(0)
        val minutes = durationSec / 60 + 1
        val total = minutes * rate
        if (total <= 0) return Result.success(0)
        return try {
            val spent = firestore.runTransaction { tx ->
                val userRef = users.document(payerUserId)
                val userSnap = tx.get(userRef)
                val stats = userSnap.data?.get("stats") as? Map<*, *>
                val diamonds = (stats?.get("diamonds") as? Number)?.toInt() ?: 0
                if (diamonds < total) {
                    throw IllegalStateException("Không đủ kim cương để thanh toán cuộc gọi")
                }
                tx.update(userRef, "stats.diamonds", FieldValue.increment(-total.toLong()))
                total
            }.await()
            if (spent <= 0) return Result.success(spent)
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
                if (raw.getBoolean("isLocked") == true) {
                    throw IllegalStateException("Audio party is locked")
                }
                @Suppress("UNCHECKED_CAST")
                val slots = (raw.get("slots") as? List<HashMap<String, Any>>)?.toMutableList()
                    ?: throw IllegalStateException("Audio party has no valid slots")
                val slot = slots.find { it["slot"]?.toString() == slotKey }
                    ?: throw IllegalStateException("Slot not found")
                val occupied = slot["occupantUserId"]?.toString()
                if (!occupied.isNullOrEmpty() && occupied != userId) {
                    throw IllegalStateException("Seat already occupied")
                }
                slot["occupantUserId"] = userId
                slot["occupantDisplayName"] = displayName.trim()
                slot["occupantPhotoUrl"] = photoUrl.trim()
                tx.set(ref, mapOf("slots" to slots), SetOptions.merge())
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
        val query = roomsRef.child(roomId).limitToLast(limit.toInt())
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                trySend(snapshot)
            }

            override fun onCancelled(error: DatabaseError) {
                close(error.toException())
            }
        }
        query.addValueEventListener(listener)
        awaitClose { query.removeEventListener(listener) }
    }

    /** Xóa subcollection ICE candidates của phòng gọi [room]; mỗi bước lỗi chỉ được log. */
    suspend fun cleanupCallFirestoreSignalingCollections(room: String) {
        if (room.isBlank()) return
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
            callSignalingCleanupInProgress = false
        }
    }

    /**
     * Theo dõi presence của user trong các phòng ghi âm Audio Party bằng Flow.
     */
    fun observeAudioPartyPresence(userId: String): Flow<Boolean> = callbackFlow {
        val ref = presenceRef.child(userId)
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
}
