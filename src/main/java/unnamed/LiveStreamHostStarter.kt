/*
 * Decides from the live UI state and constructor flags whether to start a host broadcast, waits
 * out any pending solo media handoff, then stores a new WebRtcSession in the shared
 * liveRoomHolder. The room id is then saved to shared preferences, and a CallActionTask runs on
 * the main thread or is posted to the session handler. Failures go to CrashReporter and a toast.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import org.webrtc.SurfaceViewRenderer

/**
 * Starts WebRTC publish (host) for live, with optional solo handoff delay.
 */
internal class LiveStreamHostStarter(
    private val liveState: DatingUiState,
    private val cancelled: Boolean,
    private val inviteOnly: Boolean,
    private val privateRoom: Boolean,
    private val permissionsGranted: Boolean,
    private val context: Context,
    private val localRenderer: SurfaceViewRenderer,
    private val remoteRenderer: SurfaceViewRenderer,
    private val hostVideo: Boolean,
    private val liveRoomHolder: MutableState<WebRtcSession?>
) {
    suspend fun start() {
        val isAudioParty = liveState.isAudioPartyLive
        // A null current user gives an empty room id, which blocks the start below.
        val roomId = liveState.currentUser?.id?.trim() ?: ""

        // A non-null holder prevents a second session; for example, inviteOnly=true,
        // privateRoom=false and isAudioParty=false passes every check.
        if (!cancelled && !(inviteOnly && isAudioParty) &&
            (!inviteOnly || !privateRoom) &&
            (isAudioParty || privateRoom || inviteOnly) &&
            roomId.isNotEmpty() &&
            liveRoomHolder.value == null
        ) {
            if (!permissionsGranted) {
                Log.w("LiveStreamingView", "WebRTC host start blocked until permissions granted (audioParty=$isAudioParty)")
                // Returning leaves the holder null, so a later call made after permissions are
                // granted can still start.
                return
            }
            val notBefore = liveState.soloLiveMediaHandoffNotBeforeElapsedMs
            if (notBefore > 0L) {
                val now = SystemClock.elapsedRealtime()
                // For example, notBefore=5000 and now=4200 suspend for 800 ms; a deadline already
                // passed skips the wait.
                val waitMs = notBefore - now
                if (waitMs > 0L) {
                    // Wait for the solo media handoff
                    delay(waitMs)
                }
            }

            Log.e("E2E_DIAG_LIVE", "Live Stream - isHost: true, exact RoomID: $roomId, ViewerID: null")
            try {
                // videoOptional is false only for a video-enabled host outside an audio party.
                liveRoomHolder.value = WebRtcSession(
                    context = context,
                    roomId = roomId,
                    localRenderer = localRenderer,
                    remoteRenderer = remoteRenderer,
                    isHost = true,
                    audioOnly = isAudioParty,
                    videoOptional = !(hostVideo && !isAudioParty),
                    broadcastMode = true,
                )
                val session = liveRoomHolder.value
                // Lets LiveTaskCleanupService end this stream if the task is swept away.
                context.applicationContext.getSharedPreferences("zipper_live_cleanup_v1", Context.MODE_PRIVATE).edit().putString("hosting_live_uid", roomId).apply()
                if (session != null) {
                    val task = CallActionTask(session, 5)
                    val runnable = Runnable { task.invoke() }
                    // Run right away on the main thread, otherwise post to the session's handler
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        runnable.run()
                    } else {
                        session.handler.post(runnable)
                    }
                }
            } catch (e: Exception) {
                // If the constructor throws, the holder keeps its previous null value.
                CrashReporter.logError("Fatal error launching Live Stream (host) roomId=", roomId, "CRASH_PK", e)
                Toast.makeText(context, "Failed to start live stream. Please try again.", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
