/*
 * Picks one of many unrelated callbacks by an integer case id and runs it on two untyped
 * arguments, which each case casts to the types it expects. The cases cover Firebase listener
 * removal, small UI state updates, building a JSON alternative-name index, ending a live session,
 * and the WebRTC observer callbacks for streams, tracks, ICE and connection state, and outgoing
 * ICE candidates. Because the cast happens only when invoke runs, a mismatched pair fails with
 * ClassCastException at that point, not at construction. Only cases 6 and 9 return a value. The
 * WebRTC cases share WebRtcSession fields such as reconnectStarted, iceRestartJob and
 * connectionWatchJob, so their effect depends on which state events came before.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.fennoro.datingapp.DatingApp
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.UserProfile
import com.fennoro.datingapp.data.activeCoPublisherUids
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import org.webrtc.AudioTrack
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RendererCommon
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

/** Runs one of several small callbacks, chosen by [caseId], on [first] and [second]. */
class WebRtcCallbackTask(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : Thunk {
    /**
     * Any caseId outside 0..20, negative values included, falls to the else branch and is treated
     * as an outgoing ICE candidate.
     */
    override fun invoke(): Any {
        when (caseId) {
            // Cases 0 to 3 detach a listener from a database reference, and they differ only in
            // the listener type second is cast to. Cases 1 and 3 cast to the same type.
            0 -> (first as DatabaseReference)
                .removeEventListener(second as ValueEventListener)
            1 -> (first as DatabaseReference)
                .removeEventListener(second as RtdbValueListener)
            2 -> (first as DatabaseReference)
                .removeEventListener(second as ChildEventListener)
            3 -> (first as DatabaseReference)
                .removeEventListener(second as RtdbValueListener)
            // The value may be null, and null is stored into the state unchanged.
            4 -> {
                val value = first as String?
                (second as MutableState<String?>).value = value
            }
            5 -> {
                val state = first as DatingUiState
                val repo = second as DatabaseWriter
                // With no search result nothing is written. Otherwise the path is built from the
                // profile id, so id "42" writes to "user_profile/42".
                state.searchResult?.let { profile ->
                    repo.writeValue("user_profile/${profile.id}")
                }
            }
            6 -> {
                // Maps every alternative JSON name of the descriptor's elements to the element index.
                val descriptor = first as SerialDescriptor
                val json = second as Json
                val names: MutableMap<String, Int> = LinkedHashMap()
                json.configuration.namingStrategy
                for (i in 0 until descriptor.elementsCount) {
                    // singleOrNull yields null when an element has more than one JsonNames
                    // annotation, and such an element then adds no names.
                    val jsonNames = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()
                    jsonNames?.names?.forEach { name ->
                        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        // A name already in the map makes this throw. That covers two elements
                        // sharing a name and one element listing the same name twice. Example:
                        // element 0 names "a" and "b", and element 1 names "b". Element 1's "b"
                        // then throws a message naming both elements, with "enum value" in place
                        // of "property" for enum descriptors.
                        if (names.containsKey(name)) {
                            throw JsonException(
                                "The suggested name '$name' for $entity ${descriptor.getElementName(i)} is already one of the names for $entity " +
                                    "${descriptor.getElementName((names.getValue(name) as Number).toInt())} in $descriptor",
                            )
                        }
                        names[name] = i
                    }
                }
                // When no element has alternative names, the shared empty map is returned instead
                // of the empty LinkedHashMap.
                return if (names.isEmpty()) emptyMap<String, Int>() else names
            }
            7 -> {
                val callback = first as (Gift) -> Unit
                callback(second as Gift)
            }
            // Only an exception thrown synchronously by the callback is caught here. It is logged
            // and the user sees a short toast, and invoke still returns Unit.
            8 -> {
                val invokeUI = first as ((Boolean) -> Unit)
                val context = second as Context
                try {
                    invokeUI(false)
                } catch (e: Exception) {
                    Log.e("CRASH_PK", "Fatal error launching Go Live", e)
                    Toast.makeText(context, "Failed to start live. Please try again.", Toast.LENGTH_SHORT).show()
                }
            }
            // Returns early with a set, so duplicate uids from the helper collapse into one entry.
            9 -> return activeCoPublisherUids((first as DatingUiState).audioPartyStream, second as String).toSet()
            10 -> CoroutineLauncher.launch(first as CoroutineScope, null, SetOnboardingCompleteLambda(second as AppPreferencesRepository, null, 0), 3)
            11 -> {
                val viewModel = first as DatingViewModel
                val context = second as Context
                // The stream-side job runs only for a signed-in user whose UI state still reports
                // isLive. It is launched on Dispatchers.IO with that uid, and this check comes
                // before release() below.
                viewModel.auth.currentUser?.uid?.let { uid ->
                    if (viewModel.stateFlow.value.isLive) {
                        CoroutineLauncher.launch(
                            viewModel.viewModelScope,
                            Dispatchers.IO,
                            DatingViewModelCoroutine2(4, null, viewModel, uid) as Function2<Any?, Any?, Any?>,
                            2,
                        )
                    }
                }
                // Both pending-cleanup keys are cleared from the same preferences file, but only
                // when the app-level context is available.
                DatingApp.appContext?.let { appContext ->
                    appContext.applicationContext.getSharedPreferences("zipper_live_cleanup_v1", Context.MODE_PRIVATE).edit().remove("pending_viewer_stream_id").apply()
                    appContext.applicationContext.getSharedPreferences("zipper_live_cleanup_v1", Context.MODE_PRIVATE).edit().remove("hosting_live_uid").apply()
                }
                viewModel.release()
                // The cleanup job gets the application context derived from the passed context,
                // not the passed context itself.
                val applicationContext = context.applicationContext
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    LiveCleanupJob(applicationContext, viewModel, null, 0) as Function2<Any?, Any?, Any?>,
                    3,
                )
            }
            12 -> (first as DatingViewModel).setFollowState((second as UserProfile).id, true)
            // The running PK session's duration is reused when present. With no session, 300 is
            // passed.
            13 -> (first as DatingViewModel).startRandomPk((second as DatingUiState).pkBattleSession?.durationSeconds ?: 300)
            // The two thunks run in order. If the first throws, the second never runs.
            14 -> {
                (first as Thunk).invoke()
                (second as Thunk).invoke()
            }
            15 -> {
                val session = first as WebRtcSession
                val pkRenderer = second as SurfaceViewRenderer
                try {
                    // Before the PK renderer takes the remote video, the challenger, main and
                    // preview sinks are detached. Each removal is wrapped separately, so a failing
                    // removal does not stop the next one.
                    val track = session.remoteVideoTrack
                    val roomId = session.roomId
                    if (track != null) {
                        session.challengerSink?.let { runCatching { track.removeSink(it) } }
                        session.challengerSink = null
                        runCatching { track.removeSink(session.mainSink) }
                        runCatching { track.removeSink(session.previewSink) }
                    }
                    // Without an EGL base the renderer is neither initialised nor configured here,
                    // but it is still stored on the session below.
                    session.eglBase?.let {
                        runCatching { pkRenderer.init(it.eglBaseContext, null) }
                        pkRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
                        pkRenderer.setMirror(false)
                    }
                    session.pkRenderer = pkRenderer
                    // A track that is already present is routed to the PK renderer at once. A
                    // track arriving later is handled by the track callbacks below.
                    session.remoteVideoTrack?.let {
                        session.attachVideoSink(it, pkRenderer)
                        Log.d("WebRTC_SIGNAL", "attachPkChallengerSink: existing track routed to PK renderer room=$roomId")
                    }
                    Log.d(
                        "WebRTC_SIGNAL",
                        "attachPkChallengerSink: set, trackAlreadyPresent=${session.remoteVideoTrack != null} room=$roomId",
                    )
                } catch (e: Exception) {
                    CrashReporter.report("attachPkChallengerSink failed room=", session.roomId, "WEBRTC_CRASH", e)
                }
            }
            16 -> {
                val mediaStream = first as MediaStream?
                val session = second as WebRtcSession
                try {
                    // Every audio track is recorded and noted. It becomes the remote audio track
                    // unless the session is both audio-suppressed and the streamer. Since each
                    // track overwrites the field, the last one wins.
                    mediaStream?.audioTracks?.forEach { audioTrack ->
                        session.recordTrack(audioTrack, "onAddStream(audio)", null)
                        WebRtcSession.noteTrackEvent(session, audioTrack, "onAddStream(audio)")
                        if (!session.audioSuppressed || !session.isStreamer) {
                            session.remoteAudioTrack = audioTrack
                            session.attachAudioTrack()
                        }
                    }
                    // Only the first video track of the stream is considered, and it is skipped
                    // when it is the same track the session already shows.
                    val videoTrack = mediaStream?.videoTracks?.firstOrNull()
                    if (videoTrack != null && videoTrack != session.remoteVideoTrack) {
                        WebRtcSession.attachVideoTrack(session, videoTrack, "onAddStream")
                    }
                } catch (e: Exception) {
                    CrashReporter.report("onAddStream failed room=", session.roomId, "WEBRTC_CRASH", e)
                }
            }
            17 -> {
                val state = first as PeerConnection.IceConnectionState?
                val session = second as WebRtcSession
                try {
                    val stateName = state?.toString() ?: "null"
                    // "from" reads lastIceState before it is overwritten further down, so the log
                    // pairs the previous state with the new one.
                    val fields = arrayOf<Pair<String, Any?>>("from" to session.lastIceState, "to" to stateName)
                    val currentTimeMillis = System.currentTimeMillis()
                    // Logs the state change as a single JSON object.
                    val builder = StringBuilder(128)
                    // The log line has the shape {"event":…,"from":…,"to":…,"ts":…}. Each key and
                    // value is encoded by the session's JSON helpers, and ts is wall-clock
                    // milliseconds.
                    builder.append("{\"event\":")
                    builder.append(WebRtcSession.jsonString("ICE_STATE_CHANGE"))
                    for (field in fields) {
                        builder.append(',')
                        builder.append(WebRtcSession.jsonString(field.first))
                        builder.append(':')
                        builder.append(WebRtcSession.jsonValue(session, field.second))
                    }
                    Log.d("WebRTC_Debug", builder.append(',').append("\"ts\":").append(currentTimeMillis).append('}').toString())
                    session.lastIceState = stateName
                    Log.d(session.logTag, "ICE: $state")
                    session.iceStateListener?.invoke(state)
                    // A null state and any state not listed, such as NEW or CLOSED, fall to else
                    // and change nothing.
                    when (state) {
                        PeerConnection.IceConnectionState.CONNECTED,
                        PeerConnection.IceConnectionState.COMPLETED,
                        -> {
                            // A healthy connection resets the failure counter and reapplies the
                            // video bitrate policy. It cancels both the restart watchdog and the
                            // connection watch, and clears reconnectStarted so that a later
                            // disconnect can trigger a reconnect again. It also stamps
                            // connectedAtMs from the monotonic elapsed-realtime clock.
                            session.failureCount.set(0)
                            WebRtcNetworkPolicy.applyVideoSenderBitrate(session.peerConnection, session.context.applicationContext)
                            session.iceRestartJob?.cancel(null)
                            session.iceRestartJob = null
                            session.connectionWatchJob?.cancel(null)
                            session.connectionWatchJob = null
                            session.reconnectStarted = false
                            session.connectedAtMs = SystemClock.elapsedRealtime()
                        }
                        PeerConnection.IceConnectionState.DISCONNECTED -> {
                            session.iceRestartJob?.cancel(null)
                            session.iceRestartJob = null
                            session.connectionWatchJob?.cancel(null)
                            session.connectionWatchJob = null
                            // reconnectStarted is also read in case 18, so onReconnect fires at
                            // most once across ICE and peer-connection disconnects. It is cleared
                            // again only when ICE reaches CONNECTED or COMPLETED.
                            if (!session.reconnectStarted) {
                                session.reconnectStarted = true
                                session.onReconnect?.invoke()
                            }
                        }
                        PeerConnection.IceConnectionState.FAILED -> {
                            session.iceRestartJob?.cancel(null)
                            session.iceRestartJob = null
                            // canRecover decides whether the failure goes through the recoverable
                            // path or the fatal one. Both receive the reason "ice_failed".
                            if (session.canRecover()) WebRtcSession.handleRecoverableFailure(session, "ice_failed")
                            else WebRtcSession.handleFatalFailure(session, "ice_failed")
                        }
                        PeerConnection.IceConnectionState.CHECKING -> {
                            val watchdog = session.iceRestartJob
                            // The watchdog starts only when none exists or the previous one has
                            // finished, so repeated CHECKING events do not stack watchdogs.
                            if (watchdog == null || !watchdog.isActive) {
                                session.iceRestartJob = session.scopeHolder.launch { IceRestartWatchdog(session).run() }
                            }
                        }
                        else -> Unit
                    }
                } catch (e: Exception) {
                    CrashReporter.report("onIceConnectionChange callback failed room=", session.roomId, session.logTag, e)
                }
            }
            18 -> {
                val session = first as WebRtcSession
                val roomId = session.roomId
                val logTag = session.logTag
                val state = second as PeerConnection.PeerConnectionState?
                try {
                    Log.d(logTag, "PeerConnectionState: $state room=$roomId")
                    when (state) {
                        // Unlike the ICE path, a peer-connection CONNECTED leaves reconnectStarted
                        // and the ICE restart watchdog untouched.
                        PeerConnection.PeerConnectionState.CONNECTED -> {
                            session.failureCount.set(0)
                            session.connectionWatchJob?.cancel(null)
                            session.connectionWatchJob = null
                        }
                        PeerConnection.PeerConnectionState.DISCONNECTED -> {
                            session.connectionWatchJob?.cancel(null)
                            session.connectionWatchJob = null
                            if (!session.reconnectStarted) {
                                session.reconnectStarted = true
                                session.onReconnect?.invoke()
                            }
                        }
                        // Here the failure reason is "peer_connection_failed", which lets the
                        // shared handlers tell this source apart from the ICE one.
                        PeerConnection.PeerConnectionState.FAILED -> {
                            if (session.canRecover()) WebRtcSession.handleRecoverableFailure(session, "peer_connection_failed")
                            else WebRtcSession.handleFatalFailure(session, "peer_connection_failed")
                        }
                        else -> Unit
                    }
                } catch (e: Exception) {
                    CrashReporter.report("onConnectionChange failed room=", roomId, logTag, e)
                }
            }
            19 -> {
                val receiver = first as RtpReceiver?
                val session = second as WebRtcSession
                val roomId = session.roomId
                try {
                    // A null receiver or a receiver without a track is ignored. A track whose kind
                    // is neither "audio" nor "video" is recorded but not attached.
                    val track = receiver?.track()
                    if (track != null) {
                        session.recordTrack(track, "onAddTrack", null)
                        WebRtcSession.noteTrackEvent(session, track, "onAddTrack")
                        if (track.kind() == "audio") {
                            val remoteAudio = track as? AudioTrack
                            if (remoteAudio != null) {
                                if (!session.audioSuppressed || !session.isStreamer) {
                                    session.remoteAudioTrack = remoteAudio
                                    session.attachAudioTrack()
                                }
                            }
                        } else if (track.kind() == "video") {
                            val remoteVideo = track as? VideoTrack
                            // As in case 16, a video track equal to the current remote track is
                            // not attached again.
                            if (remoteVideo != null && remoteVideo != session.remoteVideoTrack) {
                                Log.d("WebRTC_SIGNAL", "onAddTrack: remote VIDEO room=$roomId")
                                WebRtcSession.attachVideoTrack(session, remoteVideo, "onAddTrack")
                            }
                        }
                    }
                } catch (e: Exception) {
                    CrashReporter.report("remote onAddTrack failed room=", roomId, "WEBRTC_CRASH", e)
                }
            }
            20 -> {
                val transceiver = first as RtpTransceiver?
                val session = second as WebRtcSession
                val roomId = session.roomId
                try {
                    // The audio handling matches case 19. For video there is no check against the
                    // current remote track, so the same track can be attached again.
                    val track = transceiver?.receiver?.track()
                    if (track != null) {
                    session.recordTrack(track, "onTrack", null)
                    WebRtcSession.noteTrackEvent(session, track, "onTrack")
                    if (track.kind() == "audio") {
                        val remoteAudio = track as? AudioTrack
                        if (remoteAudio != null) {
                            if (!session.audioSuppressed || !session.isStreamer) {
                                session.remoteAudioTrack = remoteAudio
                                session.attachAudioTrack()
                            }
                        }
                    } else if (track.kind() == "video") {
                        val remoteVideo = track as? VideoTrack
                        if (remoteVideo != null) {
                            Log.d("WebRTC_SIGNAL", "onTrack: remote VIDEO renderersInit=${session.renderersInit} room=$roomId")
                            WebRtcSession.attachVideoTrack(session, remoteVideo, "onTrack")
                        }
                    }
                }
                } catch (e: Exception) {
                    CrashReporter.report("remote onTrack failed room=", roomId, "WEBRTC_CRASH", e)
                }
            }
            else -> {
                val session = first as WebRtcSession
                val roomId = session.roomId
                val candidate = second as IceCandidate
                try {
                    // The role picks the target. The streamer writes to "offerCandidates" or
                    // "streamerCandidates", and the viewer to "answerCandidates" or
                    // "viewerCandidates".
                    if (session.usesFirestoreSignaling()) {
                        val firestoreCollection = if (session.isStreamer) "offerCandidates" else "answerCandidates"
                        // The Firestore write runs as a job on Dispatchers.IO in the session
                        // scope, so the log line below is written before the write completes.
                        CoroutineLauncher.launch(session.scopeHolder, Dispatchers.IO, CandidateWriteJob(session, firestoreCollection, candidate, null, 21) as Function2<Any?, Any?, Any?>, 2)
                        Log.d("WebRTC_SIGNAL", "ICE OUT (Firestore) room=$roomId coll=$firestoreCollection mid=${candidate.sdpMid} idx=${candidate.sdpMLineIndex}")
                    } else {
                        val path = if (session.isStreamer) "streamerCandidates" else "viewerCandidates"
                        // Only the first 48 characters of the candidate SDP are logged.
                        Log.d("WebRTC_SIGNAL", "ICE OUT room=$roomId path=$path mid=${candidate.sdpMid} idx=${candidate.sdpMLineIndex} sdpPrefix=${candidate.sdp.take(48)}")
                        // push() creates a new child key for each candidate, so successive
                        // candidates are stored side by side instead of overwriting each other.
                        // Each one carries sdpMid, sdpMLineIndex and the full sdp.
                        session.signalingRef.child(path)
                            .push()
                            .setValue(
                                mapOf(
                                    "sdpMid" to candidate.sdpMid,
                                    "sdpMLineIndex" to candidate.sdpMLineIndex,
                                    "sdp" to candidate.sdp,
                                ),
                            )
                    }
                } catch (e: Exception) {
                    CrashReporter.report("onIceCandidate / signaling write failed room=", roomId, session.logTag, e)
                }
            }
        }
        // Every case except 6 and 9 ends here and returns Unit.
        return Unit
    }
}
