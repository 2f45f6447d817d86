/*
 * Builds the host-side WebRTC connection for one viewer. It first checks that the session is open
 * and that this viewer entry is still current. It then creates a Unified Plan connection from the
 * session's ICE servers and attaches the local tracks. Next it listens for the viewer's ICE
 * candidates and answer under the Firebase signaling room, and finally sends an offer. The
 * connection, listeners and candidate reference are stored on the ViewerSession.
 */
package unnamed

import android.util.Log
import com.google.firebase.database.DatabaseReference
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory

fun createViewerPeerConnection(
    webRtcSession: WebRtcSession,
    viewerSession: ViewerSession,
    peerFactory: PeerConnectionFactory,
    viewerId: String,
    signalingRoomRef: DatabaseReference,
): Unit =
    run {
        if (webRtcSession.closed) {
            return@run
        }
        // The identity check under the map lock drops stale work. If the map no longer holds this
        // exact session object for viewerId, nothing is created.
        synchronized(webRtcSession.viewerSessions) {
            if (webRtcSession.viewerSessions[viewerId] !== viewerSession) {
                return@run
            }
        }
        val peerConnection =
            peerFactory.createPeerConnection(
                PeerConnection.RTCConfiguration(webRtcSession.loadIceServers()).apply {
                    sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                },
                PeerConnectionObserver(webRtcSession, signalingRoomRef, viewerId),
            )
        // A failed creation removes the viewer entry, so the map never keeps a session that has no
        // connection.
        if (peerConnection == null) {
            synchronized(webRtcSession.viewerSessions) {
                webRtcSession.viewerSessions.remove(viewerId)
            }
            Log.e(webRtcSession.logTag, "createPeerConnection null for viewer=$viewerId")
            return@run
        }
        viewerSession.peerConnection = peerConnection
        // A failure while adding tracks is logged and setup continues. The offer may therefore go
        // out with fewer local tracks than the session has.
        try {
            webRtcSession.localVideoTrack?.let { videoTrack ->
                peerConnection.addTrack(videoTrack, listOf("main"))
            }
            webRtcSession.localAudioTrack?.let { audioTrack ->
                peerConnection.addTrack(audioTrack, listOf("main"))
            }
        } catch (e: Exception) {
            Log.e(webRtcSession.logTag, "host addTrack viewer=$viewerId", e)
        }
        val viewerCandidatesRef = signalingRoomRef.child("viewerCandidates")
        val candidateListener = ViewerIceListener(webRtcSession, viewerId, 1)
        viewerCandidatesRef.addChildEventListener(candidateListener)
        viewerSession.candidateListener = candidateListener
        viewerSession.candidatesRef = viewerCandidatesRef
        val answerListener = RoomDataListener(webRtcSession, viewerId)
        signalingRoomRef.child("answer").addValueEventListener(answerListener)
        viewerSession.answerListener = answerListener
        // The host never asks to receive audio. It asks to receive video unless disableViewerVideo
        // is set.
        val offerConstraints =
            MediaConstraints().apply {
                mandatory.add(
                    MediaConstraints.KeyValuePair(
                        "OfferToReceiveVideo",
                        if (webRtcSession.disableViewerVideo) "false" else "true",
                    ),
                )
                mandatory.add(
                    MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"),
                )
            }
        try {
            peerConnection.createOffer(
                HostOfferObserver2(webRtcSession, viewerId, peerConnection, signalingRoomRef),
                offerConstraints,
            )
        } catch (e: Exception) {
            Log.e(webRtcSession.logTag, "host createOffer invoke viewer=$viewerId", e)
        }
    }
