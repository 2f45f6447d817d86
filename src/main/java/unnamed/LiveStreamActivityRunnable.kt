package unnamed

import com.fennoro.datingapp.LiveStreamActivity

/** The room's actions posted to the UI thread, by [kind]. */
class LiveStreamActivityRunnable(private val activity: LiveStreamActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The call or stream reached a terminal status: the room closes.
            22 -> activity.endCall()
            // This user was kicked from the stream: they leave the room.
            23 -> activity.exitStream()
            else -> throw UnsupportedOperationException("LiveStreamActivityRunnable kind $kind")
        }
    }
}
