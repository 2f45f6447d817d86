/*
 * Runs one recovery attempt on a shared WebRtcSession: it restarts ICE, waits, then checks the ICE
 * and peer-connection states. The session's disposed and failureReported flags stop it early, so
 * no callback fires for a disposed session or one already reported.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import org.webrtc.PeerConnection

/**
 * Restarts ICE, waits four seconds and, if the connection is still failed or closed,
 * reports the failure once ([WebRtcSession.failureReported]).
 */
class IceRestartRecovery(
    private val session: WebRtcSession,
    private val reason: String,
) {
    suspend fun run() {
        Log.w(
            session.tag,
            "ICE/PC failure recovery: restartIce (${reason}) room=${session.roomId}",
        )
        session.restartIce("failure_recovery_$reason")
        delay(4000L)
        if (session.disposed) return
        val ice = session.peerConnection?.iceConnectionState()
        val pc = session.peerConnection?.connectionState()
        // A FAILED or CLOSED value in either state counts as bad; a null peer connection gives
        // null states, so it is treated as recovered.
        val badState = ice == PeerConnection.IceConnectionState.FAILED ||
            ice == PeerConnection.IceConnectionState.CLOSED ||
            pc == PeerConnection.PeerConnectionState.FAILED ||
            pc == PeerConnection.PeerConnectionState.CLOSED
        if (!badState) return
        if (session.failureReported) return
        val tag = session.tag
        val roomId = session.roomId
        Log.e(tag, "ICE/PC failure recovery exhausted ice=$ice pc=$pc room=$roomId")
        // The flag is set before the callback, so a later recovery run stays silent;
        // onConnectionFailed is used when set, otherwise onError.
        session.failureReported = true
        (session.onConnectionFailed ?: session.onError)?.invoke()
    }
}
