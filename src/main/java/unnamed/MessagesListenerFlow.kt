/*
 * Streams a battle's live chat by querying the messages subcollection under the battle's document
 * in liveStreams, newest first and capped at 120. Each snapshot goes to LiveStreamChatListener
 * along with a fresh chat state. The listener stays registered until the scope's channel closes,
 * and is then removed.
 */
package unnamed

import com.google.firebase.firestore.Query
import kotlinx.coroutines.channels.awaitClose

internal class MessagesListenerFlow(
    private val battleId: String,
    private val repository: FirebaseService,
    private val sinceTimestamp: Long,
) {
    suspend operator fun invoke(scope: DatingCoroutineScope) {
        if (battleId.isBlank()) {
            // Nothing to listen to: emit the empty value and stay open until the channel closes.
            scope.trySend(Defaults3.EMPTY)
            return scope.awaitClose {}
        }
        val messagesCollection = repository.liveStreams
            .document(battleId)
            .collection("messages")
        // A positive sinceTimestamp adds a lower bound on timestamp; zero or a negative value
        // reads the latest 120 with no bound.
        val query = if (sinceTimestamp > 0L) {
            messagesCollection
                .whereGreaterThanOrEqualTo("timestamp", sinceTimestamp)
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .limit(120L)
        } else {
            messagesCollection
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .limit(120L)
        }
        val chatState = LiveStreamChatState()
        val registration = query.addSnapshotListener(
            LiveStreamChatListener(repository, battleId, chatState, sinceTimestamp, scope)
        )
        return scope.awaitClose { registration.remove() }
    }
}
