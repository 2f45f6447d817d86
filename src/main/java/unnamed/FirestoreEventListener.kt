/*
 * Converts Firestore snapshot callbacks into app state objects and passes them to a callback that
 * must be a StateSink. One class serves several subscriptions: the integer kind chooses how
 * onEvent reads the value. Kinds 0, 2, 3 and 5 and the fallback treat it as a DocumentSnapshot;
 * kinds 1, 4 and 6 treat it as a QuerySnapshot. On success, missing fields get defaults and the
 * parsed result is emitted, sometimes as null or an inactive placeholder. Errors are only logged
 * through the service, and targetId appears only in those log texts.
 */
package unnamed

import android.util.Log

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.fennoro.datingapp.data.AudioPartyStreamState
import com.fennoro.datingapp.data.AudioPartyVideoCallRequest
import com.fennoro.datingapp.data.GameState
import com.fennoro.datingapp.data.LiveStreamRoomInfo
import com.fennoro.datingapp.data.Message
import com.fennoro.datingapp.data.normalizeAudioPartyStageSeatCountFromFirestore
import com.fennoro.datingapp.data.toAudioPartyStreamState

/** Firestore snapshot listener; [kind] selects which document or query it handles. */
class FirestoreEventListener(
    val service: FirebaseService,
    val targetId: String,
    val callback: ResultCallback,
    val kind: Int,
) : EventListener<Any> {
    /** Listener for the messages of a chat. */
    constructor(service: FirebaseService, callback: ResultCallback, targetId: String) :
        this(service, targetId, callback, 6)

    /**
     * Firestore passes either a value or an error. Every branch checks the error first, and on
     * error it only logs and emits nothing, so the sink keeps its last emitted state.
     */
    override fun onEvent(
        value: Any?,
        error: FirebaseFirestoreException?,
    ) {
        // Every branch casts callback to StateSink when it emits. A callback of another type
        // throws ClassCastException on the first successful event, not on an error event.
        when (kind) {
            // Stream document. A null or non-existent snapshot becomes
            // AudioPartyStreamState(false), so subscribers see an explicit inactive state rather
            // than nothing.
            0 ->
                if (error != null) {
                    service.logListenerError("streams/$targetId", error)
                } else {
                    // A safe cast to nullable, because Firestore may deliver a null value together
                    // with a null error.
                    val snapshot = value as DocumentSnapshot?
                    if (snapshot != null && snapshot.exists()) {
                        (callback as StateSink).emit(snapshot.toAudioPartyStreamState())
                    } else {
                        (callback as StateSink).emit(AudioPartyStreamState(false))
                    }
                }
            // Pending video call requests for the stream, one document per requester.
            1 ->
                if (error != null) {
                    service.logListenerError("streams/$targetId/video_call_requests", error)
                } else {
                    // The document id, trimmed, is the requester's user id. A null snapshot yields
                    // an empty list, which is still emitted.
                    val list =
                        (value as QuerySnapshot?)?.documents
                            ?.mapNotNull { doc ->
                                val id = doc.id.trim()
                                // Blank ids are dropped because they cannot identify a requester.
                                if (id.isEmpty()) {
                                    null
                                } else {
                                    // Status is trimmed and lowercased, and a missing or blank
                                    // status counts as "pending". For example, " Accepted "
                                    // becomes "accepted" and is filtered out below. A request with
                                    // no requestedAtMs gets 0 and sorts first.
                                    AudioPartyVideoCallRequest(
                                        fromUserId = id,
                                        displayName = doc.getString("displayName") ?: "",
                                        photoUrl = doc.getString("photoUrl") ?: "",
                                        requestedAtMs = (doc.get("requestedAtMs") as? Number)?.toLong() ?: 0L,
                                        status = doc.getString("status")?.trim()?.lowercase().orEmpty().ifBlank { "pending" },
                                    )
                                }
                            }.orEmpty()
                    (callback as StateSink).emit(
                        list.filter { it.status == "pending" }.sortedBy { it.requestedAtMs },
                    )
                }
            // Battle document, parsed by the service. A null snapshot emits null, while a
            // non-existent snapshot is handed to battleFromSnapshot as is.
            2 ->
                if (error != null) {
                    service.logListenerError("battles/$targetId", error)
                } else {
                    (callback as StateSink).emit(
                        (value as DocumentSnapshot?)?.let { service.battleFromSnapshot(it) },
                    )
                }
            // Game state fields stored on the battle document. A missing or non-existent document
            // emits null.
            3 ->
                if (error != null) {
                    service.logListenerError("battles/$targetId gameState", error)
                } else {
                    (callback as StateSink).emit(
                        (value as DocumentSnapshot?)?.takeIf { it.exists() }?.let { doc ->
                            val battleId = doc.id
                            // The cast is unchecked, so only a non-map value falls back to an
                            // empty map. A map with other key types passes through as is.
                            @Suppress("UNCHECKED_CAST")
                            val stateData = doc.get("gameStateData") as? Map<String, Any?> ?: emptyMap()
                            // Defaults describe a fresh game: version 0, phase "LOBBY", no last
                            // actor and no update time.
                            GameState(
                                battleId = battleId,
                                version = doc.getLong("gameStateVersion") ?: 0L,
                                phase = doc.getString("gameStatePhase") ?: "LOBBY",
                                lastActorId = doc.getString("gameStateLastActorId") ?: "",
                                updatedAtMs = doc.getLong("gameStateUpdatedAtMs") ?: 0L,
                                stateData = stateData,
                            )
                        },
                    )
                }
            // Incoming ringing call for the receiver targetId. The result is either an
            // IncomingCall or null, and null means there is no usable call.
            4 -> {
                if (error != null) {
                    service.logListenerError("calls RINGING receiver=$targetId", error)
                } else {
                    // Of several RINGING docs, the newest by createdAtMs wins.
                    val doc =
                        (value as QuerySnapshot?)
                            ?.documents
                            ?.maxByOrNull { (it.get("createdAtMs") as? Number)?.toLong() ?: 0L }
                    // maxByOrNull returns null for an empty result, so "no ringing calls" also
                    // emits null. Among equal createdAtMs values the first document wins, and a
                    // missing createdAtMs counts as 0.
                    if (doc == null || !doc.exists()) {
                        (callback as StateSink).emit(null)
                    } else {
                        // A document with no data cannot describe a call, so it emits null.
                        val data = doc.data
                        if (data == null) {
                            (callback as StateSink).emit(null)
                        } else {
                            // Any exception while reading fields is logged and turns into a null
                            // emission, so one bad document cannot break the listener.
                            try {
                                // Values are converted with toString, so a numeric id such as 42
                                // becomes "42". Blank values count as missing.
                                val callerId = data["callerId"]?.toString()?.takeUnless { it.isBlank() }
                                val roomId = data["roomId"]?.toString()?.takeUnless { it.isBlank() }
                                // Both callerId and roomId are required, because a call without
                                // either cannot be joined.
                                if (callerId == null || roomId == null) {
                                    (callback as StateSink).emit(null)
                                } else {
                                    // Traces of the isVideoCall rule below: "TRUE" gives true,
                                    // "yes" gives false, the number 2 gives true, and 0.5
                                    // truncates to 0 and gives false.
                                    val callerName =
                                        data["callerName"]?.toString()?.takeUnless { it.isBlank() }
                                            ?: "Unknown caller"
                                    // A missing flag counts as a video call.
                                    val isVideoCall =
                                        when (val flag = data["isVideoCall"]) {
                                            is Boolean -> flag
                                            is String -> flag.equals("true", ignoreCase = true)
                                            is Number -> flag.toInt() != 0
                                            else -> true
                                        }
                                    (callback as StateSink).emit(
                                        IncomingCall(
                                            callerId = callerId,
                                            callerName = callerName,
                                            roomId = roomId,
                                            isVideoCall = isVideoCall,
                                        ),
                                    )
                                }
                            } catch (e: Exception) {
                                // The log tag and message name another type and method, not this
                                // class.
                                Log.w("FirebaseService", "observeIncomingCallFirestore: skip malformed doc", e)
                                (callback as StateSink).emit(null)
                            }
                        }
                    }
                }
            }
            // Live stream room document, flattened into LiveStreamRoomInfo with streamActive set
            // to true.
            5 ->
                if (error != null) {
                    service.logListenerError("live_streams/$targetId", error)
                } else {
                    // Some fields come from readListField, whose result is passed straight into
                    // the room info.
                    val d = value as DocumentSnapshot?
                    if (d != null && d.exists()) {
                        // Negative counts are clamped, so -3 becomes 0. Both PK viewer counts
                        // below follow the same rule.
                        val viewerCount = (d.getLong("viewerCount") ?: 0L).toInt().coerceAtLeast(0)
                        val startedAt = d.getLong("streamStartedAtMillis") ?: 0L
                        val kicked = readListField(d, "kickedUsers")
                        val hostB = d.getLong("pkHostBeans") ?: 0L
                        val guestB = d.getLong("pkGuestBeans") ?: 0L
                        val pkAt = d.getLong("pkStartedAtMillis") ?: 0L
                        val hostUid = d.getString("pkBattleHostUid")?.trim().orEmpty()
                        val guestUid = d.getString("pkBattleGuestUid")?.trim().orEmpty()
                        val pkGuest = d.getString("pkGuestUserId")?.trim().orEmpty()
                        val hostPk = d.getString("pkHostDisplayName")?.trim().orEmpty()
                        val guestPk = d.getString("pkGuestDisplayName")?.trim().orEmpty()
                        // A missing, zero or negative duration falls back to 300 seconds. For
                        // example, 0 gives 300 and 120 stays 120.
                        val pkDurSec = (d.getLong("pkDurationSeconds") ?: 0L).toInt().let { if (it <= 0) 300 else it }
                        // Scoring counts as open when the field is absent or null. Only a stored
                        // false closes it.
                        val pkScoring = if (!d.contains("pkScoringOpen")) true else d.getBoolean("pkScoringOpen") ?: true
                        val pkHostViews = (d.getLong("pkHostViewerCount") ?: 0L).toInt().coerceAtLeast(0)
                        val pkGuestViews = (d.getLong("pkGuestViewerCount") ?: 0L).toInt().coerceAtLeast(0)
                        val pkHostViewerUserIds = readListField(d, "pkHostViewerUserIds")
                        val pkGuestViewerUserIds = readListField(d, "pkGuestViewerUserIds")
                        // Both flags are true only when the field exists and holds true. Absent or
                        // null values give false.
                        val hostPrivateBusy =
                            d.contains("hostPrivateCallBusy") && (d.getBoolean("hostPrivateCallBusy") == true)
                        val audioOnly =
                            d.contains("audioOnlyStream") && (d.getBoolean("audioOnlyStream") == true)
                        val seatFs = d.getLong("audioPartySeatCount")
                        // The seat count stays at 10 for streams that are not audio-only. Only
                        // audio-only streams read audioPartySeatCount, which is then passed
                        // through normalizeAudioPartyStageSeatCountFromFirestore, even when it is
                        // null.
                        val seatNotSet = !audioOnly
                        val seatCount =
                            when {
                                seatNotSet -> 10
                                else -> normalizeAudioPartyStageSeatCountFromFirestore(seatFs)
                            }
                        val pkResultEnds = d.getLong("pkResultPhaseEndsAtMillis") ?: 0L
                        // A missing value becomes an empty string. Surrounding whitespace is
                        // trimmed, so a value of only spaces also becomes empty.
                        val handoffTo = d.getString("audioPartyHandoffToUid")?.trim()?.orEmpty().orEmpty()
                        (callback as StateSink).emit(
                            LiveStreamRoomInfo(
                                viewerCount = viewerCount,
                                streamStartedAtMillis = startedAt,
                                kickedUsers = kicked,
                                pkHostBeans = hostB,
                                pkGuestBeans = guestB,
                                pkStartedAtMillis = pkAt,
                                pkBattleHostUid = hostUid,
                                pkBattleGuestUid = guestUid,
                                pkGuestUserId = pkGuest,
                                pkHostDisplayName = hostPk,
                                pkGuestDisplayName = guestPk,
                                pkDurationSeconds = pkDurSec,
                                pkScoringOpen = pkScoring,
                                pkHostViewerCount = pkHostViews,
                                pkGuestViewerCount = pkGuestViews,
                                pkHostViewerUserIds = pkHostViewerUserIds,
                                pkGuestViewerUserIds = pkGuestViewerUserIds,
                                hostPrivateCallBusy = hostPrivateBusy,
                                audioOnlyStream = audioOnly,
                                audioPartySeatCount = seatCount,
                                streamActive = true,
                                audioPartyHandoffToUid = handoffTo,
                                pkResultPhaseEndsAtMillis = pkResultEnds,
                            ),
                        )
                    } else if (d == null || !d.metadata.isFromCache) {
                        // Missing doc: emit an empty room; a miss served only from cache emits nothing.
                        val emptyRoom = LiveStreamRoomInfo(streamActive = false)
                        (callback as StateSink).emit(emptyRoom)
                    }
                }
            // Messages of a one-to-one chat, from the secondary constructor. The result is sorted
            // by timestamp, oldest first.
            6 ->
                if (error != null) {
                    // The failure is logged twice: once here under its own tag with the chat id,
                    // and once through the service's shared listener-error logging.
                    Log.e(
                        "CHAT_ERROR",
                        "Failed to load messages chatId=$targetId — Firestore rules or network? ${error.message}",
                        error,
                    )
                    service.logListenerError("messages chatId=$targetId (1:1 DM)", error)
                } else {
                    (callback as StateSink).emit(
                        (value as QuerySnapshot?)?.documents?.mapNotNull { doc ->
                            if (doc.exists()) {
                                // A document that fails to convert is logged and skipped, so one
                                // malformed message does not hide the rest of the chat.
                                val parsed =
                                    try {
                                        doc.toObject(Message::class.java)
                                    } catch (err: Exception) {
                                        Log.e(
                                            "FirebaseService",
                                            "Failed to parse Message from document id=${doc.id}",
                                            err,
                                        )
                                        null
                                    }
                                // The document id replaces whatever id was mapped from the fields,
                                // so each message carries its Firestore id.
                                parsed?.copy(id = doc.id)
                            } else {
                                null
                            }
                        }.orEmpty().sortedBy { it.timestamp },
                    )
                }
            else ->
                if (error != null) {
                    // Any kind not matched above, including negative values, is treated as a user
                    // profile listener. mergeUserProfile receives the snapshot even when it is
                    // null.
                    service.logListenerError("users/$targetId (observeUserProfile)", error)
                } else {
                    (callback as StateSink).emit(service.mergeUserProfile(value as DocumentSnapshot?))
                }
        }
    }
}
