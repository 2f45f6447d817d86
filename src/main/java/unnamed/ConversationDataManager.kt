package unnamed

import com.fennoro.datingapp.data.Message
import com.google.firebase.firestore.Source

/** The chat session's data as the view model loads it: a user's messages and block list. */
object ConversationDataManager {
    private val service: FirebaseService by lazy { FirebaseService() }

    /** The recent messages [userId] sent or received, oldest first. */
    suspend fun getMessages(userId: String): List<Message> =
        service.fetchRecentMessagesInvolvingUser(userId, 50)

    /** The ids [userId] has blocked (empty when the profile cannot be read). */
    suspend fun getBlockedUsers(userId: String): List<String> =
        runCatching { service.fetchUserProfile(userId, Source.DEFAULT)?.blockedUserIds }.getOrNull().orEmpty()
}
