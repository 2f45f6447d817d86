package unnamed

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import com.fennoro.datingapp.data.Battle
import kotlinx.coroutines.tasks.await

/**
 * Every lateinit reference below must be assigned before any method runs; reading one unassigned
 * throws UninitializedPropertyAccessException.
 */
class FirebaseService {
    lateinit var auth: FirebaseAuth
    lateinit var firestore: FirebaseFirestore
    lateinit var storage: FirebaseStorage
    lateinit var database: FirebaseDatabase

    lateinit var users: CollectionReference
    lateinit var callsCollection: CollectionReference
    lateinit var follows: CollectionReference
    lateinit var liveStreams: CollectionReference
    lateinit var audioParties: CollectionReference
    lateinit var gifts: CollectionReference
    lateinit var reports: CollectionReference
    lateinit var reports2: CollectionReference
    lateinit var coins: CollectionReference
    lateinit var notifications: CollectionReference

    lateinit var presenceRef: DatabaseReference
    lateinit var roomsRef: DatabaseReference

    companion object {
        val logger = LoggerFactory.create()

        @Volatile
        var lastCleanupMillis: Long = 0L
        var cachedEntries: List<Any>? = null
    }

    // ============== ACTIVE BATTLES ==============

    suspend fun publishBattle(b: Battle) {
        // Host field falls back to girl1Id when hostId is blank
        var hostUid = b.hostId
        if (hostUid.isBlank())
        {
            hostUid = b.girl1Id
        }

        // Stores at least 6 sectors, so 4 sectors store 6 and 8 store 8.
        val sectorCountToStore =
            b.spinSectors
                .size
                .coerceAtLeast(6)

        // Each publish resets the per-game state: the turn goes to girl1Id, the phase to LOBBY and
        // the version to 0, while merge keeps fields not listed here.
        val data = hashMapOf(
            "id" to b.id, "gameType" to b.gameType.name, "hostId" to hostUid,
            "girl1Id" to b.girl1Id, "girl2Id" to b.girl2Id, "girl1Name" to b.girl1Name, "girl2Name" to b.girl2Name,
            "status" to b.status.name, "startTime" to b.startTime, "prizePool" to b.prizePool,
            "viewerCount" to b.viewerCount, "girl1Votes" to b.girl1Votes, "girl2Votes" to b.girl2Votes,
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
            "gameStateVersion" to 0L,
            "gameStatePhase" to "LOBBY",
            "gameStateLastActorId" to "",
            "gameStateUpdatedAtMs" to System.currentTimeMillis(),
            "updatedAtMs" to System.currentTimeMillis()
        )
        follows.document(b.id).set(data, SetOptions.merge()).await()
        Log.d("FirebaseService", "publishBattle: doc=${b.id} type=${b.gameType} status=${b.status} hostId=$hostUid")
    }

    /**
     * Clears PK fields on [liveStreams]/[streamId] **only if** that document already exists.
     * Avoids creating a stub doc that contains only pk* keys.
     */
    suspend fun clearLiveStreamPkBannerIfDocumentExists(streamId: String) {
        // A blank id returns before any document lookup is built.
        if (streamId.isBlank()) return
        val docSnap =
            try {
                liveStreams.document(streamId).get().await()
            } catch (e: Throwable) {
                // A failed read is treated like a missing document, so nothing is written.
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
        // Failures are only logged; callers never see an exception from this write.
        try {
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
        // Blank ids or a self-battle write nothing to either document.
        if (host.isBlank() || guest.isBlank() || host == guest) return
        // Clamped to one minute through one hour, so 30 becomes 60 and 7200 becomes 3600.
        val dur = durationSeconds.coerceIn(60, 3600)
        val now = System.currentTimeMillis()
        val hostSafeLabel = hostLabel.trim().ifBlank { "Host" }
        val guestSafeLabel = guestLabel.trim().ifBlank { "Guest" }
        // Both documents get the same map, so they share one start time and the same host and
        // guest uids.
        val data =
            mutableMapOf(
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
        // Without a reset, merge leaves the existing beans, viewer counts and viewer lists
        // untouched.
        if (resetScores) {
            data["pkHostBeans"] = 0L
            data["pkGuestBeans"] = 0L
            data["pkHostViewerCount"] = 0L
            data["pkGuestViewerCount"] = 0L
            data["pkHostViewerUserIds"] = emptyList<String>()
            data["pkGuestViewerUserIds"] = emptyList<String>()
        }
        try {
            // The host is written first, so a failed host write skips the guest; a failed guest
            // write leaves the host fields in place.
            liveStreams.document(host).set(data, SetOptions.merge()).await()
            // Make sure the guest stream doc exists before mirroring the PK fields onto it.
            try {
                // A failure here is logged and the guest write still runs, since a merge set
                // creates the document anyway.
                ensureStreamDocExistsV2(guest, guest)
            } catch (e: Throwable) {
                Log.w("FirebaseService", "publishLiveStreamPkBattle ensure guest doc uid=$guest", e)
            }
            liveStreams.document(guest).set(data, SetOptions.merge()).await()
        } catch (e: Throwable) {
            Log.e("FirebaseService", "publishLiveStreamPkBattle host=$host guest=$guest", e)
        }
    }

}
