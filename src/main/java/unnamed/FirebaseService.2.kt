package unnamed

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.tasks.await

class FirebaseService {

    val auth: FirebaseAuth = FirebaseAuth.getInstance()

    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    val storage: FirebaseStorage = FirebaseStorage.getInstance()

    val database: FirebaseDatabase = FirebaseDatabase.getInstance()

    val users: CollectionReference = firestore.collection(UserProfile.FIRESTORE_USERS)

    val callsCollection: CollectionReference = firestore.collection("calls")

    val follows: CollectionReference =
        firestore.collection(UserProfile.FIRESTORE_FOLLOWS_ROOT)

    val audioParties: CollectionReference = firestore.collection("audio_parties")

    val gifts: CollectionReference = firestore.collection("gifts")

    val reports2: CollectionReference = firestore.collection("reports2")

    val presenceRef: DatabaseReference = database.getReference("presence")

    val callInvitesRef: DatabaseReference = database.getReference("call_invites")

    val audioSeatsRtdb: DatabaseReference = database.getReference("audio_party_seats")

    val roomsRef: DatabaseReference = database.getReference("rooms")

    suspend fun saveUserProfile(profile: UserProfile) {
        val uid = auth.currentUser?.uid ?: profile.id
        if (uid.isEmpty()) return
        val name = profile.name
        val photoUrl = profile.photoUrl
        Log.d("FirebaseService", "saveUserProfile: uid=$uid name=$name photoUrl=${photoUrl.take(48)}... galleryCount=${profile.galleryPhotos.size}")
        val data = prepareProfileForSave(this, profile)
        try {
            users.document(uid).set(data, com.google.firebase.firestore.SetOptions.merge()).await()
        } catch (e: Exception) {
            Log.e("FirebaseService", "saveUserProfile failed uid=$uid", e)
            throw e
        }
        Log.d("FirebaseService", "saveUserProfile: Firestore set(merge) completed for uid=$uid")
    }

    /**
     * Credits the call receiver with beans for a diamond-paid call; failures are logged, not thrown.
     */
    suspend fun creditCallReceiverBeansForDiamonds(diamondsCost: Int, payerId: String, receiverId: String) {
        if (receiverId.isBlank() || diamondsCost <= 0) return
        try {
            val payerRef = users.document(payerId)
            val receiverRef = users.document(receiverId)
            firestore.runTransaction { transaction ->
                transaction.get(payerRef)
                val receiverSnap = transaction[receiverRef]
                if (!receiverSnap.exists()) return@runTransaction
                val beansReceiver = (receiverSnap.getLong("beans") ?: 0L).toInt()
                transaction.update(receiverRef, "beans", beansReceiver + diamondsCost)
            }.await()
            Log.d("FirebaseService", "creditCallReceiverBeansForDiamonds payer=$payerId receiver=$receiverId cost=$diamondsCost")
        } catch (e: Exception) {
            Log.w("FirebaseService", "creditCallReceiverBeansForDiamonds failed payer=$payerId receiver=$receiverId", e)
        }
    }

    suspend fun copyMessages(fromRef: DocumentReference, toRef: DocumentReference) {
        val fromMessages = fromRef.collection("messages")
        val toMessages = toRef.collection("messages")
        var last: com.google.firebase.firestore.DocumentSnapshot? = null
        while (true) {
            var query = fromMessages.orderBy(FieldPath.documentId(), Query.Direction.ASCENDING)
                .limit(100)
            if (last != null) query = query.startAfter(last)
            val snapshot = query.get().await()
            if (snapshot.isEmpty) break
            val batch = firestore.batch()
            snapshot.documents.forEach { doc ->
                val data = doc.data ?: return@forEach
                batch.set(toMessages.document(doc.id), data, com.google.firebase.firestore.SetOptions.merge())
            }
            batch.commit().await()
            last = snapshot.documents.lastOrNull()
            if (last == null || snapshot.size() < 100) break
        }
    }

    suspend fun deleteCollectionInBatches(collectionRef: CollectionReference) {
        while (true) {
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
            if (snapshot.size() < 400) break
        }
    }

    suspend fun deleteFirstDocuments(collectionRef: CollectionReference, max: Long) {
        while (true) {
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
        callsCollection.document(roomId).set(callDoc).await()
        Log.d("FirebaseService", "sendCallInvite: RTDB + Firestore calls/$roomId status=RINGING (replaced)")
        Log.d("WebRTC_SIGNAL", "Call invite sent roomId=$roomId \u2014 SDP offer/answer + ICE candidates exchange on Realtime DB path rooms/$roomId (WebRTCManager)")
    }

    suspend fun updateCallStatus(invitesForRoomKey: String, roomId: String, status: String, reason: String?) {
        val base = mapOf(
            "roomId" to roomId,
            "status" to status,
            "timestamp" to System.currentTimeMillis(),
        )
        val payload = if (reason != null) base + ("reason" to reason) else base
        audioSeatsRtdb.child(invitesForRoomKey).setValue(payload).await()
    }

}
