/*
 * Dispatches a numeric action code to work on a WebRtcSession, reading and writing that session's
 * fields directly and keeping no state of its own. Codes 5 and 6 set up a call as host or as
 * joiner. Each needs factory, renderer, peer connection and local track setup to succeed, in that
 * order, before a signaling reference is chosen. Codes 7, 10, 11 and 12 finish handling a remote
 * offer or answer, and codes 2 and 3 move video tracks between the two renderers. The other codes
 * forward to session methods or user callbacks, and codes outside 0 to 15 fall to the default
 * branch, which only calls applyPipLayout.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ServerValue;

import java.util.Collections;
import java.util.Map;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/**
 * Runs one action on the owning WebRtcSession, chosen by the action code given at construction.
 * Every branch returns Unit.INSTANCE, including early exits and failures, so callers cannot tell
 * which path was taken.
 */
public final class CallActionTask implements Thunk {
    /**
     * Selects the switch branch in invoke; it is fixed at construction, so an instance always runs
     * the same action.
     */
    public final int action;
    /**
     * The session every branch reads and mutates; the task holds nothing else.
     */
    public final WebRtcSession owner;

    public CallActionTask(WebRtcSession filterSettings, int action) {
        this.action = action;
        this.owner = filterSettings;
    }

    @Override // unnamed.Thunk
    public final Object invoke() {
        int action = this.action;
        WebRtcSession filterSettings = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                filterSettings.refresh();
                return unit;
            case 1:
                // Code 1: a registered onCameraBusy handler replaces the default Toast, which is
                // shown only when no handler is set.
                Thunk cameraBusyHandler = filterSettings.onCameraBusy;
                if (cameraBusyHandler != null) {
                    cameraBusyHandler.invoke();
                } else {
                    Toast.makeText(filterSettings.context.getApplicationContext(), "Camera in use by another app", 1).show();
                }
                return unit;
            case 2:
                boolean broadcastMode = filterSettings.broadcastMode;
                SurfaceViewRenderer remoteRenderer = filterSettings.remoteRenderer;
                SurfaceViewRenderer localRenderer = filterSettings.localRenderer;
                // Swapping is refused in broadcast mode, in audio-only calls and while swapBlocker
                // is set; in those cases pipSwapped and all sinks stay unchanged.
                if (broadcastMode || filterSettings.audioOnly || filterSettings.swapBlocker != null) {
                    return unit;
                }
                // The flag is flipped and the layout applied before sinks move, so the renderer
                // choice below reads the new value: after a first swap from false, pipSwapped is
                // true and the local track goes to remoteRenderer.
                filterSettings.pipSwapped = !filterSettings.pipSwapped;
                filterSettings.applyPipLayout();
                VideoTrack localTrack = filterSettings.localVideoTrack;
                VideoTrack remoteTrack = filterSettings.remoteVideoTrack;
                // Every track is detached from both renderers first, so no renderer keeps a sink
                // from its previous role. All four removals share one try, so an exception in one
                // skips the removals after it and is swallowed.
                try {
                    if (localTrack != null) {
                        localTrack.removeSink(localRenderer);
                    }
                    if (localTrack != null) {
                        localTrack.removeSink(remoteRenderer);
                    }
                    if (remoteTrack != null) {
                        remoteTrack.removeSink(localRenderer);
                    }
                    if (remoteTrack != null) {
                        remoteTrack.removeSink(remoteRenderer);
                    }
                } catch (Throwable ignored) {
                }
                // Local video goes to the renderer matching the new swap state; the remote track
                // goes to whatever remoteVideoSink() returns after the flag flip.
                try {
                    if (localTrack != null) {
                        localTrack.addSink(filterSettings.pipSwapped ? remoteRenderer : localRenderer);
                    }
                    if (remoteTrack != null) {
                        remoteTrack.addSink(filterSettings.remoteVideoSink());
                    }
                } catch (Throwable ignored) {
                }
                // Both renderers are reset to aspect-fill after every swap, whichever role they
                // now have.
                RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
                localRenderer.setScalingType(scalingType);
                remoteRenderer.setScalingType(scalingType);
                Log.d(filterSettings.tag, "swapCallVideoPipLayout swapped=" + filterSettings.pipSwapped + " room=" + filterSettings.roomId);
                return unit;
            case 3:
                // Code 3 reattaches the current local track; with no track yet it only logs and
                // returns.
                VideoTrack boundTrack = filterSettings.localVideoTrack;
                String bindRoom = filterSettings.roomId;
                if (boundTrack == null) {
                    Log.d(filterSettings.tag, "bindLocalVideoTrackToRenderer: no local track yet reason=local_track_ended room=" + bindRoom);
                    return unit;
                }
                // The target follows the swap flag, as in code 2: local video is shown in
                // remoteRenderer while pipSwapped is true and in localRenderer otherwise.
                SurfaceViewRenderer targetRenderer = filterSettings.pipSwapped ? filterSettings.remoteRenderer : filterSettings.localRenderer;
                // Removing before adding leaves the renderer attached once, whether or not it was
                // already a sink. Each step swallows its own exception, so a failed removal still
                // lets the add run.
                try {
                    boundTrack.removeSink(targetRenderer);
                } catch (Throwable ignored) {
                }
                try {
                    boundTrack.addSink(targetRenderer);
                } catch (Throwable ignored) {
                }
                Log.i("WebRTCManager", "Binding local video track to SurfaceViewRenderer — reason=local_track_ended room=" + bindRoom);
                return unit;
            case 4:
                // Code 4 clamps the stored level to 1..3 before reporting it with 3 as the second
                // argument; for example, a stored 0 is reported as 1 and a stored 7 as 3.
                int level = filterSettings.qualityLevel.get();
                if (level < 1) {
                    level = 1;
                }
                if (level > 3) {
                    level = 3;
                }
                // Nothing is reported when no onQualityChanged listener is registered.
                Function2 qualityCallback = filterSettings.onQualityChanged;
                if (qualityCallback != null) {
                    qualityCallback.invoke(Integer.valueOf(level), 3);
                }
                return unit;
            case 5:
                // Code 5 starts a call as host. The audio-only flag is read before initFactory
                // runs, and the later video check uses that captured value.
                boolean startAudioOnly = filterSettings.audioOnly;
                boolean factoryReady = filterSettings.initFactory();
                String startTag = filterSettings.tag;
                if (!factoryReady) {
                    Log.e(startTag, "startCall aborted: factory init failed");
                } else if (!filterSettings.initRenderers()) {
                    Log.e(startTag, "startCall aborted: renderer init failed");
                } else {
                    // A video track parked in pendingVideoTrack is attached only after
                    // initRenderers succeeds, and the field is cleared so the same track is
                    // attached once.
                    VideoTrack pendingTrack = filterSettings.pendingVideoTrack;
                    if (pendingTrack != null) {
                        filterSettings.pendingVideoTrack = null;
                        filterSettings.attachVideoTrack(pendingTrack, "postRendererInitStartCall");
                    }
                    // This null check runs after initFactory has already returned true. If
                    // createPeerConnection returns false, the branch ends with no log here.
                    if (filterSettings.peerConnectionFactory == null) {
                        Log.e(startTag, "startCall aborted: PeerConnectionFactory is null");
                    } else if (filterSettings.createPeerConnection()) {
                        filterSettings.createLocalTracks();
                        // Audio is mandatory. Video may be missing only when the call is
                        // audio-only or videoOptional is set.
                        if (filterSettings.localAudioTrack == null) {
                            Log.e(startTag, "startCall aborted: local audio track missing (mic permission?)");
                        } else if (startAudioOnly || filterSettings.videoOptional || filterSettings.localVideoTrack != null) {
                            // Host signaling uses the room reference itself, and
                            // negotiationStarted is reset for the new call.
                            filterSettings.isHost = true;
                            DatabaseReference hostRoomRef = filterSettings.roomRef;
                            filterSettings.signalingRef = hostRoomRef;
                            filterSettings.negotiationStarted = false;
                            boolean hostBroadcast = filterSettings.broadcastMode;
                            String hostRoom = filterSettings.roomId;
                            if (hostBroadcast) {
                                Log.d("WebRTC_SIGNAL", "Broadcast host: listening activeViewers room=" + hostRoom);
                                // Any earlier activeViewers listener is detached before a new one
                                // is added, so repeated starts don't leave two PresenceListeners
                                // reacting to the same viewers.
                                Query query = filterSettings.activeViewersQuery;
                                if (query != null) {
                                    PresenceListener presenceListener = filterSettings.activeViewersListener;
                                    if (presenceListener != null) {
                                        query.removeEventListener((ChildEventListener) presenceListener);
                                    }
                                }
                                DatabaseReference activeViewers = hostRoomRef.child("activeViewers");
                                filterSettings.activeViewersQuery = activeViewers;
                                // Both the query and the listener are stored on the session so
                                // that a later start can remove this listener first.
                                PresenceListener presenceListener2 = new PresenceListener(filterSettings, 0);
                                filterSettings.activeViewersListener = presenceListener2;
                                activeViewers.addChildEventListener(presenceListener2);
                                filterSettings.startBroadcastHost();
                            } else {
                                Log.d("WebRTC_SIGNAL", "1:1 host flat RTDB signaling room=" + hostRoom + " → offer/answer/ICE at rooms/" + hostRoom + "/* (broadcastMode=false)");
                                Log.e("E2E_DIAG_WEBRTC", "1:1 Call - isHost: true, RoomID: " + hostRoom + ", Mode: Broadcast=" + hostBroadcast + ", AudioOnly=" + startAudioOnly);
                                // In 1:1 mode the host launches FirestoreCallLoader mode 0 in the
                                // session scope; in broadcast mode no loader is launched here and
                                // startBroadcastHost runs instead.
                                LaunchKt.launch(filterSettings.scope, null, new FirestoreCallLoader(filterSettings, null, 0), 3);
                            }
                        } else {
                            Log.e(startTag, "startCall aborted: local video track missing (permissions / capturer failed?)");
                        }
                    }
                }
                return unit;
            case 6:
                // Code 6 joins a call. As in code 5, each setup step must succeed before any
                // signaling state is touched, and the session flags and room reference are
                // captured up front.
                boolean joinFactoryReady = filterSettings.initFactory();
                boolean joinBroadcast = filterSettings.broadcastMode;
                boolean joinVideoOptional = filterSettings.videoOptional;
                boolean joinAudioOnly = filterSettings.audioOnly;
                DatabaseReference joinRoomRef = filterSettings.roomRef;
                String joinRoom = filterSettings.roomId;
                String joinTag = filterSettings.tag;
                if (!joinFactoryReady) {
                    Log.e(joinTag, "joinCall aborted: factory init failed");
                } else if (!filterSettings.initRenderers()) {
                    Log.e(joinTag, "joinCall aborted: renderer init failed");
                } else {
                    VideoTrack joinPendingTrack = filterSettings.pendingVideoTrack;
                    if (joinPendingTrack != null) {
                        filterSettings.pendingVideoTrack = null;
                        filterSettings.attachVideoTrack(joinPendingTrack, "postRendererInitJoinCall");
                    }
                    if (filterSettings.peerConnectionFactory == null) {
                        Log.e(joinTag, "joinCall aborted: PeerConnectionFactory is null");
                    } else if (filterSettings.createPeerConnection()) {
                        filterSettings.createLocalTracks();
                        if (filterSettings.localAudioTrack == null) {
                            Log.e(joinTag, "joinCall aborted: local audio track missing (mic permission?)");
                        } else if (joinAudioOnly || joinVideoOptional || filterSettings.localVideoTrack != null) {
                            // Joiner role: isHost is false and negotiationStarted is reset before
                            // the branch chooses where to listen for signaling.
                            filterSettings.isHost = false;
                            filterSettings.negotiationStarted = false;
                            if (joinBroadcast) {
                                String rawViewerId = filterSettings.viewerSignalingId;
                                // The viewer id is trimmed and null becomes empty, so a null,
                                // empty or all-whitespace id aborts the join here with a log,
                                // before any database write.
                                String viewerId = rawViewerId != null ? StringUtils.trim(rawViewerId).toString() : null;
                                if (viewerId == null) {
                                    viewerId = "";
                                }
                                if (viewerId.length() == 0) {
                                    SignalLogger.log("joinCall broadcast aborted: viewerSignalingId missing room=", joinRoom, joinTag);
                                    return unit;
                                }
                                // Each broadcast viewer signals on its own child,
                                // peers/<viewerId>, under the room reference instead of on the
                                // room itself.
                                DatabaseReference peerRef = joinRoomRef.child("peers").child(viewerId);
                                filterSettings.signalingRef = peerRef;
                                Log.d("WebRTC_SIGNAL", "Viewer listening to path: rooms/" + joinRoom + "/peers/" + viewerId + "/offer (hostRoomId=roomId, myViewerId=" + viewerId + ")");
                                try {
                                    DatabaseReference viewerRef = joinRoomRef.child("activeViewers").child(viewerId);
                                    // The onDisconnect removal is registered before the presence
                                    // value is written, so the server drops the entry if this
                                    // client disconnects after the write. A failure here is logged
                                    // and the join continues.
                                    viewerRef.onDisconnect().removeValue();
                                    // joinedAt holds the Firebase server-timestamp placeholder,
                                    // which the server replaces with its own time on write.
                                    Map joinedAt = Collections.singletonMap("joinedAt", ServerValue.TIMESTAMP);
                                    viewerRef.setValue(joinedAt);
                                    Log.d("WebRTC_SIGNAL", "Broadcast viewer registered activeViewers/" + viewerId + " room=" + joinRoom);
                                } catch (Exception e) {
                                    Log.e(joinTag, "activeViewers register failed viewer=" + viewerId, e);
                                }
                            } else {
                                filterSettings.signalingRef = joinRoomRef;
                                Log.d("WebRTC_SIGNAL", "1:1 callee flat RTDB signaling room=" + joinRoom + " → offer/answer/ICE at rooms/" + joinRoom + "/* (broadcastMode=false)");
                                Log.e("E2E_DIAG_WEBRTC", "1:1 Call - isHost: false, RoomID: " + joinRoom + ", Mode: Broadcast=" + joinBroadcast + ", AudioOnly=" + joinAudioOnly);
                            }
                            // With videoOptional set, the session renegotiates before the loader
                            // starts.
                            if (joinVideoOptional) {
                                filterSettings.renegotiate();
                            }
                            // Unlike code 5, the joiner launches FirestoreCallLoader (mode 1) in
                            // both broadcast and 1:1 modes.
                            LaunchKt.launch(filterSettings.scope, null, new FirestoreCallLoader(filterSettings, null, 1), 3);
                        } else {
                            Log.e(joinTag, "joinCall aborted: local video track missing (permissions / capturer failed?)");
                        }
                    }
                }
                return unit;
            case 7:
                // Codes 7 and 10 run after a remote offer has been applied. The flag is set first,
                // so if flushPendingIce or createAnswer throws, remoteDescriptionSet stays true
                // and the exception goes to CrashReporter with the room id.
                String offerRoom = filterSettings.roomId;
                try {
                    Log.d("WebRTC_SIGNAL", "SDP REMOTE OFFER applied (Firestore) room=" + offerRoom);
                    filterSettings.remoteDescriptionSet = true;
                    WebRtcSession.flushPendingIce(filterSettings);
                    WebRtcSession.createAnswer(filterSettings);
                } catch (Exception e) {
                    CrashReporter.logException("HANDSHAKE after setRemote OFFER Firestore room=", offerRoom, filterSettings.tag, e);
                }
                return unit;
            // Codes 8 and 9 both only call renegotiate.
            case 8:
                filterSettings.renegotiate();
                return unit;
            case 9:
                filterSettings.renegotiate();
                return unit;
            case 10:
                String answerOfferRoom = filterSettings.roomId;
                try {
                    Log.d("WebRTC_SIGNAL", "SDP REMOTE OFFER applied room=" + answerOfferRoom);
                    filterSettings.remoteDescriptionSet = true;
                    WebRtcSession.flushPendingIce(filterSettings);
                    WebRtcSession.createAnswer(filterSettings);
                } catch (Exception e) {
                    CrashReporter.logException("HANDSHAKE after setRemote OFFER (createAnswer) room=", answerOfferRoom, filterSettings.tag, e);
                }
                return unit;
            case 11:
                // Code 11 handles an applied remote answer: queued ICE candidates are flushed and
                // no answer is created.
                String answerRoom = filterSettings.roomId;
                try {
                    Log.d("WebRTC_SIGNAL", "SDP REMOTE ANSWER applied room=" + answerRoom);
                    filterSettings.remoteDescriptionSet = true;
                    WebRtcSession.flushPendingIce(filterSettings);
                } catch (Exception e) {
                    CrashReporter.logException("HANDSHAKE after setRemote ANSWER room=", answerRoom, filterSettings.tag, e);
                }
                return unit;
            case 12:
                String firestoreAnswerRoom = filterSettings.roomId;
                try {
                    Log.d("WebRTC_SIGNAL", "SDP REMOTE ANSWER applied (Firestore) room=" + firestoreAnswerRoom);
                    // Code 12 is the Firestore form of code 11. It also cancels any pending
                    // answerWaitJob and clears the field, so no job reference is left behind.
                    Job answerWaitJob = filterSettings.answerWaitJob;
                    if (answerWaitJob != null) {
                        answerWaitJob.cancel(null);
                    }
                    filterSettings.answerWaitJob = null;
                    filterSettings.remoteDescriptionSet = true;
                    WebRtcSession.flushPendingIce(filterSettings);
                } catch (Exception e) {
                    CrashReporter.logException("HANDSHAKE after setRemote ANSWER Firestore room=", firestoreAnswerRoom, filterSettings.tag, e);
                }
                return unit;
            case 13:
                // Code 13 logs one JSON line of the form {"event":...,"room":...,"ts":<millis>},
                // built by hand from a single room field, then passes network_available to the
                // session.
                Pair2[] fields = new Pair2[1];
                String netRoom = filterSettings.roomId;
                fields[0] = new Pair2("room", netRoom);
                long currentTimeMillis = System.currentTimeMillis();
                StringBuilder builder = new StringBuilder(128).append("{\"event\":").append(WebRtcSession.jsonString("NET_AVAILABLE"));
                Pair2 roomField = fields[0];
                String fieldName = (String) roomField.first;
                Object fieldValue = roomField.second;
                Log.d("WebRTC_Debug", builder.append(',').append(WebRtcSession.jsonString(fieldName)).append(':')
                        .append(WebRtcSession.jsonValue(filterSettings, fieldValue)).append(",\"ts\":")
                        .append(currentTimeMillis).append('}').toString());
                filterSettings.handleNetworkEvent("network_available");
                return unit;
            case 14:
                // Code 14 forwards the stored level without clamping, unlike code 4, so a stored 0
                // is passed as 0.
                Function2 qualityListener = filterSettings.onQualityChanged;
                if (qualityListener != null) {
                    qualityListener.invoke(filterSettings.qualityLevel.get(), 3);
                }
                return unit;
            case 15:
                // Code 15 runs the onEvent callback if one is set and otherwise does nothing.
                Thunk eventCallback = filterSettings.onEvent;
                if (eventCallback != null) {
                    eventCallback.invoke();
                }
                return unit;
            default:
                filterSettings.applyPipLayout();
                return unit;
        }
    }
}
