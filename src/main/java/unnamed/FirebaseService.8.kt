package unnamed

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await

// Hands off the host role of an audio party to another user, along with the
// room, seat and stream updates that go with it.
//
// Members used here, declared elsewhere in the class:
//   fun buildUserPayload(userId: String, displayName: String, photoUrl: String, locked: Boolean, mutedByHost: Boolean, priceCoins: Int, publishingAudio: Boolean): Map<String, Any?>
//   suspend fun fetchFromDefaultSource(service: FirebaseService, userId: String): Any?
//   fun getRetryDelayMillis(seatCount: Int): Long
//   suspend fun copyMessages(from: DocumentReference, to: DocumentReference): Any?
//   suspend fun deleteCollectionInBatches(collection: CollectionReference): Any?
//   suspend fun updateUserLiveStatus(userId: String, streamId: String?, live: Boolean): Any?
// Top-level helper used here: readListField(snapshot: DocumentSnapshot, field: String): List<*>
class FirebaseService(
    val auth: FirebaseAuth,
    val firestore: FirebaseFirestore,
    val users: CollectionReference,
    val liveStreams: CollectionReference,
    val audioParties: CollectionReference,
) {

    /**
     * Flips the party host. Caller must be the current host ([oldHostId]).
     */
    suspend fun handoffAudioPartyHost(oldHostId: String, newHostId: String): Result<Unit> {
        val uid = auth.currentUser?.uid?.trim().orEmpty()
        val old = oldHostId.trim()
        val next = newHostId.trim()
        // Only the signed-in user whose trimmed uid matches the old host may hand off; a
        // signed-out caller has an empty uid and is refused.
        if (uid.isEmpty() || uid != old) {
            return Result.failure(IllegalStateException("Only the room owner can transfer the host"))
        }
        if (next.isEmpty() || old == next) {
            return Result.failure(IllegalArgumentException("Invalid new host"))
        }

        return try {
            // Party and stream documents are keyed by host id, so the handoff writes fresh
            // documents under the new host's id and removes the old ones afterwards.
            val partyRef = audioParties.document(old)
            val streamRef = liveStreams.document(old)
            val nextPartyRef = audioParties.document(next)
            val nextStreamRef = liveStreams.document(next)
            val partySnap = partyRef.get().await()
            val streamSnap = streamRef.get().await()
            if (!partySnap.exists()) {
                return Result.failure(IllegalStateException("Audio party room data missing"))
            }
            if (!streamSnap.exists()) {
                return Result.failure(IllegalStateException("Live stream missing"))
            }
            // A missing flag counts as false, so only streams explicitly marked audio-only
            // qualify.
            if (streamSnap.getBoolean("audioOnlyStream") != true) {
                return Result.failure(IllegalStateException("Host transfer is only for audio party streams"))
            }
            val seats = partySnap.get("seats") as? Map<*, *> ?: emptyMap<Any?, Any?>()
            // The new host must occupy a seat; that seat's key is reused below for the old host,
            // so the two swap places.
            val newPartySeatKey = seats.entries.firstOrNull { (_, raw) ->
                val m = raw as? Map<*, *>
                (m?.get("userId") as? String).orEmpty().trim() == next
            }?.key as String? ?: return Result.failure(
                IllegalStateException("New host must be seated on stage"),
            )

            val profile = fetchFromDefaultSource(this, old) as UserProfile?
            val profileName = profile?.name?.trim().orEmpty()
            val hostName = if (profileName.isBlank()) "Host" else profileName
            val hostPhotoUrl = profile?.photoUrl?.trim().orEmpty()

            // Rebuild the numbered seats; the new host's seat goes to the old host.
            val newSeats = HashMap<String, Any?>()
            for ((rawKey, value) in seats) {
                val key = rawKey as String
                if (key == newPartySeatKey) continue
                val seat = value as? Map<*, *> ?: continue
                // Non-numeric seat keys are dropped from the rebuilt map.
                if (key.toIntOrNull() == null) continue
                val userId = (seat["userId"] as? String).orEmpty().trim()
                // Accepts true, 1L or any value whose string form is "1"; a missing value reads as
                // "null" and gives false.
                val locked = seat["locked"] == true || seat["locked"] == 1L ||
                    seat["locked"].toString() == "1"
                val mutedByHost = seat["mutedByHost"] == true || seat["mutedByHost"] == 1L ||
                    seat["mutedByHost"].toString() == "1"
                val priceCoins = ((seat["priceCoins"] as? Number)?.toInt() ?: 0).coerceAtLeast(0)
                // Publishing is kept only for occupied seats; an empty seat never stays marked as
                // publishing.
                val publishingAudio = seat["publishingAudio"] == true || seat["publishingAudio"] == 1L
                val displayName = (seat["displayName"] as? String).orEmpty().trim()
                val photoUrl = (seat["photoUrl"] as? String).orEmpty().trim()
                newSeats[key] = buildUserPayload(
                    userId, displayName, photoUrl, locked, mutedByHost, priceCoins,
                    publishingAudio && userId.isNotEmpty(),
                )
            }
            val hostSeatPrice =
                (((seats[newPartySeatKey] as? Map<*, *>)?.get("priceCoins") as? Number)?.toInt() ?: 0)
                    .coerceAtLeast(0)
            // The old host takes the vacated seat unlocked, unmuted and not publishing, keeping
            // that seat's price.
            newSeats[newPartySeatKey] = buildUserPayload(old, hostName, hostPhotoUrl, false, false, hostSeatPrice, false)

            var coHostUserId = partySnap.getString("coHostUserId").orEmpty().trim()
            // A co-host who is now host or was host would point at the wrong person, so it is
            // cleared.
            if (coHostUserId == next || coHostUserId == old) {
                coHostUserId = ""
            }
            // The stored seat count, or 10 when absent, goes through getRetryDelayMillis before it
            // is written.
            val seatCount = getRetryDelayMillis((partySnap.getLong("seatCount") ?: 10L).toInt())
            val partyUpdate = hashMapOf<String, Any>(
                "hostId" to next,
                "seatCount" to seatCount,
                "seats" to newSeats,
                "updatedAtMs" to System.currentTimeMillis(),
            )
            // Under a merge write, FieldValue.delete() removes any co-host field already on the
            // new host's document.
            partyUpdate["coHostUserId"] = if (coHostUserId.isNotEmpty()) coHostUserId else FieldValue.delete()
            // Blank or absent values are skipped so the merge does not write empty fields.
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

            val viewerCount = streamSnap.getLong("viewerCount") ?: 0L
            // Keeping the old start time continues the stream's elapsed time; the current time is
            // used only when it is missing.
            val streamStartedAtMillis = streamSnap.getLong("streamStartedAtMillis") ?: System.currentTimeMillis()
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

            // Both new documents are written in one batch, so neither appears without the other;
            // merge keeps fields not listed here.
            firestore.batch().apply {
                set(nextPartyRef, partyUpdate, SetOptions.merge())
                set(nextStreamRef, streamUpdate, SetOptions.merge())
            }.commit().await()

            // The old stream records the new host's uid before it is deleted.
            streamRef.set(
                mapOf(
                    "audioPartyHandoffToUid" to next,
                    "audioPartyHandoffAtMs" to System.currentTimeMillis(),
                    "updatedAtMs" to System.currentTimeMillis(),
                ),
                SetOptions.merge(),
            ).await()

            updateUserLiveStatus(old, null, false)
            updateUserLiveStatus(next, next, true)
            // Profile flag updates are best-effort; a failure does not fail the handoff.
            runCatching {
                users.document(next).update(hashMapOf<String, Any>("liveStreamAudioOnly" to true)).await()
            }
            runCatching {
                users.document(old).update(hashMapOf<String, Any>("liveStreamAudioOnly" to false)).await()
            }

            // The pause is a fixed 2.5 s. Chat copy and cleanup failures are only logged.
            delay(2500L)
            runCatching { copyMessages(streamRef, nextStreamRef) }.exceptionOrNull()?.let {
                Log.w("FirebaseService", "handoffAudioPartyHost chat copy old=$old new=$next", it)
            }
            // Messages are deleted first, because deleting the stream document leaves its
            // subcollection in place.
            runCatching { deleteCollectionInBatches(streamRef.collection("messages")) }.exceptionOrNull()?.let {
                Log.w("FirebaseService", "handoffAudioPartyHost chat cleanup old=$old", it)
            }
            // Old documents are removed best-effort; success is returned even if these deletes
            // fail.
            runCatching { streamRef.delete().await() }
            runCatching { partyRef.delete().await() }
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("FirebaseService", "handoffAudioPartyHost old=$oldHostId new=$newHostId", e)
            Result.failure(e)
        }
    }

}
