package unnamed

import com.fennoro.datingapp.LiveStreamActivity
import kotlinx.coroutines.delay

/**
 * Mode 0 marks the connection as timed out after 30 s; any other mode calls the activity back after 2 s.
 */
internal class LiveStreamTimeoutWatcher(
    private val activity: LiveStreamActivity,
    private val mode: Int,
) {

    suspend fun run() {
        when (mode) {
            0 -> {
                delay(30000L)
                // Times out only if, after 30 s, neither connectionState nor callConnected shows a
                // connection.
                if (activity.connectionState != ConnectionState.CONNECTED && !activity.callConnected) {
                    activity.updateConnectionState(ConnectionState.TIMEOUT)
                }
            }
            else -> {
                delay(2000L)
                val s = LiveStreamActivity.LOG_TAG
                activity.onWatchingTimedOut()
            }
        }
    }
}
