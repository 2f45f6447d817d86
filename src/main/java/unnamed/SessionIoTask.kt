package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation

/**
 * A session's Firestore step, run on an IO dispatcher: kind 3 reads the call's document
 * calls/<callId>; kind 2 marks the call NO_ANSWER.
 */
class SessionIoTask(
    private val session: WebRtcSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val doc = FirebaseFirestore.getInstance().collection("calls").document(session.callId)
        return when (kind) {
            3 -> doc.get().await()
            else -> ServiceLocator.firebase.setCallSessionStatus(session.callId, "NO_ANSWER")
        }
    }
}
