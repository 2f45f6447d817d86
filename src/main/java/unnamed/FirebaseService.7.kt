package unnamed

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import com.google.firebase.database.ServerValue
import com.google.firebase.database.database
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.firestore
import com.google.firebase.storage.storage
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class FirebaseService {

    private val auth: FirebaseAuth = Firebase.auth
    private val firestore: FirebaseFirestore = Firebase.firestore
    private val storage = Firebase.storage
    private val database = Firebase.database
    private val users = firestore.collection("users")
    private val callsCollection = firestore.collection("callInvites")
    private val follows = firestore.collection("follows")
    private val audioParties = firestore.collection("audioParties")
    private val gifts = firestore.collection("gifts")
    private val reports = firestore.collection("reports")
    private val notifications = firestore.collection("notifications")
    private val presenceRef = database.reference.child("presence")

    /**
     * อัปเดทสถานะ Online / Offline และเวลาล่าสุด (Firestore + RTDB)
     */
    suspend fun setUserPresence(uid: String, isOnline: Boolean) {
        if (uid.isEmpty()) return
        val now = System.currentTimeMillis()
        val payload = mapOf(
            "isOnline" to isOnline,
            "lastSeen" to now
        )
        Log.d(logTag, "setUserPresence: uid=$uid online=$isOnline (Firestore merge + RTDB presence)")
        // This Firestore write is not caught, so its failure propagates to the caller. Its
        // lastSeen comes from the device clock, while the RTDB copy below uses server time, so the
        // two values can differ.
        users.document(uid).set(payload, SetOptions.merge()).await()
        val presence = database.reference.child("presence").child(uid)
        // An RTDB failure is only logged, so presence can still succeed in Firestore alone.
        @Suppress("TooGenericExceptionCaught")
        try {
            if (!isOnline) {
                @Suppress("SwallowedException")
                try {
                    // Drops the offline write queued when the user went online, so it does not
                    // fire later. A failed cancel is ignored so the explicit offline write below
                    // still runs.
                    presence.onDisconnect().cancel()
                } catch (e: Throwable) {
                }
                presence.setValue(hashMapOf("isOnline" to false, "lastSeen" to ServerValue.TIMESTAMP)).await()
            } else {
                // Registered on the server without waiting for it
                presence.onDisconnect().setValue(
                    hashMapOf("isOnline" to false, "lastSeen" to ServerValue.TIMESTAMP),
                )
                // The disconnect handler is queued before this write, so a connection lost right
                // after going online still ends as offline.
                presence.setValue(
                    hashMapOf("isOnline" to true, "lastSeen" to ServerValue.TIMESTAMP),
                ).await()
            }
        } catch (e: Exception) {
            ErrorLogger.logFailure("setUserPresence RTDB presence mirror failed uid=", uid, logTag, e)
        }
    }

    /**
     * The cache lives in the companion object, so all instances share it. The mutex lets only one
     * caller fetch at a time; the others wait and then reuse the result.
     */
    suspend fun refreshCachedUsers(): List<UserProfile> {
        cacheMutex.lock()
        try {
            val now = System.currentTimeMillis()
            var merged = cachedUsers
            // Cached list is reused for 12 hours
            if (merged == null || now - lastCacheCleanupMs >= 43_200_000L) {
                merged = withContext(Dispatchers.IO) {
                    val discoveryMerged = mutableListOf<UserProfile>()
                    val sampleDoc = users.get().await().documents
                    discoveryMerged.addAll(
                        sampleDoc.mapNotNull { runCatching { mergeUserProfile(it) }.getOrNull() },
                    )
                    discoveryMerged
                }
                // An empty result is returned but not cached, and the timestamp is left alone, so
                // the next call fetches again.
                if (merged.isNotEmpty()) {
                    cachedUsers = merged
                    lastCacheCleanupMs = System.currentTimeMillis()
                }
            }
            return merged
        } finally {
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
        // Blank ids and requests to oneself are dropped silently.
        if (h.isEmpty() || f.isEmpty() || h == f) return
        try {
            // The document id is the requester's uid, so a repeat request overwrites the same
            // entry and resets it to pending with a new time.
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
            val snap = users.document(uid).get(source).await()
            return mergeUserProfile(snap)
        } catch (e: Exception) {
            Log.w(logTag, "Failed to fetch profile for uid=$uid source=$source", e)
        }
        // Only a failed server read falls back to the local cache. Other sources give null.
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
        // The reason may be empty; it is trimmed and capped at 500 characters.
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
     * Returns success(true) when the like was added, or success(false) when it was removed. Failed
     * checks and writes come back as a failure.
     */
    suspend fun toggleLike(uid: String, targetUid: String) = runCatching {
        require(uid.isNotBlank() && targetUid.isNotBlank())
        require(uid != targetUid) { "Cannot like self" }
        val targetSnapshot = fetchUserProfile(targetUid, Source.DEFAULT)
            ?: error("target profile missing")
        // True when uid already likes the target, so this call removes the like.
        val isLiking = targetSnapshot.likedByUserIds.toMutableSet().contains(uid)

        val sourceRef = users.document(uid)
        val targetRef = users.document(targetUid)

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

    companion object {
        private const val logTag = "FirebaseService"

        private val cacheMutex = Mutex()

        private var cachedUsers: List<UserProfile>? = null
        @Volatile private var lastCacheCleanupMs: Long = 0L
    }
}
