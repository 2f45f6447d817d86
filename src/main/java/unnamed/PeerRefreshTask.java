/*
 * Runs one of four actions on a shared WebRtcSession for a given string, chosen by kind, and
 * always returns Unit. Kind 0 reattaches video tracks to renderers and uses the string only as a
 * reason in logs. Kind 1 creates a host peer for a viewer, kind 2 passes the viewer to
 * processViewer, and every other kind applies a viewer's remote answer by draining its queued ICE
 * candidates. Kind 1 registers a ViewerSession in hostPeers under that map's lock, and the default
 * kind looks the session up there.
 */
package unnamed;

import kotlin.Unit;
import android.util.Log;
import android.view.View;

import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public final class PeerRefreshTask implements Thunk {
    public final int kind;
    public final WebRtcSession room;
    public final String viewerId;

    public PeerRefreshTask(WebRtcSession room, String viewerId, int kind) {
        this.kind = kind;
        this.room = room;
        this.viewerId = viewerId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                WebRtcSession filterSettings = this.room;
                String roomId = filterSettings.roomId;
                SurfaceViewRenderer primaryRenderer = filterSettings.primaryRenderer;
                SurfaceViewRenderer secondaryRenderer = filterSettings.secondaryRenderer;
                String reason = this.viewerId;
                try {
                    VideoTrack localTrack = filterSettings.localVideoTrack;
                    String tag = filterSettings.tag;
                    // Skips without changes when there is no track to show, the factory is not
                    // ready or the renderers are not ready. Each case only logs a message with the
                    // reason and room.
                    if (localTrack == null && filterSettings.remoteVideoTrack == null) {
                        Log.d(tag, "refreshVideoSinkAttachments: no video tracks, skip reason=" + reason + " room=" + roomId);
                        return Unit.INSTANCE;
                    }
                    if (!filterSettings.isFactoryReady()) {
                        Log.w(tag, "refreshVideoSinkAttachments: factory not ready reason=" + reason + " room=" + roomId);
                        return Unit.INSTANCE;
                    }
                    if (!filterSettings.areRenderersReady()) {
                        Log.w(tag, "refreshVideoSinkAttachments: renderers not ready reason=" + reason + " room=" + roomId);
                        return Unit.INSTANCE;
                    }
                    // Both renderers get aspect-fill scaling before any frames are routed.
                    filterSettings.prepareRenderers();
                    RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
                    primaryRenderer.setScalingType(scalingType);
                    secondaryRenderer.setScalingType(scalingType);
                    VideoTrack localVideoTrack = filterSettings.localVideoTrack;
                    VideoTrack remoteVideoTrack = filterSettings.remoteVideoTrack;
                    // Every sink either track might still feed is detached first, including the
                    // frame sink and a separate pk renderer. A renderer used by an earlier layout,
                    // such as before pipSwapped changed, therefore stops receiving frames.
                    // Failures here are ignored so the attaching below still runs.
                    try {
                        if (localVideoTrack != null) {
                            localVideoTrack.removeSink(primaryRenderer);
                        }
                        if (localVideoTrack != null) {
                            localVideoTrack.removeSink(secondaryRenderer);
                        }
                        FrameSink frameSink = filterSettings.frameSink;
                        if (frameSink != null && remoteVideoTrack != null) {
                            remoteVideoTrack.removeSink(frameSink);
                        }
                        if (remoteVideoTrack != null) {
                            remoteVideoTrack.removeSink(primaryRenderer);
                        }
                        if (remoteVideoTrack != null) {
                            remoteVideoTrack.removeSink(secondaryRenderer);
                        }
                        SurfaceViewRenderer pkRenderer = filterSettings.pkRenderer;
                        // The pk renderer is detached only when it is a distinct view. If it
                        // equals one of the main renderers, it was already handled above.
                        if (pkRenderer != null && pkRenderer != primaryRenderer && pkRenderer != secondaryRenderer) {
                            if (localVideoTrack != null) {
                                localVideoTrack.removeSink(pkRenderer);
                            }
                            if (remoteVideoTrack != null) {
                                remoteVideoTrack.removeSink(pkRenderer);
                            }
                        }
                    } catch (Throwable ignored) {
                        // detaching is best effort
                    }
                    if (localVideoTrack != null) {
                        try {
                            // The local track goes to the secondary renderer when pipSwapped is
                            // set, and to the primary one otherwise.
                            localVideoTrack.addSink(filterSettings.pipSwapped ? secondaryRenderer : primaryRenderer);
                        } catch (Throwable ignored) {
                        }
                    }
                    if (remoteVideoTrack != null) {
                        try {
                            // Attaching the remote track goes through attachRemoteTrack, and the
                            // session's currentRemoteRenderer chooses the target renderer.
                            filterSettings.attachRemoteTrack(remoteVideoTrack, filterSettings.currentRemoteRenderer());
                        } catch (Throwable ignored) {
                        }
                    }
                    try {
                        // Layout and redraw are requested on each renderer, including the pk one
                        // when present, so the new routing is displayed. Errors here are ignored.
                        primaryRenderer.requestLayout();
                        primaryRenderer.invalidate();
                        secondaryRenderer.requestLayout();
                        secondaryRenderer.invalidate();
                        View pkView = filterSettings.pkRenderer;
                        if (pkView != null) {
                            pkView.requestLayout();
                        }
                        View pkViewAgain = filterSettings.pkRenderer;
                        if (pkViewAgain != null) {
                            pkViewAgain.invalidate();
                        }
                    } catch (Throwable ignored) {
                    }
                    Log.d(tag, "refreshVideoSinkAttachments OK reason=" + reason + " room=" + roomId + " pkSink="
                            + (filterSettings.pkRenderer != null));
                } catch (Exception e) {
                    Log.e("WEBRTC_CRASH", "refreshVideoSinkAttachments reason=" + reason + " room=" + roomId, e);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                WebRtcSession filterSettings = this.room;
                String viewer = this.viewerId;
                LinkedHashMap hostPeers = filterSettings.hostPeers;
                // If the viewer already has an entry, the action ends, so a repeated call for a
                // registered viewer does nothing.
                synchronized (hostPeers) {
                    if (filterSettings.hostPeers.containsKey(viewer)) {
                        return Unit.INSTANCE;
                    }
                }
                PeerConnectionFactory peerConnectionFactory = filterSettings.peerConnectionFactory;
                // Without a peer connection factory, only an error is logged and no session is
                // registered.
                if (peerConnectionFactory == null) {
                    Log.e(filterSettings.tag, "spawnHostPeerForViewer: factory null viewer=".concat(viewer));
                } else {
                    // Signalling for this viewer lives under peers/<viewer> of the room reference,
                    // as the log line spells out.
                    DatabaseReference child = filterSettings.roomRef.child("peers").child(viewer);
                    Log.d("WebRTC_SIGNAL", "Broadcast host will signal at rooms/" + filterSettings.roomId + "/peers/" + viewer + "/{offer,answer,streamerCandidates,viewerCandidates}");
                    ViewerSession viewerSession = new ViewerSession(viewer, new ArrayList<>());
                    // The session, with an empty pending-candidate list, is registered before the
                    // peer connection is created, so the default kind can already find it by
                    // viewer.
                    synchronized (filterSettings.hostPeers) {
                        filterSettings.hostPeers.put(viewer, viewerSession);
                    }
                    ViewerPeerConnectionLambdaKt.createViewerPeerConnection(filterSettings, viewerSession, peerConnectionFactory, viewer, child);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                WebRtcSession filterSettings = this.room;
                String viewer = this.viewerId;
                // Kind 2 only delegates to processViewer.
                filterSettings.processViewer(viewer);
                return Unit.INSTANCE;
            }
            default: {
                WebRtcSession filterSettings = this.room;
                String viewer = this.viewerId;
                ViewerSession viewerSession;
                synchronized (filterSettings.hostPeers) {
                    // An unknown viewer is ignored.
                    viewerSession = (ViewerSession) filterSettings.hostPeers.get(viewer);
                }
                if (viewerSession != null) {
                    // The answer flag is set before the queue is drained.
                    viewerSession.remoteAnswerApplied = true;
                    int size = viewerSession.pendingCandidates.size();
                    if (size > 0) {
                        Log.e("E2E_DIAG_ICE", "Draining " + size + " pending ICE candidates (broadcast host) viewer=" + viewer + " room=" + filterSettings.roomId);
                    }
                    ArrayList pendingCandidates = viewerSession.pendingCandidates;
                    int count = pendingCandidates.size();
                    int index = 0;
                    // Candidates are applied in queue order, up to the count read before the loop.
                    // If the session has no peer connection, they are only logged.
                    while (index < count) {
                        Object item = pendingCandidates.get(index);
                        index++;
                        IceCandidate iceCandidate = (IceCandidate) item;
                        PeerConnection peerConnection = viewerSession.peerConnection;
                        if (peerConnection != null) {
                            peerConnection.addIceCandidate(iceCandidate);
                        }
                        String sdpMid = iceCandidate.sdpMid;
                        String roomId = filterSettings.roomId;
                        Log.e("E2E_DIAG_ICE", "Added ICE Candidate from remote (broadcast drained) viewer=" + viewer + " mid=" + sdpMid + " room=" + roomId);
                    }
                    // The queue is emptied after draining, so this action applies each queued
                    // candidate at most once.
                    viewerSession.pendingCandidates.clear();
                    Log.d("WebRTC_SIGNAL", "Broadcast host REMOTE ANSWER applied viewer=" + viewer + " room=" + filterSettings.roomId);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
