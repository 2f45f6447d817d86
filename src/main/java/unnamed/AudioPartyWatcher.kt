/*
 * Starts one audio-only broadcast WebRTC session per listed user once the host session has
 * subscribed, binding each user to the renderer pair at the same list index. Each session reuses
 * the host connection's factory and EGL base, which is polled up to 60 times 100 ms apart. Each
 * session is added to the host's co-session list before start is called. Users are handled one
 * after another, so a slow factory delays every later user.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.webrtc.SurfaceViewRenderer

internal class AudioPartyWatcher(
    private val host: LiveHostHandle,
    private val voiceRemoteVideos: List<SurfaceViewRenderer>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val profile: UserProfile,
    private val voiceCoRemoteVideos: List<SurfaceViewRenderer>,
    private val roomId: String,
) {
    suspend fun run(userIds: List<String>) {
        host.awaitSubscribe()
        delay(400)
        // Without a host session, no co-sessions are started at all.
        val conn = host.session ?: return
        userIds.forEachIndexed { index, uid ->
            if (index >= voiceRemoteVideos.size) return
            var ok = false
            // Wait for the host session's shared factory and EGL context, then start one session per user.
            for (attempt in 0 until 60) {
                if (!scope.isActive) return
                val pf = conn.peerConnectionFactoryPair()
                if (pf == null) {
                    delay(100)
                    continue
                }
                try {
                    val voice = WebRtcSession(
                        context = context,
                        roomId = uid,
                        localRenderer = voiceCoRemoteVideos[index],
                        remoteRenderer = voiceRemoteVideos[index],
                        audioOnly = true,
                        broadcastMode = true,
                        viewerSignalingId = profile.id.trim(),
                        sharedFactory = pf.second,
                        sharedEglBase = pf.third,
                    )
                    // Added before start, so a session whose start throws still stays in the
                    // host's list.
                    host.coSessions.add(voice)
                    voice.start()
                    ok = true
                } catch (e: Exception) {
                    LogUtils.logFailure("LiveWatcher audio_party co uid=", uid, "LiveScreen", e)
                }
                // A failed construction or start is logged and not retried; break ends polling
                // either way.
                break
            }
            // Reached when the factory pair never appeared within 60 attempts or when construction
            // or start threw.
            if (!ok) Log.w("LiveScreen", "LiveWatcher audio_party co not started uid=${uid}")
        }
    }
}
