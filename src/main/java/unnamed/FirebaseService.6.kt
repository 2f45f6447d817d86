package unnamed

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

class FirebaseService {
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    private val storage: FirebaseStorage = FirebaseStorage.getInstance()
    private val database: FirebaseDatabase = FirebaseDatabase.getInstance()

    private val users = firestore.collection("users")
    private val callsCollection = firestore.collection("calls")
    private val follows = firestore.collection("follows")
    private val liveStreams = firestore.collection("live_streams")
    private val audioParties = firestore.collection("audio_parties")
    private val reports = firestore.collection("reports")
    private val reports2 = firestore.collection("getreports")
    private val coins = firestore.collection("coins")
    private val notifications = firestore.collection("notifications")
    private val presenceRef = database.getReference("presence")
    private val pkMatchesRef = database.getReference("pk_matches")

    suspend fun setAudioPartySeatPublishing(roomId: String, seatIndex: Int, userId: String, publishing: Boolean) {
        // Seat indexes start at 1.
        if (roomId.isBlank() || seatIndex < 1 || userId.isBlank()) return
        val key = seatIndex.toString()
        try {
            val ref = audioParties.document(roomId)
            val snap = ref.get().await()
            // A missing seats map or seat entry ends the call silently.
            val seats = snap.get("seats") as? Map<String, Any?> ?: return
            val cell = seats[key] as? Map<String, Any?> ?: return
            val uid = (cell["userId"] as? String).orEmpty().trim()
            // Only the user currently in the seat may change its publishing flag.
            if (uid != userId) return
            // The dotted path changes this one seat field and leaves the rest of the seat map as
            // it is.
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
        if (userId.isBlank()) return MatchError("Not signed in")
        // Up to four attempts. Only errors whose text contains "aborted" or "Matchmaking failed"
        // are retried, which covers the ABORTED and default FAILED messages from createPkRoom. Any
        // other result returns at once.
        repeat(4) { attempt ->
            when (val r = createPkRoom(durationSeconds, userId, streamId)) {
                is MatchError -> {
                    val msg = r.message
                    val retry =
                        msg.contains("aborted", ignoreCase = true) || msg.contains("Matchmaking failed", ignoreCase = true)
                    if (retry && attempt < 3) {
                        Log.d("FirebaseService", "findOrCreatePkMatch: retry ${attempt + 1} after error: $msg")
                        // Backoff is 120, 240 and then 360 ms before the second, third and fourth
                        // attempts. The error from the fourth attempt is returned as is.
                        delay(((attempt + 1) * 120L).coerceAtMost(400L))
                    } else {
                        return r
                    }
                }
                else -> return r
            }
        }
        return MatchError("Matchmaking busy, try again in a moment")
    }

    suspend fun setCallSessionStatus(roomId: String, status: String) {
        if (roomId.isBlank()) return
        Log.d("FirebaseService", "setCallSessionStatus: roomId=$roomId status=$status")
        runCatching {
            // update fails when the call document does not exist. The failure is only logged.
            callsCollection.document(roomId).update(
                mapOf(
                    "status" to status,
                    "updatedAtMs" to System.currentTimeMillis()
                )
            ).await()
        }.onFailure { Log.w("FirebaseService", "setCallSessionStatus failed roomId=$roomId", it) }
    }

    suspend fun createPkRoom(durationSeconds: Int, userId: String, streamId: String): Any {
        val safeDuration = durationSeconds.coerceIn(60, 3600)
        val claimedPartner = ClaimResultHolder()
        // The transaction handler resumes the continuation with the matchmaking outcome
        val r = suspendCancellableCoroutine<MatchResult2> { cont ->
            presenceRef.runTransaction(
                PkMatchClaimTransaction(
                    outClaimed = claimedPartner,
                    userId = userId,
                    streamId = streamId,
                    safeDuration = safeDuration,
                    service = this@FirebaseService,
                    continuation = cont
                )
            )
        }
        return when (r.status) {
            // No partner was claimed, so the caller gets MatchEmpty rather than an error. This
            // means it is never retried.
            PkClaimStatus.EMPTY -> MatchEmpty
            PkClaimStatus.SUCCESS -> {
                // A blank room or partner gives an error whose text matches neither retry pattern.
                val roomId = r.roomId?.takeIf { it.isNotBlank() } ?: return MatchError("Failed to create PK room")
                val partnerUid = r.partnerUserId?.takeIf { it.isNotBlank() } ?: return MatchError("Partner not found")
                // When the partner's stream id is missing or blank, it falls back to the partner's
                // user id.
                val pStream = r.partnerStreamId?.takeIf { it.isNotBlank() } ?: partnerUid
                val dur = r.durationSeconds.coerceIn(60, 3600)
                // Writing under the partner's uid lets the partner learn of the match. A failure
                // here throws to the caller instead of becoming a MatchError.
                pkMatchesRef.child(partnerUid).setValue(
                    mapOf(
                        "partnerUserId" to userId,
                        "partnerStreamId" to streamId,
                        "roomId" to roomId,
                        "timestamp" to System.currentTimeMillis(),
                        "durationSeconds" to dur
                    )
                ).await()
                // The claiming side always reports itself as not the host.
                MatchSuccess(
                    roomId,
                    partnerUid,
                    pStream,
                    dur,
                    isHost = false
                )
            }
            PkClaimStatus.ABORTED -> MatchError("Matchmaking aborted, please retry")
            PkClaimStatus.FAILED -> MatchError(r.errorMessage ?: "Matchmaking failed")
        }
    }

    suspend fun setFollowRelationship(followerId: String, targetId: String, follow: Boolean) {
        require(followerId.isNotBlank() && targetId.isNotBlank())
        require(followerId != targetId) { "Cannot follow self" }
        val meDoc = users.document(followerId)
        val targetDoc = users.document(targetId)
        Log.d("FirebaseService", "setFollowRelationship: me=$followerId target=$targetId follow=$follow")
        // The batch applies both array changes together or neither. arrayUnion and arrayRemove
        // make repeated calls harmless, and commit throws if either user document is missing.
        val b = firestore.batch()
        if (follow) {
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
        return runCatching {
            val snap = callsCollection.document(roomId).get().await()
            // Reading the field as Number accepts both integer and floating values. A missing
            // document or non-numeric field gives null.
            if (!snap.exists()) null else (snap.get("createdAtMs") as? Number)?.toLong()
        }.getOrElse {
            Log.w("FirebaseService", "getCallDocumentCreatedAtMs failed roomId=$roomId", it)
            null
        }
    }

    suspend fun setLiveStreamHostPrivateCallBusy(streamId: String, busy: Boolean): Result<Unit> {
        if (streamId.isBlank()) {
            return Result.failure(IllegalArgumentException("setLiveStreamHostPrivateCallBusy: blank streamId"))
        }
        return runCatching {
            // The merge creates the document if it is absent and keeps its other fields.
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
            // Documents for which mergeUserProfile returns null are dropped. A failed query gives
            // an empty list.
            users.get().await().documents.mapNotNull { mergeUserProfile(it) }
        } catch (e: Exception) {
            Log.w("FirebaseService", "Failed to fetch profiles", e)
            emptyList()
        }
    }
}
