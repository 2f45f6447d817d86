/*
 * Decides, on each run, whether this watcher should hold an audio-only broadcast WebRtcSession in
 * publisherHolder. A host, disabled audio or video, an empty stream id or no current session each
 * clear the holder; a connection status other than PermissionStatus.a leaves it as is. Otherwise
 * it waits 300 ms, replaces any existing publisher and starts a new one, logging rather than
 * rethrowing failures.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.delay
import org.webrtc.SurfaceViewRenderer

/**
 * Starts publishing the watcher's audio-party seat once all preconditions hold.
 */
internal class LiveAudioPartyPublisher(
    private val isHost: Boolean,
    private val publisherHolder: RoomState,
    private val audioEnabled: Boolean,
    private val streamId: String,
    private val videoEnabled: Boolean,
    private val connectionState: RuntimePermissionState,
    private val context: Context,
    private val userProfile: UserProfile,
    private val localRenderer: SurfaceViewRenderer,
    private val remoteRenderer: SurfaceViewRenderer,
    private val sessionState: MutableState<WebRtcSession?>,
) {

    suspend fun run() {
        if (isHost) {
            publisherHolder.reset()
            return
        }
        // Only a zero-length streamId counts as missing; an id of spaces passes this check.
        if (!audioEnabled || streamId.length == 0 || !videoEnabled) {
            publisherHolder.reset()
            return
        }
        if (sessionState.value == null) {
            publisherHolder.reset()
            return
        }
        // If the connection is not PermissionStatus.a, it returns without a reset, so the current publisher is
        // kept.
        if (connectionState.b() != PermissionStatus.a) {
            return
        }
        delay(300L)
        try {
            publisherHolder.reset()
            // The session is stored before start(), so if start throws, the holder still
            // references it and the error is only logged.
            WebRtcSession(
                context,
                userProfile.id.trim(),
                localRenderer,
                remoteRenderer,
                audioOnly = true,
                broadcastMode = true,
                isHost = true,
            ).also { publisherHolder.publisher = it }.start()
        } catch (e: Exception) {
            Log.e("LiveScreen", "LiveWatcher audio_party seat publish", e)
        }
    }
}
