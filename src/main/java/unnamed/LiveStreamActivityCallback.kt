package unnamed

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.fennoro.datingapp.LiveStreamActivity
import kotlinx.coroutines.launch

/**
 * The live room's chat panel callbacks, by kind: 0 follows a message's sender (by id), 1 sends the
 * text as a chat message of the room, 2 shows or hides the gift sheet. A blank id or text does
 * nothing; failed writes are logged.
 */
class LiveStreamActivityCallback(private val activity: LiveStreamActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val act = activity
        when (kind) {
            0 -> {
                val targetId = (value as String).trim()
                if (targetId.isNotEmpty() && targetId != act.currentUserId) {
                    act.lifecycleScope.launch {
                        act.firebaseService.followUser(act.currentUserId, targetId)
                            .onFailure { Log.w(LiveStreamActivity.TAG, "follow from chat", it) }
                    }
                }
            }
            1 -> sendRoomChatLine(act, act.getRoomId(), act.currentUserId, value as String)
            else -> act.giftSheetVisible.value = value as Boolean
        }
        return Unit
    }
}

/** Sends [value], trimmed, to [room]'s chat as [uid]'s line; blank text does nothing, a failed write is logged. */
fun sendRoomChatLine(act: LiveStreamActivity, room: String, uid: String, value: String) {
    val text = value.trim()
    if (text.isNotEmpty()) {
        act.lifecycleScope.launch {
            act.firebaseService.sendLiveChatMessage(room, uid, act.getDisplayName(), text)
                .onFailure { Log.w(LiveStreamActivity.TAG, "send live chat message", it) }
        }
    }
}
