/*
 * Receives Firestore query snapshots for one live stream's messages and converts each document
 * into a LiveStreamChatMessage tagged with its document id. It sorts the list and hands it to a
 * MutableDatingUiState. A shared ListenerState records whether a first snapshot has been seen, so
 * the first-snapshot count is logged once per state object rather than once per listener. A
 * listener error is logged and returns before any update.
 */
package unnamed

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.fennoro.datingapp.data.LiveStreamChatMessage

class LiveStreamChatListener(
    val service: FirebaseService,
    public final val streamId: String,
    val state: ListenerState,
    val minTimestampMs: Long,
    val listener: Any?
) : EventListener<QuerySnapshot> {
    override fun onEvent(querySnapshot: QuerySnapshot?, firebaseFirestoreException: FirebaseFirestoreException?) {
        if (firebaseFirestoreException != null) {
            FirebaseService.logListenerError(
                service,
                "CALL_CHAT live_streams/${streamId}/messages",
                firebaseFirestoreException
            )
            return
        }

        var parsed: List<LiveStreamChatMessage>? = null
        if (querySnapshot != null) {
            val documents: List<DocumentSnapshot>? = querySnapshot.documents
            if (documents != null) {
                val arrayList = ArrayList<LiveStreamChatMessage>()
                for (documentSnapshot in documents) {
                    // A document that throws while deserializing is logged with its id and
                    // skipped, so one bad message does not drop the whole snapshot.
                    val message = try {
                        documentSnapshot.toObject(
                            LiveStreamChatMessage::class.java)
                    } catch (exception: Exception) {
                        Log.w(
                            "FirebaseService",
                            "Failed to parse LiveStreamChatMessage from document id=${documentSnapshot.id}",
                            exception
                        )
                        null
                    }
                    // The document id is passed as copy's first argument, so each kept message
                    // carries the id of the document it came from; a document that maps to null is
                    // skipped.
                    val liveStreamChatMessage = if (message != null) message.copy(documentSnapshot.id) else null
                    if (liveStreamChatMessage != null) {
                        arrayList.add(liveStreamChatMessage)
                    }
                }
                parsed = arrayList
            }
        }
        // A null snapshot or a null document list still yields an empty sorted list, so the UI
        // state receives an empty list rather than no update.
        val messages = CollectionUtils.sortedWith(
            SortComparator(18),
            parsed ?: emptyList<LiveStreamChatMessage>()
        )
        // The flag is set on the shared state before logging, so later snapshots for the same
        // ListenerState skip this log line.
        if (!state.firstSnapshotSeen) {
            state.firstSnapshotSeen = true
            Log.i(
                "FirebaseService",
                "CALL_CHAT observeLiveStreamMessages streamId=$streamId minTimestampMs=$minTimestampMs firstSnapshotCount=${messages.size}"
            )
        }
        (listener as MutableDatingUiState).update(messages)
    }
}
