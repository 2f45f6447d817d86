/*
 * Resets the session group, then for each uid, up to the number of renderers, builds an audio-only
 * broadcast WebRtcSession that reuses the current call's factory and EGL context. Each session is
 * added to session.sessions, started and given the current mute state. Each uid gets up to 60
 * polls, 100 ms apart, for that factory. After all uids, a 650 ms pause precedes queuing a
 * PeerRefreshTask on every session in the group.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceViewRenderer

suspend fun liveHostAudioPartyJoin(
    session: WebRtcSessionGroup,
    renderers: List<SurfaceViewRenderer>,
    scope: CoroutineScope,
    context: Context,
    channelId: String,
    remoteViews: List<SurfaceViewRenderer>,
    callFlow: MutableState<WebRtcSession?>,
    muteFlow: MutableState<Boolean?>,
    uids: List<String>,
) {
    session.reset()
    delay(400)
    // The call is read once, after the 400 ms pause; if there is none, nothing is joined and no
    // refresh is queued.
    val call = callFlow.value ?: return
    for ((index, uid) in uids.withIndex()) {
        // Only as many co-hosts as there are renderer slots
        if (index >= renderers.size) break
        // Stays false if the factory never appears or construction throws, which triggers the
        // warning below.
        var started = false
        // Wait up to 60 * 100 ms for the call's factory and EGL context
        for (tick in 0 until 60) {
            // Checked on every poll, so cancelling the scope ends the whole join and skips the
            // final refresh.
            if (!scope.isActive) return
            val pair = call.peerConnectionFactoryPair()
            if (pair != null) {
                try {
                    val webRtcSession = WebRtcSession(
                        context = context,
                        roomId = uid,
                        localRenderer = remoteViews[index],
                        remoteRenderer = renderers[index],
                        audioOnly = true,
                        broadcastMode = true,
                        viewerSignalingId = channelId,
                        sharedFactory = pair.second,
                        sharedEglBase = pair.third,
                    )
                    session.sessions.add(webRtcSession)
                    webRtcSession.start()
                    // A null mute state counts as unmuted.
                    webRtcSession.setMuted(muteFlow.value == true)
                    started = true
                } catch (e: Exception) {
                    LogUtils.logError("LiveStreamingView host audio_party co uid=", uid, "LiveScreen", e)
                }
                // Polling ends once a factory is found, even if starting failed, so a failed uid
                // is not retried.
                break
            }
            delay(100)
        }
        if (!started) {
            Log.w("LiveScreen", "LiveStreamingView host audio_party co not started uid=$uid")
        }
    }
    delay(650)
    session.sessions.forEach {
        it.enqueue(PeerRefreshTask(it, "live_host_ap_co_post_join", 0))
    }
}
