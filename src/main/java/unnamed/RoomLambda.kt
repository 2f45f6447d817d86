package unnamed

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.fennoro.datingapp.LiveStreamActivity
import kotlinx.coroutines.launch

/**
 * The live room's chat send callback for a viewer: the text goes to the room's chat as a message of
 * [uid] in [streamId]. Blank text does nothing; a failed write is logged. Every kind does the same.
 */
class RoomLambda(
    private val activity: LiveStreamActivity,
    private val streamId: String,
    private val uid: String,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val text = (value as String).trim()
        if (text.isNotEmpty()) {
            activity.lifecycleScope.launch {
                activity.firebaseService.sendLiveChatMessage(streamId, uid, activity.getDisplayName(), text)
                    .onFailure { Log.w(LiveStreamActivity.TAG, "send live chat message", it) }
            }
        }
        return Unit
    }
}
