/*
 * Starts WebRTC viewing of a live stream from a coroutine, taking either a PK battle branch or a
 * solo branch depending on isPkMode. In PK mode it starts a first session for the host, then polls
 * that session until its factory and EGL context exist and builds a second session that reuses
 * them to show the guest on rightRemote. In solo mode it opens one session in the room named by
 * profile.id, audio-only when the settings ask for it. Started sessions are stored in
 * sessionHolder and sessionState so other code can reach them. Exceptions other than cancellation
 * are reported and shown as a toast.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.fennoro.datingapp.R
import com.fennoro.datingapp.data.PkBattleSessionState
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceViewRenderer

/** Joins a live stream as a viewer over WebRTC: a single link for solo streams, two links for a PK battle. */
internal class LiveWatcherJoinCoroutine(
    private val isPkMode: Boolean,
    private val profile: UserProfile,
    private val agoraRequired: Boolean,
    private val settings: DatingUiState,
    private val appContext: Context,
    private val onNotReady: () -> Unit,
    private val waitForReady: Boolean,
    private val viewerSignalingId: String,
    private val remoteSurface: SurfaceViewRenderer,
    private val localSurface: SurfaceViewRenderer,
    private val sessionHolder: WatcherSessionHolder,
    private val pkState: PkBattleSessionState?,
    private val joining: MutableState<Boolean>,
    private val sessionState: MutableState<WebRtcSession?>,
    private val dummyLocalForPk1: SurfaceViewRenderer,
    private val rightRemote: SurfaceViewRenderer,
    private val viewerCount: MutableIntState,
) {
    /**
     * The caller's scope is passed in so the PK polling loop can stop once that scope is no longer
     * active.
     */
    suspend fun run(scope: CoroutineScope) {
        try {
            if (isPkMode) {
                joining.value = true
                val pk = pkState ?: return
                // roomId and hostId are read from the same trimmed field, so they are always
                // equal. The second link uses this value both as its room and as
                // pkPublisherHostId.
                val roomId = pk.hostUserId.trim()
                val hostId = pk.hostUserId.trim()
                val guestId = pk.guestUserId.trim()
                // All three trimmed ids must be non-blank. Otherwise neither link is started and
                // nothing is logged.
                if (roomId.isNotBlank() && hostId.isNotBlank() && guestId.isNotBlank()) {
                    val isHost = profile.id == hostId
                    val isGuest = profile.id == guestId
                    val r1 = WebRtcSession(
                        appContext,
                        hostId,
                        localSurface,
                        remoteSurface,
                        broadcastMode = true,
                        viewerSignalingId = viewerSignalingId,
                    )
                    // The holder and the state are set before start(), so the first session is
                    // already reachable even if start() throws.
                    sessionHolder.sessionRef = r1
                    sessionState.value = r1
                    r1.start()
                    // The second link shares the first link's factory and EGL context, so wait until they exist.
                    for (i in 0 until 100) {
                        // If the scope has stopped, the method returns without the second link,
                        // without the warning log and without changing the viewer count.
                        if (!scope.isActive) return
                        // A null result means the first session has no factory yet. The loop tries
                        // at most 100 times with 120 ms between tries, so it waits up to about 12
                        // seconds.
                        val ready = r1.peerConnectionFactoryPair()
                        if (ready != null) {
                            val link2 = WebRtcSession(
                                appContext,
                                roomId,
                                dummyLocalForPk1,
                                rightRemote,
                                broadcastMode = true,
                                viewerSignalingId = viewerSignalingId,
                                pkPublisherHostId = roomId,
                                pkPublisherId = guestId,
                                sharedFactory = ready.second as PeerConnectionFactory,
                                sharedEglBase = ready.third as EglBase,
                            )
                            // sessionB holds the guest link, while sessionRef keeps the host link.
                            sessionHolder.sessionB = link2
                            link2.start()
                            runCatching {
                                // Any failure while queueing this refresh is swallowed, so the
                                // second link stays running and the viewer count is still
                                // incremented.
                                link2.enqueue(PeerRefreshTask(link2, "pk_watcher_guest_joined", 0))
                            }
                            // Only a successful PK join increments the count. The solo branch
                            // never changes it.
                            viewerCount.intValue++
                            Log.d(
                                "LiveScreen",
                                "LiveWatcher PK tiles live_publishers/$roomId host=$hostId guest=$guestId audioFollows=${profile.id}",
                            )
                            return
                        }
                        delay(120)
                    }
                    // This is reached only after all 100 tries find no factory. The first session
                    // is left running.
                    Log.w("LiveScreen", "LiveWatcher: PK second WebRTC link not started (factory not ready)")
                }
            } else {
                val selfId = profile.id.trim()
                // With a blank id the method only logs: no session is created and joining is left
                // unchanged.
                if (selfId.isEmpty()) {
                    Log.e("LiveScreen", "Solo viewer: streamer uid blank; WebRTC skipped")
                } else {
                    if (!agoraRequired && !settings.isWatchingLiveRemoteAudioOnly && "YOUR_AGORA_APP_ID".isBlank()) {
                        android.widget.Toast.makeText(appContext, appContext.getString(R.string.live_video_requires_agora), android.widget.Toast.LENGTH_LONG).show()
                        onNotReady()
                        return
                    }
                    // For example, when waitForReady is true and joining is false, this branch is
                    // skipped and no session starts.
                    if (!waitForReady || joining.value) {
                        joining.value = true
                        Log.i(
                            "LiveScreen",
                            "Solo viewer WebRTC: roomId=$selfId (must match host rooms/{streamerUid}) " +
                                "viewerSignalingId=$viewerSignalingId remoteSurface=${remoteSurface.hashCode()}",
                        )
                        val session = WebRtcSession(
                            appContext,
                            selfId,
                            localSurface,
                            remoteSurface,
                            broadcastMode = true,
                            viewerSignalingId = viewerSignalingId,
                            audioOnly = settings.isWatchingLiveRemoteAudioOnly,
                        )
                        sessionHolder.sessionRef = session
                        sessionState.value = session
                        session.start()
                    }
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still ends normally instead of reporting
            // the cancellation and showing a toast.
            if (e is CancellationException) throw e
            // Other exceptions from either branch end here and show a short toast.
            CrashReporter.report("LiveWatcherView WebRTC hostId=", profile.id, "CRASH_PK", e)
            //noinspection ExtractStringResource
            Toast.makeText(appContext, "Failed to join live stream. Please try again.", Toast.LENGTH_SHORT).show()
        }
    }
}
