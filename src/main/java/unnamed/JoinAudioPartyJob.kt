/*
 * Moves the shared engine into an audio-only channel. It checks the inputs, leaves whatever
 * channel the manager holds, waits, and then joins either as a broadcaster that publishes the
 * microphone or as an audience member that only listens. Both paths disable video and enable audio
 * on the engine before joining. The two paths differ only in client role and in whether the
 * microphone track is published.
 */
package unnamed

import android.util.Log
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants

internal class JoinAudioPartyJob(
    private val channelName: String,
    private val uidString: String,
    private val initialToken: String?,
    private val broadcaster: Boolean,
    private val preview: Boolean,
    private val agoraManager: AgoraManager
) {
    suspend fun run() {
        // A blank channel, a blank uid or a null token ends the job before leaveChannel runs, so
        // the current session is left untouched.
        if (channelName.isBlank()) return
        if (uidString.isBlank()) return
        val tok = initialToken ?: return
        // Broadcasting needs both flags, so broadcaster=true with preview=false joins as audience.
        val useBroadcaster =
        this.broadcaster && this.preview
        agoraManager.leaveChannel()
        kotlinx.coroutines.delay(220)
        val uid = AgoraManager.toAgoraUid(uidString.trim())
        val ch = channelName.trim()
        if (useBroadcaster) {
            // A null engine returns here after leaveChannel has already run, so the user is left
            // in no channel.
            val engine =
                agoraManager.getEngine()
                    ?: return
            engine.disableVideo()
            engine.enableAudio()
            val opts = ChannelMediaOptions().apply {
                channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
                clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
                publishMicrophoneTrack = true
                publishCameraTrack = false
                autoSubscribeAudio = true
                autoSubscribeVideo = false
                startPreview = false
            }
            // A token that is blank after trimming is passed to joinChannel as null, not as an
            // empty string.
            val code =
                engine.joinChannel(
                    tok.trim()
                .takeIf { token -> token.isNotEmpty() },
                    ch,
                    uid,
                    opts
                )
            // A non-zero result is only logged, and run() still returns normally with no retry.
            if (code != 0) {
                Log.e(
                    "AgoraManager",
                    "joinAsAudioPartyBroadcaster failed code=$code channel=$ch"
                )
            }
        } else {
            val engine =
                agoraManager.getEngine()
                    ?: return
            engine.disableVideo()
            engine.enableAudio()
            val opts = ChannelMediaOptions().apply {
                channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
                clientRoleType = Constants.CLIENT_ROLE_AUDIENCE
                publishMicrophoneTrack = false
                publishCameraTrack = false
                autoSubscribeAudio = true
                autoSubscribeVideo = false
                startPreview = false
            }
            val code =
                engine.joinChannel(
                    tok.trim()
                .takeIf { token -> token.isNotEmpty() },
                    ch,
                    uid,
                    opts
                )
            if (code != 0) {
                Log.e(
                    "AgoraManager",
                    "joinAsAudioPartyAudience failed code=$code channel=$ch"
                )
            }
        }
    }
}
