package unnamed

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.tasks.await

// This file is one slice of the FirebaseService class. It holds the Firestore and
// Realtime Database helpers for audio party, call and live-stream state.
// Members used here but declared in other slices of the class:
//   fun getRetryDelayMillis(i: Int): Long
class FirebaseService {
    val auth: FirebaseAuth
    val firestore: FirebaseFirestore 
    val storage: FirebaseStorage
    val database: FirebaseDatabase
    val users: CollectionReference
    val calls: CollectionReference
    val follows: CollectionReference
    val liveStreams: CollectionReference
    val audioParties: CollectionReference
    val gifts: CollectionReference
    val reports: CollectionReference
    val notifications: CollectionReference
    val presenceRef: DatabaseReference
    val pkMatchesRef: DatabaseReference

    suspend fun mergeAudioPartyNowPlaying(hostId: String, trackTitle: String, trackArtist: String) {
        if (hostId.isBlank()) return
        try {
            // A merge set creates the party document if it is missing and leaves fields not named
            // here untouched. Title and artist are trimmed and capped at 200 characters each.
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
        if (roomId.isBlank() || fromUid.isBlank()) return false
        return try {
            // Each sender's candidates go in a subcollection named by its uid under the call
            // document. add gives every candidate its own auto-ID document. A null sdpMid is
            // stored as an empty string.
            calls.document(roomId).collection(fromUid).add(
                mapOf(
                    Pair("candidate", candidate),
                    Pair("sdpMid", sdpMid ?: ""),
                    Pair("sdpMLineIndex", sdpMLineIndex),
                    Pair("createdAt", FieldValue.serverTimestamp()),
                ),
            ).await()
            true
        } catch (t: Throwable) {
            // Any Throwable, not just Exception, is logged here and reported to the caller as
            // false.
            Log.e("FirebaseService", StringFormatter.concat("addCallWebRtcIceCandidate failed room=", roomId, " coll=", fromUid), t)
            false
        }
    }

    suspend fun mergeAudioPartyRoomBackground(hostId: String, roomBackgroundKey: String) {
        if (hostId.isBlank()) return
        // A blank key falls back to "default", and the stored key is capped at 48 characters.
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
        // Zero or negative deltas are ignored, so the stored total never decreases here.
        if (uid.isBlank() || deltaMinutes <= 0) return
        val ref = users.document(uid)
        try {
            // The read and write share one transaction, so concurrent additions are not lost.
            // tx.update fails when the user document is missing, and that failure lands in the
            // catch below.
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
        // ifBlank is inline, so this return exits the whole function: an emoji token that is blank
        // after trimming is never written.
        val token = emojiToken.trim().take(16).ifBlank { return }
        try {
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

    /**
     * A blank matchId attaches nothing. Once attached, the listener keeps firing until the caller
     * removes it from the same reference.
     */
    fun addValueListener(matchId: String, listener: ValueEventListener) {
        if (matchId.isBlank()) return
        pkMatchesRef.child(matchId).addValueEventListener(listener)
    }

    suspend fun mergeAudioPartyStreamSeatCount(hostId: String, seatCount: Int) {
        if (hostId.isBlank()) return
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
            // update fails if the stream document does not exist. arrayUnion leaves the array
            // unchanged when the user is already listed.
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
            // With merge, answer.type and answer.sdp are written and other fields on the call
            // document are kept.
            calls.document(roomId).set(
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
        matchId: String,
        hostSideDelta: Long,
        guestSideDelta: Long,
        battlerUidForLog: String?,
    ) {
        // A call with both deltas at zero is skipped, so it never bumps updatedAtMs.
        if (matchId.isBlank() || (hostSideDelta == 0L && guestSideDelta == 0L)) return
        val uid = battlerUidForLog?.trim()?.takeIf { it.isNotEmpty() }
        try {
            firestore.runTransaction { tx ->
                val ref = liveStreams.document(matchId)
                val snap = tx.get(ref)
                // If the stream document is missing, nothing is written and no error is raised.
                if (!snap.exists()) return@runTransaction Unit
                // Numbers convert to Long, numeric strings are parsed, and anything else counts as
                // 0.
                fun Any?.num(): Long = when (this) {
                    is Number -> toLong()
                    is String -> toLongOrNull() ?: 0L
                    else -> 0L
                }
                val h = (snap.getLong("hostPkAudienceCount") ?: snap.get("hostPkAudienceCount")?.num() ?: 0L)
                val g = (snap.getLong("guestPkAudienceCount") ?: snap.get("guestPkAudienceCount")?.num() ?: 0L)
                tx.update(
                    ref,
                    mapOf(
                        Pair("hostPkAudienceCount", (h + hostSideDelta).coerceAtLeast(0)),
                        Pair("guestPkAudienceCount", (g + guestSideDelta).coerceAtLeast(0)),
                        Pair("updatedAtMs", System.currentTimeMillis()),
                    ),
                )
                Unit
            }.await()
        } catch (e: Exception) {
            val builder = StringBuilder("adjustPkBattlerAudienceCounts streamId=")
            builder.append(matchId)
            builder.append(" h=")
            builder.append(hostSideDelta)
            ErrorLogger2.appendLong(builder, " g=", guestSideDelta, " uid=")
            Log.e("FirebaseService", builder.append(uid).toString(), e)
        }
    }

}
