package unnamed

import com.fennoro.datingapp.LiveStreamActivity

class LiveStreamSuspendAction(
    private val activity: LiveStreamActivity,
    private val actionId: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override suspend fun invokeAction(channelName: String, uid: Int, height: Int): Any? {
        // Every call forwards its arguments unchanged to handleChannelEvent.
        return LiveStreamActivity.handleChannelEvent(activity, channelName, uid, height)
    }
}
