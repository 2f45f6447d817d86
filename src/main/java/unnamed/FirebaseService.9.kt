package unnamed

import android.net.Uri
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import com.google.firebase.storage.FirebaseStorage
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await

class FirebaseService(
    val auth: FirebaseAuth,
    val firestore: FirebaseFirestore,
    val storage: FirebaseStorage,
    val database: FirebaseDatabase,
    val users: CollectionReference,
    val callsCollection: CollectionReference,
    val follows: CollectionReference,
    val audioParties: CollectionReference,
    val gifts: CollectionReference,
    val reports: CollectionReference,
    val reports2: CollectionReference,
    val notifications: CollectionReference,
    val presenceRef: DatabaseReference,
    val roomsRef: DatabaseReference,
) {
    // ---------- Social: follow ----------
    /** Toggles whether the current user follows the target user. */
    suspend fun followUser(currentUserId: String, targetUserId: String): Result<Unit> = runCatching {
        // runCatching turns these failures into a failed Result instead of throwing.
        require(currentUserId.isNotBlank() && targetUserId.isNotBlank()) { "Failed requirement." }
        if (currentUserId == targetUserId) throw IllegalArgumentException("Cannot follow self")
        val me = getUserProfile(currentUserId, Source.DEFAULT) ?: throw IllegalStateException("current user profile missing")
        // The value is the desired new state: true when the target is not yet in followingIds, so
        // a call follows, and a repeat call unfollows.
        val isFollowing = targetUserId !in me.followingIds
        setFollowRelationship(currentUserId, targetUserId, isFollowing)
    }

    /** Host: lock or unlock a seat. */
    suspend fun setAudioPartySeatLocked(roomId: String, seatNumber: Int, locked: Boolean) {
        // Seats are numbered from 1. Invalid input returns silently, and write errors are only
        // logged, never thrown.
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
        if (uid.isBlank()) return
        val updates = hashMapOf<String, Any>(
            "isLive" to isLive,
        )
        if (roomId != null) {
            updates["liveRoomId"] = roomId
        } else {
            // FieldValue.delete() removes the field instead of storing null.
            updates["liveRoomId"] = FieldValue.delete()
        }
        val ref = users.document(uid)
        var last: Exception? = null
        for (attempt in 0 until 3) {
            try {
                ref.update(updates).await()
                Log.d("FirebaseService", "updateUserLiveStatus: uid=$uid isLive=$isLive room=${roomId ?: "(cleared)"} attempt=${attempt + 1}")
                return
            } catch (e: Exception) {
                last = e
                Log.w("FirebaseService", "updateUserLiveStatus attempt=${attempt + 1}/3 uid=$uid", e)
                // Waits 280 ms after the first failure and 560 ms after the second. No wait
                // follows the third, since nothing is retried after it.
                if (attempt < 2) delay(280L * (1 shl attempt))
            }
        }
        // After three failures the last exception is rethrown, so callers see the real cause. The
        // fallback applies only if the loop never ran.
        throw last ?: IllegalStateException("updateUserLiveStatus failed uid=$uid")
    }

    /** Host: mute or unmute the mic of a seat; muting also stops its audio publishing. */
    suspend fun setAudioPartySeatMuted(roomId: String, seatNumber: Int, muted: Boolean) {
        if (roomId.isBlank() || seatNumber < 1) return
        try {
            val updates = hashMapOf<String, Any?>(
                "seats.$seatNumber.mutedByHost" to muted,
                "updatedAtMs" to System.currentTimeMillis(),
            )
            if (muted) {
                // Only muting forces publishingAudio off. Unmuting leaves it for the seat holder
                // to turn back on.
                updates["seats.$seatNumber.publishingAudio"] = false
            }
            audioParties.document(roomId).update(updates).await()
        } catch (e: Exception) {
            Log.e("FirebaseService", "hostSetAudioPartySeatMuted", e)
        }
    }

    /** Uploads a face photo for verification; returns its download URL. */
    suspend fun uploadFaceVerificationImage(uri: Uri): String {
        val uid = auth.currentUser?.uid ?: error("Not signed in")
        // A random file name means repeat uploads never overwrite each other.
        val path = "users/$uid/verification/${UUID.randomUUID()}.jpg"
        val ref = storage.reference.child(path)
        Log.d("FirebaseService", "uploadFaceVerificationImage: path=$path")
        ref.putFile(uri).await()
        val url = ref.downloadUrl.await().toString()
        Log.d("FirebaseService", "uploadFaceVerificationImage: downloadUrl=$url")
        // Any download URL not using https is treated as an error.
        return if (url.startsWith("https://")) url else error("Invalid storage download URL")
    }

    /** Host: set the coin price of a seat, clamped to 0..500000. */
    suspend fun setAudioPartySeatPrice(roomId: String, seatNumber: Int, priceCoins: Int) {
        if (roomId.isBlank() || seatNumber < 1) return
        try {
            // Out-of-range prices are clamped, not rejected: -5 becomes 0 and 600000 becomes
            // 500000.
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
        // A zero delta would change nothing, so the round trip is skipped.
        if (streamId.isBlank() || delta == 0L) return
        try {
            firestore.runTransaction { tx ->
                val ref = firestore.collection("live_streams").document(streamId)
                val cur = tx.get(ref).getLong("viewerCount") ?: 0L
                // Reading and writing in one transaction keeps concurrent deltas from overwriting
                // each other. A missing count counts as 0. The result is floored at 0: cur 1 with
                // delta -3 stores 0.
                tx.update(ref, "viewerCount", (cur + delta).coerceAtLeast(0L))
                // The transaction function must return a value, and nothing is needed here.
                null
            }.await()
        } catch (e: Exception) {
            Log.e("FirebaseService", "incrementLiveStreamViewers streamId=$streamId delta=$delta", e)
        }
    }

}
