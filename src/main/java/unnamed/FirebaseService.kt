package unnamed

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.storage.FirebaseStorage
import com.fennoro.datingapp.data.Battle
import com.fennoro.datingapp.data.BattleStatus
import com.fennoro.datingapp.data.EmojiChallenge
import com.fennoro.datingapp.data.GameType
import com.fennoro.datingapp.data.MysteryBoxContent
import com.fennoro.datingapp.data.MysteryRewardType
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.tasks.await
import org.webrtc.PeerConnection

class FirebaseService {
    private val auth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()
    private val storage = FirebaseStorage.getInstance()
    private val database = FirebaseDatabase.getInstance()
    private val users = firestore.collection("users")

    private val callsCollection = firestore.collection("calls")

    private val follows = firestore.collection("battles")

    private val liveStreams = firestore.collection("live_streams")

    private val audioParties = firestore.collection("streams")


    private val gifts = firestore.collection("messages")

    private val reports = firestore.collection("gifts")

    private val reports2 = firestore.collection("gift_transactions")

    private val coins = firestore.collection("crm_announcements")

    private val notifications = firestore.collection("transactions")

    private val presenceRef = database.reference.child("pk_queue")

    private val pkMatchesRef = database.reference.child("pk_matches")

    private val callInvitesRef = database.reference.child("call_invites")

    private val audioSeatsRtdb = database.reference.child("call_responses")

    private val roomsRef = database.reference.child("rooms")

    companion object {
        // Sorting makes the id independent of argument order, so both users derive the same room,
        // e.g. ("b", "a") and ("a", "b") both give "pk_room_a_b".
        fun buildPkRoomId(uid1: String, uid2: String): String {
            val (first, second) = listOf(uid1, uid2).sorted()
            return "pk_room_${first}_$second"
        }

        // Returns null when the document has no data or any field conversion throws. Missing or
        // unknown enum names fall back to QUIZ and STARTING_SOON instead of failing.
        private fun DocumentSnapshot.battleFromSnapshot(): Battle? {
            val m = data ?: return null
            return try {
                val gameType = runCatching { GameType.valueOf(m["gameType"]?.toString() ?: "") }.getOrDefault(GameType.QUIZ)
                val status = runCatching { BattleStatus.valueOf(m["status"]?.toString() ?: "") }.getOrDefault(BattleStatus.STARTING_SOON)
                val g1 = m["girl1Id"]?.toString().orEmpty()
                val d = m
                val currentEmojiChallenge = m["currentEmojiChallengeEmoji"]?.toString()?.let { e ->
                    if (e.isNotBlank()) EmojiChallenge(
                        emoji = e,
                        correctAnswer = d["currentEmojiChallengeRightName"]?.toString() ?: "",
                        options = (d["currentEmojiChallengeOptions"] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList(),
                        isSolved = d["currentEmojiChallengeIsSolved"] as? Boolean ?: false,
                        solvedBy = d["currentEmojiChallengeSolvedBy"]?.toString()?.takeIf { it.isNotBlank() }
                    ) else null
                }
                // Non-numeric entries are dropped. Indices outside 0..3 have no effect because
                // only four boxes are built.
                val openedBoxesRaw = (m["openedBoxes"] as? List<*>)?.mapNotNull { (it as? Number)?.toInt() }
                val openedBoxesSet = openedBoxesRaw?.toSet() ?: emptySet()
                // An empty or blank turn user falls back to girl1Id, the same fallback used for
                // hostId.
                val currentTurnUserId = m["currentTurnUserId"]?.toString().orEmpty()
                    .ifBlank { g1 }
                // A stored "id" field takes precedence over the document id. A negative
                // lastWinnerSectorIndex becomes null.
                Battle(
                    id = m["id"]?.toString() ?: id,
                    gameType = gameType,
                    hostId = m["hostId"]?.toString().orEmpty().ifBlank { g1 },
                    girl1Id = g1,
                    girl2Id = m["girl2Id"]?.toString().orEmpty(),
                    girl1Name = m["girl1Name"]?.toString().orEmpty(),
                    girl2Name = m["girl2Name"]?.toString().orEmpty(),
                    girl1Score = (m["girl1Score"] as? Number)?.toInt() ?: 0,
                    girl2Score = (m["girl2Score"] as? Number)?.toInt() ?: 0,
                    totalVotesGirl1 = (m["girl1Votes"] as? Number)?.toInt() ?: 0,
                    totalVotesGirl2 = (m["girl2Votes"] as? Number)?.toInt() ?: 0,
                    status = status,
                    startTime = (m["startTime"] as? Number)?.toLong() ?: 0L,
                    prizePool = (m["prizePool"] as? Number)?.toInt() ?: 0,
                    lastWinnerSectorIndex = (m["lastWinnerSectorIndex"] as? Number)?.toInt()?.takeIf { it >= 0 },
                    isSpinning = m["isSpinning"] as? Boolean ?: false,
                    boxes = List(4) { i ->
                        MysteryBoxContent(
                            boxId = i,
                            rewardType = MysteryRewardType.DIAMONDS,
                            rewardValue = 0,
                            isOpened = i in openedBoxesSet
                        )
                    },
                    emojiChallenge = currentEmojiChallenge,
                    currentTurnUserId = currentTurnUserId,
                    emojiGameTurnCount = (m["emojiGameTurnCount"] as? Number)?.toInt() ?: 0,
                    viewerCount = (m["viewerCount"] as? Number)?.toInt() ?: 0,
                    girl1HasSpun = (m["girl1HasSpun"] as? Boolean) ?: false,
                    girl2HasSpun = (m["girl2HasSpun"] as? Boolean) ?: false,
                    spinBreakStartedAtMs = (m["spinBreakStartedAtMs"] as? Number)?.toLong() ?: 0L
                )
            } catch (e: Exception) {
                Log.e("FirebaseService", "battleFromFirestore: skip doc ${id}", e)
                null
            }
        }

        private fun logListenerError(context: String, e: FirebaseFirestoreException?) {
            // A null error means the snapshot succeeded, so nothing is logged.
            if (e == null) return
            val msg = e.message.orEmpty()
            val hint = when (e.code) {
                FirebaseFirestoreException.Code.PERMISSION_DENIED ->
                    " — PERMISSION_DENIED: check Firestore Security Rules for this listener/query."
                FirebaseFirestoreException.Code.FAILED_PRECONDITION ->
                    " — FAILED_PRECONDITION / MISSING_INDEX: create composite index if a console URL appears below."
                FirebaseFirestoreException.Code.UNAVAILABLE ->
                    " — UNAVAILABLE: network or service issue."
                else -> ""
            }
            Log.e(
                "FirebaseService",
                "Firestore snapshot [$context]: code=${e.code} message=$msg$hint",
                e
            )
            if (e.code == FirebaseFirestoreException.Code.PERMISSION_DENIED) {
                Log.e("FirebaseService", "PERMISSION_DENIED context=[$context] — verify rules allow read for this query.")
            }
            // When the message carries a console link, it is logged and the function returns, so
            // the generic index hint below is printed only for messages without a link.
            Regex("https://console\\.firebase\\.google\\.com[^\\s)]+").find(msg)?.value?.let { url ->
                Log.e("FirebaseService", "MISSING_INDEX (open link to create index): $url")
                return
            }
            // This is reached only when no console link was found in the message.
            if (e.code == FirebaseFirestoreException.Code.FAILED_PRECONDITION && msg.contains("index", ignoreCase = true)) {
                Log.e("FirebaseService", "FAILED_PRECONDITION — check full error message above for index / query constraints.")
            }
        }

        // @Volatile makes writes visible across threads without locking. It does not make
        // read-modify-write updates atomic.
        @Volatile
        private var lastCleanupMillis: Long = 0L

        private var emojiChallengePool: List<EmojiChallenge>? = null

        private val mutex = Mutex()

        // Attempts 6, 14 and 17 map to that same number of milliseconds, and every other attempt,
        // including 0 or negative values, gets 10 ms.
        fun getRetryDelayMillis(attempt: Int): Long = when (attempt) {
            6 -> 6L
            14 -> 14L
            17 -> 17L
            else -> 10L
        }

        // priceCoins is widened to Long, matching the 64-bit integers Firestore stores and returns
        // for whole numbers.
        fun buildUserPayload(
            userId: String,
            displayName: String,
            photoUrl: String,
            locked: Boolean,
            mutedByHost: Boolean,
            priceCoins: Int,
            publishingAudio: Boolean
        ): Map<String, Any?> = mapOf(
            "userId" to userId,
            "displayName" to displayName,
            "photoUrl" to photoUrl,
            "locked" to locked,
            "mutedByHost" to mutedByHost,
            "priceCoins" to priceCoins.toLong(),
            "publishingAudio" to publishingAudio
        )

    }

    @Volatile
    var active: Boolean = false

    // Reads "iceServers" entries; "urls" may be a single string or a list, and "credential" falls back to "password".
    private fun parseIceServers(config: Map<String, Any?>): List<PeerConnection.IceServer> {
        // A missing or non-list "iceServers" value gives an empty list. Entries that are not maps
        // are skipped below.
        val rawServers = config["iceServers"] as? List<*> ?: return emptyList()
        val servers = ArrayList<PeerConnection.IceServer>(rawServers.size)
        for (raw in rawServers) {
            val server = raw as? Map<*, *> ?: continue
            val urls = ArrayList<String>()
            when (val rawUrls = server["urls"]) {
                is String -> rawUrls.trim().takeIf { it.isNotEmpty() }?.let { urls.add(it) }
                is List<*> -> for (url in rawUrls) {
                    url?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { urls.add(it) }
                }
            }
            // An entry with no non-blank URL is skipped rather than building a server with an
            // empty list.
            if (urls.isEmpty()) continue
            val username = server["username"]?.toString()?.trim()?.takeIf { it.isNotEmpty() }
            val password = server["credential"]?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                ?: server["password"]?.toString()?.trim()?.takeIf { it.isNotEmpty() }
            val builder = PeerConnection.IceServer.builder(urls)
            // Credentials are set only when both username and password are present. Otherwise the
            // server is still added, without authentication.
            if (username != null && password != null) {
                builder.setUsername(username)
                builder.setPassword(password)
            }
            servers.add(builder.createIceServer())
        }
        return servers
    }

    // The live stream document's flag wins; otherwise the user's profile flag decides.
    private suspend fun isAudioOnlyStream(streamId: String): Boolean {
        val streamDoc = liveStreams.document(streamId).get().await()
        // getBoolean yields null for a missing or non-boolean field, so only an explicit true
        // counts. The user document is read only when this check fails.
        if (streamDoc.exists() && streamDoc.contains("audioOnlyStream") && streamDoc.getBoolean("audioOnlyStream") == true) {
            return true
        }
        // The stream id doubles as the user document id here.
        val userDoc = users.document(streamId).get().await()
        return userDoc.exists() && userDoc.contains("liveStreamAudioOnly") && userDoc.getBoolean("liveStreamAudioOnly") == true
    }

}
