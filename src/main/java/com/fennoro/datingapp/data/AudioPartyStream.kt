/*
 * Models the audio party stage of a stream and reads it from a Firestore streams document.
 * toAudioPartyStreamState normalizes the seat count first, then builds exactly that many seats
 * from a map keyed by seat index, leaving any missing seat empty. The helper functions read the
 * resulting state: one gives the guest seat range and one lists publishing users. In the extra
 * constructors on the two data classes, each set mask bit replaces its value with the default; for
 * example, mask 6 on a seat resets userId and displayName.
 */
package com.fennoro.datingapp.data

import com.google.firebase.firestore.DocumentSnapshot

/** One seat of an audio party stage; seat 0 is the host's. */
data class AudioPartySeat(
    val seatIndex: Int = 0,
    val userId: String? = null,
    val displayName: String? = null,
    val photoUrl: String? = null,
    val locked: Boolean = false,
    val mutedByHost: Boolean = false,
    val priceCoins: Int = 0,
    val publishingAudio: Boolean = false,
) {
    /** The form the compiled screens call: the eight values, a mask of defaults, a marker. */
    constructor(
        seatIndex: Int, userId: String?, displayName: String?, photoUrl: String?, locked: Boolean,
        mutedByHost: Boolean, priceCoins: Int, publishingAudio: Boolean, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        seatIndex = if (mask and 1 == 0) seatIndex else 0,
        userId = if (mask and 2 == 0) userId else null,
        displayName = if (mask and 4 == 0) displayName else null,
        photoUrl = if (mask and 8 == 0) photoUrl else null,
        locked = mask and 16 == 0 && locked,
        mutedByHost = mask and 32 == 0 && mutedByHost,
        priceCoins = if (mask and 64 == 0) priceCoins else 0,
        publishingAudio = mask and 128 == 0 && publishingAudio,
    )
}

/** The audio party stage of a stream (streams/{host}). */
data class AudioPartyStreamState(
    val streamActive: Boolean = false,
    val seatCount: Int = 10,
    val seats: List<AudioPartySeat> = emptyList(),
    val coHostUserId: String? = null,
    val nowPlayingTitle: String? = null,
    val nowPlayingArtist: String? = null,
    val stageEmoji: String? = null,
    val roomBackgroundKey: String? = null,
    val stageEmojiAtMs: Long = 0L,
) {
    /** The form the compiled screens call: the nine values, a mask of defaults, a marker. */
    constructor(
        streamActive: Boolean, seatCount: Int, seats: List<AudioPartySeat>?, coHostUserId: String?,
        nowPlayingTitle: String?, nowPlayingArtist: String?, stageEmoji: String?, roomBackgroundKey: String?,
        stageEmojiAtMs: Long, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        streamActive = mask and 1 == 0 && streamActive,
        seatCount = if (mask and 2 == 0) seatCount else 10,
        seats = if (mask and 4 == 0) seats.orEmpty() else emptyList(),
        coHostUserId = if (mask and 8 == 0) coHostUserId else null,
        nowPlayingTitle = if (mask and 16 == 0) nowPlayingTitle else null,
        nowPlayingArtist = if (mask and 32 == 0) nowPlayingArtist else null,
        stageEmoji = if (mask and 64 == 0) stageEmoji else null,
        roomBackgroundKey = if (mask and 128 == 0) roomBackgroundKey else null,
        stageEmojiAtMs = if (mask and 256 == 0) stageEmojiAtMs else 0L,
    )
}

/** What a host does to a seat of the audio party stage. */
sealed class AudioPartyHostSeatAction {
    /**
     * Every action except ClearCoHost names its seat by the same index that
     * AudioPartySeat.seatIndex holds, and these classes do not compare it with the stage's seat
     * count.
     */
    data class SetLocked(val seatIndex: Int, val locked: Boolean) : AudioPartyHostSeatAction()
    data class SetMuted(val seatIndex: Int, val muted: Boolean) : AudioPartyHostSeatAction()
    data class Kick(val seatIndex: Int) : AudioPartyHostSeatAction()
    data class SetPrice(val seatIndex: Int, val priceCoins: Int) : AudioPartyHostSeatAction()
    data class SetCoHostFromSeat(val seatIndex: Int) : AudioPartyHostSeatAction()
    object ClearCoHost : AudioPartyHostSeatAction()
    data class PromoteSeatGuestToHost(val seatIndex: Int) : AudioPartyHostSeatAction()
}

/** Stages have 4 to 12 seats; anything else becomes the default of 10. */
fun normalizeAudioPartyStageSeatCount(count: Int): Int = if (count in 4..12) count else 10

/**
 * Clamping the Long before toInt stops wraparound: 4294967304 would truncate to 8, a valid count,
 * but clamped it becomes Int.MAX_VALUE and so the default of 10; null also gives 10.
 */
fun normalizeAudioPartyStageSeatCountFromFirestore(count: Long?): Int =
    normalizeAudioPartyStageSeatCount(count?.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong())?.toInt() ?: 10)

/** Seats a guest can take: every seat but the host's seat 0. */
fun guestSeatIndexRange(state: AudioPartyStreamState): IntRange =
    1 until normalizeAudioPartyStageSeatCount(state.seatCount)

/** Users on seats who publish audio, other than the ones named. */
fun activeCoPublisherUids(state: AudioPartyStreamState, vararg excludedUids: String?): List<String> {
    // Excluded ids are trimmed, and null or blank ones are dropped, so passing a null host id
    // excludes no one.
    val excluded = excludedUids.mapNotNull { it?.trim()?.takeIf { id -> id.isNotEmpty() } }.toSet()
    // Seat ids are trimmed before comparison, blank ones are skipped, and distinct keeps the first
    // seat's order, so " a" on seat 2 and "a" on seat 5 yield one "a".
    return state.seats
        .filter { it.publishingAudio }
        .mapNotNull { it.userId?.trim()?.takeIf { id -> id.isNotEmpty() && id !in excluded } }
        .distinct()
}

/** Reads the stage from a streams/{host} document. */
fun DocumentSnapshot.toAudioPartyStreamState(): AudioPartyStreamState {
    // The count is read first because it limits which seats are built; map entries at or beyond it
    // are ignored.
    val seatCount = normalizeAudioPartyStageSeatCountFromFirestore(getLong("seatCount"))
    // Seats are stored as a map whose keys are decimal strings "0", "1" and so on; if the field is
    // missing or is not a map, every seat comes out empty.
    val rawSeats = get("seats") as? Map<*, *> ?: emptyMap<String, Any?>()
    // Each index in the range produces one seat, so the list length always equals seatCount and
    // seats[i].seatIndex is i.
    val seats = (0 until seatCount).map { index ->
        val seat = rawSeats[index.toString()] as? Map<*, *>
        // A blank userId becomes null, each flag is true only when the stored value is exactly
        // true, and a numeric price is truncated, so 2.9 gives 2.
        AudioPartySeat(
            seatIndex = index,
            userId = (seat?.get("userId") as? String)?.takeIf { it.isNotBlank() },
            displayName = seat?.get("displayName") as? String,
            photoUrl = seat?.get("photoUrl") as? String,
            locked = seat?.get("locked") == true,
            mutedByHost = seat?.get("mutedByHost") == true,
            priceCoins = (seat?.get("priceCoins") as? Number)?.toInt() ?: 0,
            publishingAudio = seat?.get("publishingAudio") == true,
        )
    }
    // streamActive falls back to true when the field is absent, unlike the data class default of
    // false; a blank coHostUserId becomes null, while the other strings are kept as stored.
    return AudioPartyStreamState(
        streamActive = getBoolean("streamActive") ?: true,
        seatCount = seatCount,
        seats = seats,
        coHostUserId = getString("coHostUserId")?.takeIf { it.isNotBlank() },
        nowPlayingTitle = getString("nowPlayingTitle"),
        nowPlayingArtist = getString("nowPlayingArtist"),
        stageEmoji = getString("stageEmoji"),
        roomBackgroundKey = getString("roomBackgroundKey"),
        stageEmojiAtMs = getLong("stageEmojiAtMs") ?: 0L,
    )
}
