package unnamed

import com.fennoro.datingapp.LiveStreamActivity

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
        sendRoomChatLine(activity, streamId, uid, value as String)
        return Unit
    }
}
