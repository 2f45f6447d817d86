/*
 * Waits for the activity's WebRTC session to expose its factory and its local video and audio
 * tracks, checking up to 100 times 120 ms apart. Once all three exist, it posts a PkFanoutRunnable
 * with them on the UI thread. It stops quietly if the activity is destroyed or has no session, and
 * logs a warning if the tracks never appear.
 */
package unnamed

import android.util.Log
import com.fennoro.datingapp.LiveStreamActivity
import kotlinx.coroutines.delay

internal class PkSpectatorFanout(
    private val mode: Int,
    private val activity: LiveStreamActivity,
    private val streamId: String,
    private val peerId: String,
) {
    suspend fun run() {
        // Poll until the local tracks and factory exist, then hand them to the UI thread.
        repeat(100) {
            if (activity.destroyed) return
            val vm = activity.webRtcSession ?: return
            val factory = vm.peerConnectionFactory
            val video = vm.localVideoTrack
            val audio = vm.localAudioTrack
            if (factory != null && video != null && audio != null) {
                activity.runOnUiThread(
                    PkFanoutRunnable(activity, streamId, peerId, video, audio, factory, if (mode == 0) 0 else 1),
                )
                return
            }
            delay(120)
        }
        Log.w(
            "LiveStreamActivity",
            if (mode == 0) "PK guest spectator fanout: tracks not ready in time"
            else "PK host spectator fanout: tracks not ready in time",
        )
    }
}
