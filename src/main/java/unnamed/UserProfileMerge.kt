package unnamed

import com.fennoro.datingapp.data.SentGiftHistoryEntry
import com.fennoro.datingapp.data.UserProfile

/** A received gift as the profile screens list it: the gift history's entry. */
typealias ReceivedGiftRecord = SentGiftHistoryEntry

/**
 * The shown profile brought up to date with [latest] (the stored one of the same user): the stored
 * values win, except the values worked out on this device (distance, compatibility) that the
 * stored one lacks.
 */
fun UserProfile.mergeWithLatestProfile(latest: UserProfile): UserProfile {
    if (latest.id != id) return this
    return latest.copy(
        distance = if (latest.distance == 0.0) distance else latest.distance,
        compatibility = latest.compatibility ?: compatibility,
    )
}
