/*
 * Merges a profile list with live-room state. Each listed profile takes its online override and is
 * marked live if its id is in liveIds. Ids that are live or keys of eliminatedHostIds but have no
 * profile become placeholder profiles, returned ahead of the listed ones.
 */
package unnamed

import com.fennoro.datingapp.data.UserProfile

object LiveProfileMerger {
    suspend operator fun invoke(
        profiles: List<UserProfile>,
        liveIds: Set<String>,
        onlineOverrides: Map<String, Boolean>,
        eliminatedHostIds: Map<String, *>,
    ): List<UserProfile> {
        val profileIds = profiles.map { it.id }.toSet()
        val listed =
            profiles.map { p ->
                val x = onlineOverrides[p.id] ?: p.isOnline
                val live = p.id in liveIds || p.isLive
                p.copy(isLive = live, isOnline = x)
            }
        // The insertion-ordered set puts liveIds first, then eliminated host ids, and drops
        // duplicates, so placeholders follow that order.
        val unioned = LinkedHashSet<String>(liveIds.size + eliminatedHostIds.size).apply {
            addAll(liveIds)
            eliminatedHostIds.keys.forEach { add(it) }
        }
        val missingLiveIds =
            unioned
                .filter { it !in profileIds }
                .distinct()
        val liveOnly =
            missingLiveIds.map { id ->
                val x = onlineOverrides[id] ?: true
                // This is always true here, since every missing id came from one of these two
                // sources.
                val isLiveFlag = id in liveIds || id in eliminatedHostIds.keys
                UserProfile(
                    id = id,
                    name = "Live",
                    isLive = isLiveFlag,
                    isOnline = x,
                )
            }
        return liveOnly + listed
    }
}
