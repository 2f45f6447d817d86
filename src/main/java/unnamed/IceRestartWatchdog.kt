/*
 * Waits three seconds after an ICE disconnect and, if the peer connection is still disconnected,
 * restarts ICE, falling back to rejoining the room or notifying lost connection once.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import org.webrtc.PeerConnection

class IceRestartWatchdog(private val room: WebRtcSession) {
    suspend fun run() {
        val session = room
        val callback = session.onConnectionLost
        delay(3_000L)

        // Any other state, including a missing peer connection, ends the check without action.
        if(session.peerConnection?.iceConnectionState() != PeerConnection.IceConnectionState.DISCONNECTED) return
        Log.w(session.logTag, "ICE still DISCONNECTED after 3 s — restartIce() room=${session.roomId}")
        val retried = session.restartIce("ice_still_disconnected_after_3s")
        when {
            // A null result means no restart was attempted; rejoin is preferred, and the
            // connection-lost flag ensures the callback fires at most once.
            retried == null -> {
                if (session.connectionLostNotified) return
                if (session.canRejoin()) {
                    session.rejoin("ice_disconnected_pc_unavailable")
                } else {
                    session.connectionLostNotified = true
                    callback?.invoke()
                }
            }
            // A successful restart needs nothing more.
            retried -> Unit
            else -> {
                if (session.canRejoin()) {
                    session.rejoin("ice_disconnected_restart_failed")
                } else if (!session.connectionLostNotified) {
                    session.connectionLostNotified = true
                    callback?.invoke()
                }
            }
        }
    }
}
