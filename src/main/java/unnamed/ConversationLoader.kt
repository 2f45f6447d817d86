/*
 * Loads up to 100 recent messages for a user, groups them into threads keyed by the other
 * participant, and merges them into the view model's state. Profiles are fetched only for partners
 * not already held in the card lists or thread profiles, and one atomic state update writes
 * messages and profiles together.
 */
package unnamed

import com.google.firebase.firestore.Source
import com.fennoro.datingapp.data.Message
import com.fennoro.datingapp.data.UserProfile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

class ConversationLoader(
    private val viewModel: DatingViewModel,
    private val userId: String,
) {
    suspend fun loadConversations() {
        val stateFlow = viewModel._stateFlow
        val repository = viewModel.repository
        val recentMessages = repository.fetchRecentMessagesInvolvingUser(userId, 100)
        // With no messages, no partner profiles are fetched and the state is left unchanged.
        if (recentMessages.isEmpty()) return

        val messagesByPartnerId = mutableMapOf<String, MutableList<Message>>()
        recentMessages.forEach { message ->
            val partnerId = when (userId) {
                message.senderId -> message.receiverId.trim()
                message.receiverId -> message.senderId.trim()
                else -> ""
            }
            // A blank id or a self-sent message would produce a thread with no real partner, so it
            // is skipped.
            if (partnerId.isEmpty() || partnerId == userId) return@forEach
            messagesByPartnerId.getOrPut(partnerId) { mutableListOf() }.add(message)
        }

        messagesByPartnerId.values.forEach { threadMessages ->
            if (threadMessages.size > 1) {
                threadMessages.sortBy { it.id }
            }
        }

        val snapshotBeforeFetch = stateFlow.value
        // The cache check reads a snapshot taken before any network call, so a profile added
        // during the fetches is caught later at the update step.
        val partnerIdsCacheMiss = messagesByPartnerId.keys.filter { partnerId ->
            val cachedInCards = snapshotBeforeFetch.profiles.any { it.id == partnerId }
            val cachedInFiltered = snapshotBeforeFetch.filteredProfiles.any { it.id == partnerId }
            val cachedInDmThread = snapshotBeforeFetch.dmThreadProfiles.containsKey(partnerId)
            !cachedInCards && !cachedInFiltered && !cachedInDmThread
        }

        val fetchedProfiles = mutableMapOf<String, UserProfile>()
        partnerIdsCacheMiss.forEach { partnerId ->
            val profile = runCatching {
                repository.fetchUserProfile(partnerId, Source.DEFAULT)
            }.onFailure { if (it is CancellationException) throw it }.getOrNull() ?: UserProfile(partnerId, "", "User", bio = "")
            fetchedProfiles[partnerId] = profile
        }

        stateFlow.update { currentState ->
            val updatedMessages = currentState.messages.toMutableMap()
            messagesByPartnerId.forEach { (partnerId, newMessages) ->
                val existing = updatedMessages[partnerId].orEmpty()
                // New messages are placed ahead of existing ones, so on a duplicate id distinctBy
                // keeps the freshly fetched copy; the merged thread is then ordered by id.
                updatedMessages[partnerId] = (newMessages + existing).distinctBy { it.id }.sortedBy { it.id }
            }

            val updatedDmThreadProfiles = currentState.dmThreadProfiles.toMutableMap()
            fetchedProfiles.forEach { (partnerId, profile) ->
                if (updatedDmThreadProfiles.containsKey(partnerId)) return@forEach
                updatedDmThreadProfiles[partnerId] = profile
            }

            currentState.copy(
                messages = updatedMessages,
                dmThreadProfiles = updatedDmThreadProfiles,
            )
        }

    }
}
