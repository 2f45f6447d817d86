package com.fennoro.datingapp.data

/**
 * Every property has a default, so the class can be built with no arguments. Such an instance
 * reports an active stream with no viewers, open PK scoring over a 300-second (five-minute) round
 * and ten audio-party seats. Equality compares every field, lists included.
 */
data class LiveStreamRoomInfo(
    val viewerCount: Int = 0,
    val streamStartedAtMillis: Long = 0L,
    val kickedUsers: List<String> = emptyList(),
    /** Beans of the host in a PK battle. */
    val pkHostBeans: Long = 0L,
    /** Beans of the guest in a PK battle. */
    val pkGuestBeans: Long = 0L,
    val pkStartedAtMillis: Long = 0L,
    val pkBattleHostUid: String = "",
    val pkBattleGuestUid: String = "",
    val pkGuestUserId: String = "",
    val pkHostDisplayName: String = "",
    val pkGuestDisplayName: String = "",
    /** Active PK round length (seconds). */
    val pkDurationSeconds: Int = 300,
    val pkScoringOpen: Boolean = true,
    val pkHostViewerCount: Int = 0,
    val pkGuestViewerCount: Int = 0,
    val pkHostViewerUserIds: List<String> = emptyList(),
    val pkGuestViewerUserIds: List<String> = emptyList(),
    /** True while the host is busy in a private call. */
    val hostPrivateCallBusy: Boolean = false,
    /** Live audio room (no host video stream). */
    val audioOnlyStream: Boolean = false,
    /** Visible seat count of an audio party. */
    val audioPartySeatCount: Int = 10,
    val streamActive: Boolean = true,
    /** Uid of the viewer the audio-party host role is handed off to. */
    val audioPartyHandoffToUid: String = "",
    /** Wall-clock end of the PK result phase (0 = none). */
    val pkResultPhaseEndsAtMillis: Long = 0L,
)
