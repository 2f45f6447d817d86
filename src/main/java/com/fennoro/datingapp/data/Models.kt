package com.fennoro.datingapp.data

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException

/** One comment, gift or system notice in a live stream's chat (live_streams/{host}/messages). */
data class LiveStreamChatMessage(
    val id: String = "",
    val senderId: String = "",
    val senderName: String = "",
    val text: String = "",
    val timestamp: Long = 0L,
    /** "text", "gift" or "system". */
    val type: String = "text",
    val isLiveSystemMessage: Boolean = false,
    val giftId: String = "",
    val giftName: String = "",
    val giftImageUrl: String? = null,
    val giftVideoUrl: String? = null,
    val giftSoundUrl: String? = null,
    val giftCount: Int = 1,
    val giftHeadline: String = "",
    val giftRecipientId: String = "",
    val giftDisplayDurationSeconds: Int = 0,
)

/** A private chat message (messages collection), text, image or gift. */
data class Message(
    val id: String = "",
    val chatId: String = "",
    val senderId: String = "",
    val receiverId: String = "",
    val text: String = "",
    val mediaUrl: String? = null,
    /** "text", "image" or "gift". */
    val type: String = "text",
    val giftId: String? = null,
    val giftImageUrl: String? = null,
    val timestamp: Long = 0L,
)

/** The PK battle a live host is in, as this device sees it. */
data class PkBattleSessionState(
    val hostUserId: String = "",
    val guestUserId: String = "",
    val durationSeconds: Int = 300,
    val pkStartTimeMillis: Long = 0L,
    val phase: PkBattlePhase = PkBattlePhase.ACTIVE,
    val hostBeansEarned: Long = 0L,
    val guestBeansEarned: Long = 0L,
    val battleEnded: Boolean = false,
    val outcome: PkBattleOutcome? = null,
    /** Share of all beans won by the host, 0.5 when nobody scored. */
    val hostRatio: Float = 0.5f,
    val resultPhaseEndsAtMillis: Long = 0L,
    /** The host's share frozen when scoring closed, null while the round is scored. */
    val frozenTugRatio: Float? = null,
)

/** A game battle between two girls (battles collection). */
data class Battle(
    val id: String = "",
    val gameType: GameType = GameType.QUIZ,
    val hostId: String = "",
    val girl1Id: String = "",
    val girl2Id: String = "",
    val girl1Name: String = "",
    val girl2Name: String = "",
    val girl1Score: Int = 0,
    val girl2Score: Int = 0,
    val totalVotesGirl1: Int = 0,
    val totalVotesGirl2: Int = 0,
    val status: BattleStatus = BattleStatus.STARTING_SOON,
    val startTime: Long = 0L,
    val prizePool: Int = 0,
    val lastWinnerSectorIndex: Int? = null,
    val isSpinning: Boolean = false,
    val spinSectors: List<SpinSector> = emptyList(),
    val boxes: List<MysteryBoxContent> = emptyList(),
    val emojiChallenge: EmojiChallenge? = null,
    val currentTurnUserId: String = "",
    val emojiGameTurnCount: Int = 0,
    val viewerCount: Int = 0,
    val girl1HasSpun: Boolean = false,
    val girl2HasSpun: Boolean = false,
    val spinBreakStartedAtMs: Long = 0L,
    val questions: List<QuizQuestion> = emptyList(),
)

data class MysteryBoxContent(
    val boxId: Int = 0,
    val rewardType: MysteryRewardType = MysteryRewardType.DIAMONDS,
    val amount: Int = 0,
    val isOpened: Boolean = false,
) {
    /** The form the compiled screens call: the four values, a mask of defaults, a marker. */
    constructor(boxId: Int, rewardType: MysteryRewardType?, amount: Int, isOpened: Boolean, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        boxId = if (mask and 1 == 0) boxId else 0,
        rewardType = if (mask and 2 == 0) rewardType ?: MysteryRewardType.DIAMONDS else MysteryRewardType.DIAMONDS,
        amount = if (mask and 4 == 0) amount else 0,
        isOpened = mask and 8 == 0 && isOpened,
    )
}

data class EmojiChallenge(
    val emoji: String = "",
    val correctAnswer: String = "",
    val options: List<String> = emptyList(),
    val isSolved: Boolean = false,
    val solvedBy: String? = null,
)

/** A sector of the spin wheel: the reward won, its label and its weight in the draw. */
data class SpinSector(
    val reward: String = "",
    val label: String = "",
    val weight: Int = 0,
)

data class QuizQuestion(
    val question: String = "",
    val options: List<String> = emptyList(),
    val correctIndex: Int = 0,
)

/** Shared state of a battle's game, kept on the battle document. */
data class GameState(
    val battleId: String = "",
    val phase: String = "LOBBY",
    val version: Long = 0L,
    val lastActorId: String = "",
    val updatedAtMs: Long = 0L,
    val stateData: Map<String, Any?> = emptyMap(),
)

/** A gift someone sent, as shown in a profile's gift history. */
data class SentGiftHistoryEntry(
    val giftId: String = "",
    val giftName: String = "",
    val quantity: Int = 1,
    val coinsSpent: Int = 0,
    val timestampMs: Long = 0L,
)

/** A viewer's request to join an audio party host on video. */
data class AudioPartyVideoCallRequest(
    val fromUserId: String = "",
    val displayName: String = "",
    val photoUrl: String = "",
    val requestedAtMs: Long = 0L,
    /** "pending", "accepted" or "declined". */
    val status: String = "pending",
)

data class CoinPackage(
    val coins: Int = 0,
    val bonus: Int = 0,
    val priceInr: Int = 0,
    val isPopular: Boolean = false,
) {
    val totalDiamonds: Int get() = coins + bonus
}

data class CrmAnnouncement(
    val id: String = "",
    val title: String = "",
    val message: String = "",
    val createdAtMs: Long = 0L,
    val imageUrl: String? = null,
)

data class ProfileFrame(
    val id: String = "",
    val name: String = "",
)

data class ResellAgent(
    val id: String = "",
    val name: String = "",
)

/** Wraps the functions region the app's callables are deployed in. */
fun zipperFirebaseFunctions(): FirebaseFunctions = FirebaseFunctions.getInstance("asia-south1")

/** Frames a user can pick for the profile photo. */
val profileFrames: List<ProfileFrame> = listOf(
    ProfileFrame("none", "None"),
    ProfileFrame("gold", "Gold"),
    ProfileFrame("neon", "Neon"),
    ProfileFrame("hearts", "Hearts"),
)

/** Gifts offered when the catalog in Firestore is empty. */
val availableGifts: List<Gift> = listOf(
    Gift(id = "rose", name = "Rose", price = 10, category = "STANDARD"),
    Gift(id = "heart", name = "Heart", price = 20, category = "STANDARD"),
    Gift(id = "kiss", name = "Kiss", price = 50, category = "STANDARD"),
    Gift(id = "diamond_ring", name = "Diamond Ring", price = 500, category = "STANDARD"),
    Gift(id = "crown", name = "Crown", price = 1000, category = "STANDARD"),
)

/** A gift built from a chat message keeps the catalog gift and takes the message's media over it. */
fun Gift.withMergedLiveGiftMessage(message: LiveStreamChatMessage): Gift = copy(
    name = message.giftName.ifBlank { name },
    thumbnailUrl = message.giftImageUrl?.takeIf { it.isNotBlank() } ?: thumbnailUrl,
    videoUrl = message.giftVideoUrl?.takeIf { it.isNotBlank() } ?: videoUrl,
    soundUrl = message.giftSoundUrl?.takeIf { it.isNotBlank() } ?: soundUrl,
    displayDurationSeconds = if (message.giftDisplayDurationSeconds > 0) message.giftDisplayDurationSeconds else displayDurationSeconds,
)

/** A gift from a CRM gift document, or null when it has no name or no price. */
fun DocumentSnapshot.toResolvedCrmGift(): Gift? {
    val name = getString("name")?.trim().orEmpty()
    val price = (getLong("price") ?: getLong("coinCost") ?: 0L).toInt()
    if (name.isEmpty() || price <= 0) return null
    val video = getString("videoUrl")?.trim().orEmpty()
    val sound = getString("soundUrl")?.trim().orEmpty()
    return Gift(
        id = id,
        name = name,
        price = price,
        thumbnailUrl = getString("thumbnailUrl")?.trim().orEmpty(),
        videoUrl = video,
        soundUrl = sound,
        category = if (video.isNotEmpty() || sound.isNotEmpty()) "CRM_PREMIUM" else "STANDARD",
        isCrmGift = true,
        crmDocId = id,
        displayDurationSeconds = (getLong("displayDurationSeconds") ?: 0L).toInt().coerceIn(0, 12),
    )
}

fun callablePayloadSuccess(payload: Any?): Boolean = (payload as? Map<*, *>)?.get("success") == true

fun callablePayloadDiamondsWon(payload: Any?): Int =
    ((payload as? Map<*, *>)?.get("diamondsWon") as? Number)?.toInt() ?: 0

fun callablePayloadTransactionId(payload: Any?): String? =
    (payload as? Map<*, *>)?.get("transactionId")?.toString()?.takeIf { it.isNotBlank() }

fun callablePayloadErrorMessage(payload: Any?): String? =
    (payload as? Map<*, *>)?.get("error")?.toString()?.takeIf { it.isNotBlank() }

/** The message of a failed callable, without the exception class name. */
fun callableFailureMessage(e: Exception): String = when (e) {
    is FirebaseFunctionsException -> e.message ?: e.code.name
    else -> e.message ?: "Request failed"
}

/** Host level from live minutes and diamonds: one level per 100 points, at most 99. */
fun computeHostLevel(totalLiveMinutes: Long, diamonds: Int): Int {
    val score = currentLevelScore(totalLiveMinutes, diamonds)
    var level = 0
    while (level < 99 && score >= levelThresholdPoints(level + 1)) level++
    return level
}

/** Points toward the host level: a point per live minute and one per ten diamonds. */
fun currentLevelScore(totalLiveMinutes: Long, diamonds: Int): Long =
    totalLiveMinutes.coerceAtLeast(0L) + diamonds.coerceAtLeast(0) / 10

/** Points needed to reach [level]: 100 times the square of the level. */
fun levelThresholdPoints(level: Int): Long = 100L * level * level

fun levelTierName(level: Int): String = when {
    level <= 3 -> "Newcomer"
    level <= 6 -> "Rising"
    level <= 10 -> "Popular"
    level <= 20 -> "Star"
    level <= 50 -> "Superstar"
    else -> "Legend"
}

/** Key of a profile row in a lazy list: the id, or the index for a profile without one. */
fun composeLazyKey(profile: UserProfile, index: Int): Any = profile.id.ifBlank { "profile_$index" }
