package unnamed

import android.net.Uri
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.tasks.await
import java.util.UUID

class FirebaseService {
    val auth = FirebaseAuth.getInstance()
    val firestore = FirebaseFirestore.getInstance()
    val storage = FirebaseStorage.getInstance()
    val database = FirebaseDatabase.getInstance()
    val users = firestore.collection("users")
    val audioParties = firestore.collection("audioParties")
    val reports2 = firestore.collection("reports2")
    val pkMatchesRef = database.getReference("pkMatches")
    val callsCollection = firestore.collection("calls")

    suspend fun uploadImage(uri: Uri): String? {
        val uid = auth.currentUser?.uid ?: error("Not signed in")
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
        if (roomId.isBlank() || seat < 1 || userId.isBlank()) return
        val seatKey = seat.toString()
        try {
            val snapshot = audioParties.document(roomId).get().await()
            val seats = snapshot.get("seats") as? Map<*, *> ?: return
            val seatData = seats[seatKey] as? Map<*, *> ?: return
            val occupantId = seatData["userId"] as? String
            // Only the user sitting in the seat may leave it
            if ((occupantId ?: "").trim() != userId) return
            clearAudioPartySeat(roomId, seat, true)
        } catch (e: Exception) {
            Log.e("FirebaseService", "leaveAudioPartySeat", e)
        }
    }

    /** Marks the call room as timed out while waiting for the SDP answer. */
    suspend fun markCallNoAnswerSdpTimeout(callId: String) {
        if (callId.isBlank()) return
        runCatching {
            callsCollection.document(callId).update(
                mapOf(
                    "status" to "NO_ANSWER_SDP_TIMEOUT",
                    "updatedAtMs" to System.currentTimeMillis(),
                ),
            ).await()
        }.onFailure { LogUtils.logFailure("markCallNoAnswerSdpTimeout failed room=", callId, "FirebaseService", it) }
    }

    suspend fun uploadProfilePhoto(uri: Uri): String? {
        val uid = auth.currentUser?.uid ?: error("Not signed in")
        val path = "users/$uid/profile.jpg"
        val ref = storage.reference.child(path)
        Log.d("FirebaseService", "uploadProfilePhoto: path=$path uri=$uri")
        ref.putFile(uri).await()
        val url = ref.downloadUrl.await().toString()
        Log.d("FirebaseService", "uploadProfilePhoto: downloadUrl=$url")
        if (!url.startsWith("https://")) {
            error("Invalid storage download URL")
        }
        users.document(uid).update("photoUrl", url).await()
        Log.d("FirebaseService", "uploadProfilePhoto: Firestore users/$uid photoUrl updated")
        return url
    }

    /** Viewer likes the host of a live stream; the host cannot like their own stream. */
    suspend fun likeHostLiveStream(viewerId: String, hostId: String) {
        if (viewerId.isBlank() || hostId.isBlank() || viewerId == hostId) return
        val hostRef = users.document(hostId)
        try {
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
        val path = "users/$uid/videos/${UUID.randomUUID()}.mp4"
        val ref = storage.reference.child(path)
        Log.d("FirebaseService", "uploadVideo: path=$path")
        ref.putFile(uri).await()
        val url = ref.downloadUrl.await().toString()
        Log.d("FirebaseService", "uploadVideo: downloadUrl=$url")
        return url
    }
}
