/*
 * Holds a user's Firestore profile, where each derived member reads only the profile's own fields.
 * The 59-argument constructor uses the default for each argument whose mask bit is set, and also
 * turns null object arguments into defaults, so a null name becomes "" and a null isLiveStreamHost
 * becomes false. genderText trims and lowercases first, so " Girl " and "F" both read "female".
 * displayProfileLevel takes the larger of the stored level and the host level. That host level is
 * scored from totalLiveMinutes and the larger of diamondsEarned and gems: 250 minutes and 500
 * diamonds give 250 + 50 = 300 points, past level 1's 100 but short of level 2's 400, so 1 unless
 * level is higher.
 */
package com.fennoro.datingapp.data

/**
 * A user's profile as stored in Firestore under users/{id}. Every property has a default, so
 * Firestore can build it with no arguments.
 */
data class UserProfile(
    val id: String = "",
    val email: String = "",
    val name: String = "",
    val age: Int = 0,
    val bio: String = "",
    val photoUrl: String = "",
    val gender: String = "",
    val city: String = "",
    val mobile: String = "",
    val role: UserRole = UserRole.BOY,
    val level: Int = 0,
    val galleryPhotos: List<String> = emptyList(),
    val momentsMediaUrls: List<String> = emptyList(),
    val followerIds: List<String> = emptyList(),
    val followingIds: List<String> = emptyList(),
    val likedByUserIds: List<String> = emptyList(),
    val blockedUserIds: List<String> = emptyList(),
    val faceVerificationStatus: VerificationStatus = VerificationStatus.NOT_SUBMITTED,
    val referralCode: String = "",
    val profileFrameId: String? = null,
    val liveRoomId: String? = null,
    val coins: Int = 0,
    val gems: Int = 0,
    val lastSeen: Long = 0L,
    val isOnline: Boolean = false,
    val isVerified: Boolean = false,
    /** Per-minute price of an audio call with this user; null means the default. */
    val customAudioPrice: Int? = null,
    /** Per-minute price of a video call with this user; null means the default. */
    val customVideoPrice: Int? = null,
    val isFaceVerified: Boolean = false,
    val liveStreamId: String? = null,
    val liveStreamChannelId: String? = null,
    val isGuest: Boolean = false,
    val pkOpponentUid: String? = null,
    val registrationDate: Long? = null,
    val beans: Int = 0,
    val diamondsEarned: Int = 0,
    val likeMeCount: Int = 0,
    val iLikeCount: Int = 0,
    val profileNumber: Int = 0,
    val viewerCount: Int = 0,
    /** Distance from the viewer in km. */
    val distance: Double = 0.0,
    val hasStarBadge: Boolean = false,
    val compatibility: Int? = null,
    val hasBlueTick: Boolean = false,
    val isLive: Boolean = false,
    val giftDiamondsSpentTotal: Long = 0L,
    val liveDaysStreak: Int = 0,
    val walletBalance: Int = 0,
    val liveStreamAudioOnly: Boolean = false,
    val rewardPoints: Int = 0,
    val totalStreamingMinutes: Long = 0L,
    val isCallVerificationApproved: Boolean = false,
    val earnings: Double? = null,
    val isLiveStreamHost: Boolean = false,
    val totalLiveMinutes: Long = 0L,
    val currentLevel: Int = 0,
    val interests: String = "",
) {
    /**
     * The form the compiled screens call: 59 arguments, the properties above in order with slots 54,
     * 57 and 58 unused, then two masks whose
     * set bits mark the arguments to leave at their defaults (bit i of the first mask for argument
     * i, of the second for argument 32 + i), then an unused marker.
     */
    constructor(
        id: String?, email: String?, name: String?, age: Int, bio: String?, photoUrl: String?,
        gender: String?, city: String?, mobile: String?, role: UserRole?, level: Int,
        galleryPhotos: List<String>?, momentsMediaUrls: List<String>?, followerIds: List<String>?,
        followingIds: List<String>?, likedByUserIds: List<String>?, blockedUserIds: List<String>?,
        faceVerificationStatus: VerificationStatus?, referralCode: String?, profileFrameId: String?,
        liveRoomId: String?, coins: Int, gems: Int, lastSeen: Long, isOnline: Boolean,
        isVerified: Boolean, customAudioPrice: Int?, customVideoPrice: Int?, isFaceVerified: Boolean,
        liveStreamId: String?, liveStreamChannelId: String?, isGuest: Boolean, pkOpponentUid: String?,
        registrationDate: Long?, beans: Int, diamondsEarned: Int, likeMeCount: Int, iLikeCount: Int,
        profileNumber: Int, viewerCount: Int, distance: Double, hasStarBadge: Boolean,
        compatibility: Int?, hasBlueTick: Boolean, isLive: Boolean, giftDiamondsSpentTotal: Long,
        liveDaysStreak: Int, walletBalance: Int, liveStreamAudioOnly: Boolean, rewardPoints: Int,
        totalStreamingMinutes: Long, isCallVerificationApproved: Boolean, earnings: Double?,
        isLiveStreamHost: Boolean?, unused54: Any?, totalLiveMinutes: Long, currentLevel: Int,
        unused57: Long, unused58: Long, mask0: Int, mask1: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        id = if (mask0 and (1 shl 0) == 0) id ?: "" else "",
        email = if (mask0 and (1 shl 1) == 0) email ?: "" else "",
        name = if (mask0 and (1 shl 2) == 0) name ?: "" else "",
        age = if (mask0 and (1 shl 3) == 0) age else 0,
        bio = if (mask0 and (1 shl 4) == 0) bio ?: "" else "",
        photoUrl = if (mask0 and (1 shl 5) == 0) photoUrl ?: "" else "",
        gender = if (mask0 and (1 shl 6) == 0) gender ?: "" else "",
        city = if (mask0 and (1 shl 7) == 0) city ?: "" else "",
        mobile = if (mask0 and (1 shl 8) == 0) mobile ?: "" else "",
        role = if (mask0 and (1 shl 9) == 0) role ?: UserRole.BOY else UserRole.BOY,
        level = if (mask0 and (1 shl 10) == 0) level else 0,
        galleryPhotos = if (mask0 and (1 shl 11) == 0) galleryPhotos.orEmpty() else emptyList(),
        momentsMediaUrls = if (mask0 and (1 shl 12) == 0) momentsMediaUrls.orEmpty() else emptyList(),
        followerIds = if (mask0 and (1 shl 13) == 0) followerIds.orEmpty() else emptyList(),
        followingIds = if (mask0 and (1 shl 14) == 0) followingIds.orEmpty() else emptyList(),
        likedByUserIds = if (mask0 and (1 shl 15) == 0) likedByUserIds.orEmpty() else emptyList(),
        blockedUserIds = if (mask0 and (1 shl 16) == 0) blockedUserIds.orEmpty() else emptyList(),
        faceVerificationStatus = if (mask0 and (1 shl 17) == 0) faceVerificationStatus ?: VerificationStatus.NOT_SUBMITTED else VerificationStatus.NOT_SUBMITTED,
        referralCode = if (mask0 and (1 shl 18) == 0) referralCode ?: "" else "",
        profileFrameId = if (mask0 and (1 shl 19) == 0) profileFrameId else null,
        liveRoomId = if (mask0 and (1 shl 20) == 0) liveRoomId else null,
        coins = if (mask0 and (1 shl 21) == 0) coins else 0,
        gems = if (mask0 and (1 shl 22) == 0) gems else 0,
        lastSeen = if (mask0 and (1 shl 23) == 0) lastSeen else 0L,
        isOnline = mask0 and (1 shl 24) == 0 && isOnline,
        isVerified = mask0 and (1 shl 25) == 0 && isVerified,
        customAudioPrice = if (mask0 and (1 shl 26) == 0) customAudioPrice else null,
        customVideoPrice = if (mask0 and (1 shl 27) == 0) customVideoPrice else null,
        isFaceVerified = mask0 and (1 shl 28) == 0 && isFaceVerified,
        liveStreamId = if (mask0 and (1 shl 29) == 0) liveStreamId else null,
        liveStreamChannelId = if (mask0 and (1 shl 30) == 0) liveStreamChannelId else null,
        isGuest = mask0 and (1 shl 31) == 0 && isGuest,
        pkOpponentUid = if (mask1 and (1 shl 0) == 0) pkOpponentUid else null,
        registrationDate = if (mask1 and (1 shl 1) == 0) registrationDate else null,
        beans = if (mask1 and (1 shl 2) == 0) beans else 0,
        diamondsEarned = if (mask1 and (1 shl 3) == 0) diamondsEarned else 0,
        likeMeCount = if (mask1 and (1 shl 4) == 0) likeMeCount else 0,
        iLikeCount = if (mask1 and (1 shl 5) == 0) iLikeCount else 0,
        profileNumber = if (mask1 and (1 shl 6) == 0) profileNumber else 0,
        viewerCount = if (mask1 and (1 shl 7) == 0) viewerCount else 0,
        distance = if (mask1 and (1 shl 8) == 0) distance else 0.0,
        hasStarBadge = mask1 and (1 shl 9) == 0 && hasStarBadge,
        compatibility = if (mask1 and (1 shl 10) == 0) compatibility else null,
        hasBlueTick = mask1 and (1 shl 11) == 0 && hasBlueTick,
        isLive = mask1 and (1 shl 12) == 0 && isLive,
        giftDiamondsSpentTotal = if (mask1 and (1 shl 13) == 0) giftDiamondsSpentTotal else 0L,
        liveDaysStreak = if (mask1 and (1 shl 14) == 0) liveDaysStreak else 0,
        walletBalance = if (mask1 and (1 shl 15) == 0) walletBalance else 0,
        liveStreamAudioOnly = mask1 and (1 shl 16) == 0 && liveStreamAudioOnly,
        rewardPoints = if (mask1 and (1 shl 17) == 0) rewardPoints else 0,
        totalStreamingMinutes = if (mask1 and (1 shl 18) == 0) totalStreamingMinutes else 0L,
        isCallVerificationApproved = mask1 and (1 shl 19) == 0 && isCallVerificationApproved,
        earnings = if (mask1 and (1 shl 20) == 0) earnings else null,
        isLiveStreamHost = mask1 and (1 shl 21) == 0 && isLiveStreamHost == true,
        totalLiveMinutes = if (mask1 and (1 shl 23) == 0) totalLiveMinutes else 0L,
        currentLevel = if (mask1 and (1 shl 24) == 0) currentLevel else 0,
    )

    /** "male", "female" or "unknown", from the stored gender. */
    val genderText: String
        get() = when (gender.trim().lowercase()) {
            "male", "man", "m", "boy" -> "male"
            "female", "woman", "f", "girl" -> "female"
            else -> "unknown"
        }

    // Returns the stored age unchanged; nothing here derives it from registrationDate or any other
    // field, so a profile whose age was never set reads 0.
    val currentAge: Int get() = age

    /** Level shown on the profile: the host level from live minutes and diamonds earned. */
    val displayProfileLevel: Int
        get() = maxOf(level, computeHostLevel(totalLiveMinutes, maxOf(diamondsEarned, gems)))

    /** The same profile with its wallet (coins and wallet balance) set to [balance]. */
    fun withCoinBalance(balance: Int): UserProfile = copy(coins = balance, walletBalance = balance)

    // Holds the collection name as a compile-time constant, reachable as
    // UserProfile.FIRESTORE_USERS without an instance.
    companion object {
        // Names the collection the profile documents live in; the messaging service writes tokens
        // to a collection it spells as the literal "users", so the two must change together.
        const val FIRESTORE_USERS = "users"
    }
}
