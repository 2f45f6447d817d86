package unnamed

import com.fennoro.datingapp.LiveStreamActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The live room screen's start effect: it starts the room's overlay listeners (PK battle, the
 * stream's and the user's overlays, the opponent's for a host: LiveStreamOverlayCoroutine kind 8)
 * for the activity's room and user, each in its own child of the effect's scope.
 */
class LiveStreamCallbackPrompt(
    private val activity: LiveStreamActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveStreamOverlayCoroutine(8, activity, activity.getRoomId(), activity.currentUserId).invoke(scope)
    }
}
