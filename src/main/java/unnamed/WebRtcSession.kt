/*
 * Owns the media and signalling of one call or broadcast, from factory set-up to teardown. Set-up
 * has an order: initFactory supplies the EGL base that initRenderers needs and the factory that
 * createPeerConnection and createLocalTracks need, and each returns early or false when its input
 * is missing. Database listeners and peer-connection callbacks pass their work to enqueue, which
 * keeps answers, candidates and track events in order on one handler thread. restartIce repairs a
 * connection in place and rejoin rebuilds it, canRecover and canRejoin cap how often, and
 * handleFatalFailure reports a failure once. close releases everything and disposes only the
 * factory and EGL base it created itself.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Log
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * One WebRTC session: a 1:1 call (host = caller, the other side joins) or a live broadcast (the
 * host fans out one peer connection per viewer under rooms/<room>/peers/<viewer>, a viewer joins
 * with its own signalling id). Signalling goes through the Realtime Database under
 * rooms/<roomId>: offer, answer, streamerCandidates and viewerCandidates. Every WebRTC callback is
 * handed to [enqueue], so the steps of one session run one after another on its own thread.
 */
class WebRtcSession @JvmOverloads constructor(
    @JvmField val context: Context,
    @JvmField val roomId: String,
    @JvmField val localRenderer: SurfaceViewRenderer,
    @JvmField val remoteRenderer: SurfaceViewRenderer,
    @JvmField val audioOnly: Boolean = false,
    @JvmField val broadcastMode: Boolean = false,
    @JvmField var isHost: Boolean = false,
    @JvmField val viewerSignalingId: String? = null,
    @JvmField val videoOptional: Boolean = false,
    @JvmField val disableViewerVideo: Boolean = false,
    private val sharedFactory: PeerConnectionFactory? = null,
    private val sharedEglBase: EglBase? = null,
    private val pkPublisherHostId: String? = null,
    private val pkPublisherId: String? = null,
) {
    @JvmField val tag: String = "WebRTCManager"
    /**
     * logTag, sessionTag and room only repeat tag and roomId under other names; they are fixed at
     * construction.
     */
    @JvmField val logTag: String = tag
    @JvmField val sessionTag: String = tag
    @JvmField val room: String = roomId

    @JvmField val primaryRenderer: SurfaceViewRenderer = localRenderer
    @JvmField val secondaryRenderer: SurfaceViewRenderer = remoteRenderer
    /**
     * Both renderers are also VideoSinks, which is why previewSink and mainSink can hold them
     * directly.
     */
    @JvmField val previewSink: VideoSink = localRenderer
    @JvmField val mainSink: VideoSink = remoteRenderer
    @JvmField var challengerSink: VideoSink? = null
    @JvmField var pkRenderer: SurfaceViewRenderer? = null
    /**
     * When pipSwapped is true, the remote video draws into localRenderer and the preview into
     * remoteRenderer; currentRemoteRenderer, applyPipLayout, prepareRenderers and
     * createLocalTracks all read it.
     */
    @JvmField var pipSwapped: Boolean = false
    @JvmField var swapBlocker: Any? = null
    /**
     * Set only by initRenderers; until then attachVideoTrack parks the remote track in
     * pendingVideoTrack instead of drawing it.
     */
    @JvmField var renderersInit: Boolean = false

    /**
     * Where the session signals: rooms/<room>, or for a PK spectator's link to one side that side's
     * fan-out, live_publishers/<battle host>/<publisher> (PkSpectatorFanout).
     */
    @JvmField val roomRef: DatabaseReference =
        if (!pkPublisherHostId.isNullOrBlank() && !pkPublisherId.isNullOrBlank()) {
            // The PK path needs both ids non-blank; if either is null or blank, signalling falls
            // back to rooms/<roomId>. Ids are trimmed, so " a " and "a" address the same node.
            FirebaseDatabase.getInstance().reference.child("live_publishers").child(pkPublisherHostId.trim()).child(pkPublisherId.trim())
        } else {
            FirebaseDatabase.getInstance().reference.child("rooms").child(roomId.trim())
        }
    /**
     * A var that callRef reads on every access, so removeSignallingListeners detaches from
     * whatever node it points to at that moment.
     */
    @JvmField var signalingRef: DatabaseReference = roomRef
    val callRef: DatabaseReference get() = signalingRef
    @JvmField val callId: String = roomId
    /**
     * callStore and callRepository are looked up in ServiceLocator on each access rather than
     * stored.
     */
    val callStore: FirebaseService get() = ServiceLocator.firebase
    val callRepository: FirebaseService get() = callStore

    /**
     * The thread starts at construction and is quit only by close, so each session needs close to
     * end its thread.
     */
    private val thread = HandlerThread("WebRtcSession-$roomId").apply { start() }
    @JvmField val handler: Handler = Handler(thread.looper)
    /**
     * SupervisorJob keeps one failed coroutine, such as a recovery launched by
     * handleRecoverableFailure, from cancelling the others; close cancels the whole scope.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField val scopeHolder: CoroutineScope = scope

    /**
     * Filled by initFactory; close disposes it only when no sharedFactory was passed in.
     */
    @JvmField var peerConnectionFactory: PeerConnectionFactory? = null
    @JvmField var eglBase: EglBase? = null
    @JvmField var peerConnection: PeerConnection? = null
    @JvmField var localVideoTrack: VideoTrack? = null
    @JvmField var localAudioTrack: AudioTrack? = null
    @JvmField var remoteVideoTrack: VideoTrack? = null
    @JvmField var remoteAudioTrack: AudioTrack? = null
    @JvmField var pendingVideoTrack: VideoTrack? = null
    @JvmField var frameSink: FrameSink? = null
    private var capturer: CameraVideoCapturer? = null
    private var captureHelper: SurfaceTextureHelper? = null
    private var localAudioSource: AudioSource? = null
    private var localVideoSource: VideoSource? = null
    /**
     * Elapsed-realtime milliseconds of the latest remote video track event, stamped by
     * noteTrackEvent.
     */
    @JvmField var lastFrameTime: Long = 0L

    @JvmField var negotiationStarted: Boolean = false
    /**
     * Once true, the answer listener ignores further answer snapshots; rejoin resets it to false
     * so the next connection can take an answer.
     */
    @JvmField var remoteDescriptionSet: Boolean = false
    /**
     * Emptied by flushPendingIce, which applies the candidates, and by rejoin, which drops them
     * with the old connection.
     */
    @JvmField val pendingIceCandidates: ArrayList<IceCandidate> = ArrayList()
    @JvmField val seenCandidateIds: HashSet<String> = HashSet()
    @JvmField var joined: Boolean = false
    @JvmField var audioSuppressed: Boolean = false
    @JvmField var mode: FilterMode = FilterMode.NONE
    @JvmField val qualityLevel: AtomicInteger = AtomicInteger(3)
    @JvmField val failureCount: AtomicInteger = AtomicInteger(0)
    @JvmField var failureReported: Boolean = false
    @JvmField var reconnectStarted: Boolean = false
    @JvmField var connectionLostNotified: Boolean = false
    @JvmField var lastIceState: String? = null
    @JvmField var connectedAtMs: Long = 0L
    private var rejoinAttempts = 0

    /**
     * Volatile because close sets these on the caller's thread while enqueue and the database
     * callbacks read them on other threads; closed stops new signalling work, disposed stops
     * enqueue.
     */
    @Volatile @JvmField var closed: Boolean = false
    @Volatile @JvmField var disposed: Boolean = false

    /**
     * close cancels each of these jobs and removes watchdogTask from the handler.
     */
    @JvmField var iceRestartJob: Job? = null
    @JvmField var connectionWatchJob: Job? = null
    @JvmField var answerWaitJob: Job? = null
    @JvmField var watchdogJob: Job? = null
    @JvmField var presenceJob: Job? = null
    @JvmField var watchdogTask: Runnable? = null
    @JvmField var presenceListener: ValueEventListener? = null

    /** Broadcast host: one connection per viewer id. */
    @JvmField val hostPeers: LinkedHashMap<String, ViewerSession> = LinkedHashMap()
    /**
     * viewerSessions and viewers are the same map object as hostPeers, so a change through any
     * name shows in all three; guard it with synchronized(hostPeers), as removeViewer and close
     * do.
     */
    @JvmField val viewerSessions: LinkedHashMap<String, ViewerSession> = hostPeers
    @JvmField val viewers: LinkedHashMap<String, ViewerSession> = hostPeers
    @JvmField var activeViewersQuery: Query? = null
    @JvmField var activeViewersListener: PresenceListener? = null

    @JvmField var offerListener: OfferListener? = null
    private var answerListener: ValueEventListener? = null
    private var remoteCandidateRef: DatabaseReference? = null
    private var remoteCandidateListener: ChildEventListener? = null
    /**
     * Completed by createPeerConnection and by close, so a caller of awaitReady is released either
     * by a new connection or by the session closing.
     */
    private val ready = CompletableDeferred<Unit>()

    @JvmField var onCameraBusy: Thunk? = null
    @JvmField var onEvent: Thunk? = null
    @JvmField var onReconnect: Thunk? = null
    @JvmField var onConnectionFailed: Thunk? = null
    @JvmField var onConnectionLost: Thunk? = null
    @JvmField var onError: Thunk? = null
    @JvmField var onQualityChanged: Function2<Int, Int, Unit>? = null
    @JvmField var iceStateListener: Function1<PeerConnection.IceConnectionState?, Unit>? = null
    @JvmField var iceConnectionListener: Function1<PeerConnection.IceConnectionState?, Unit>? = null

    /** The streamer is the side whose media the other side watches: the host. */
    val isStreamer: Boolean get() = isHost

    init {
        // Each new session replaces activeInstance, and close clears it only while it still points
        // at that session, so an older session closing cannot clear a newer one.
        activeInstance = this
    }

    // ─── Thread ─────────────────────────────────────────────────────────────

    /** Runs the task on this session's thread, after every task enqueued before it. */
    fun enqueue(task: Thunk) {
        // Once disposed, tasks are dropped silently; closed alone still lets tasks through until
        // close sets disposed near its end.
        if (disposed) return
        // Posting keeps tasks in submission order on the one looper; an Exception is logged and
        // swallowed so one failed step does not stop later tasks.
        handler.post {
            try {
                task.invoke()
            } catch (e: Exception) {
                Log.e(tag, "session task failed room=$roomId", e)
            }
        }
    }

    // ─── Set-up ─────────────────────────────────────────────────────────────

    fun initFactory(): Boolean {
        // A second call returns true at once without replacing eglBase or the factory.
        if (peerConnectionFactory != null) return true
        return try {
            // A shared EGL base and factory are used as given and left for their owner in close;
            // PeerConnectionFactory.initialize runs only when this session builds its own factory.
            eglBase = sharedEglBase ?: EglBase.create()
            peerConnectionFactory = sharedFactory ?: run {
                PeerConnectionFactory.initialize(
                    PeerConnectionFactory.InitializationOptions.builder(context.applicationContext).createInitializationOptions(),
                )
                PeerConnectionFactory.builder().setOptions(PeerConnectionFactory.Options()).createPeerConnectionFactory()
            }
            true
        } catch (e: Exception) {
            Log.e(tag, "initFactory failed room=$roomId", e)
            // On failure the factory stays null, so createPeerConnection returns false and
            // createLocalTracks returns without doing anything.
            false
        }
    }

    fun isFactoryReady(): Boolean = peerConnectionFactory != null

    /** The factory and EGL base that a second session of the same screen may share. */
    fun peerConnectionFactoryPair(): Triple<WebRtcSession, PeerConnectionFactory, EglBase>? {
        // Null until both the factory and the EGL base exist.
        val factory = peerConnectionFactory ?: return null
        val egl = eglBase ?: return null
        return Triple(this, factory, egl)
    }

    fun initRenderers(): Boolean {
        if (renderersInit) return true
        // Needs the eglBase made by initFactory; a missing one gives false rather than an
        // exception.
        val egl = eglBase ?: return false
        return try {
            for (renderer in listOf(localRenderer, remoteRenderer)) {
                // A renderer whose init throws is passed over and still gets its scaling type, so
                // the loop goes on to the second renderer.
                runCatching { renderer.init(egl.eglBaseContext, null) }
                renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
            }
            // The local preview is mirrored and the remote video is not; prepareRenderers swaps
            // both when pipSwapped is true.
            localRenderer.setMirror(true)
            remoteRenderer.setMirror(false)
            renderersInit = true
            // Layering is applied as soon as the renderers exist, so the small view sits above the
            // full-screen one from the first frame.
            applyPipLayout()
            true
        } catch (e: Exception) {
            Log.e(tag, "initRenderers failed room=$roomId", e)
            false
        }
    }

    fun areRenderersReady(): Boolean = renderersInit

    fun prepareRenderers() {
        // With pipSwapped true, localRenderer shows the remote video unmirrored and remoteRenderer
        // shows the preview mirrored.
        localRenderer.setMirror(!pipSwapped)
        remoteRenderer.setMirror(pipSwapped)
    }

    /** The renderer shown small on top: the local one unless the two are swapped. */
    fun applyPipLayout() {
        val pip = if (pipSwapped) remoteRenderer else localRenderer
        val main = if (pipSwapped) localRenderer else remoteRenderer
        // Only the PiP surface is raised to media-overlay order; the main one is set back so the
        // two do not both sit on the overlay layer.
        pip.setZOrderMediaOverlay(true)
        main.setZOrderMediaOverlay(false)
    }

    fun loadIceServers(): List<PeerConnection.IceServer> {
        // A non-empty configured list wins; null or empty falls back to two public STUN servers,
        // which provide no relay.
        val configured = IceServerConfig.servers
        if (!configured.isNullOrEmpty()) return configured
        return listOf(
            PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun1.l.google.com:19302").createIceServer(),
        )
    }

    fun createPeerConnection(): Boolean {
        val factory = peerConnectionFactory ?: return false
        // A second call keeps the existing connection and returns true without touching ready
        // again.
        if (peerConnection != null) return true
        val config = PeerConnection.RTCConfiguration(loadIceServers()).apply {
            // Under Unified Plan each addTrack call gets its own transceiver, and remote media
            // arrives through onTrack.
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        }
        val pc = factory.createPeerConnection(config, observer)
        if (pc == null) {
            Log.e(tag, "createPeerConnection returned null room=$roomId")
            return false
        }
        peerConnection = pc
        // Completing ready releases awaitReady callers; a CompletableDeferred ignores completions
        // after the first.
        ready.complete(Unit)
        return true
    }

    fun createLocalTracks() {
        val factory = peerConnectionFactory ?: return
        val pc = peerConnection
        if (localAudioTrack == null) {
            val audioSource = factory.createAudioSource(MediaConstraints())
            localAudioSource = audioSource
            localAudioTrack = factory.createAudioTrack("audio_$roomId", audioSource)
            // A broadcast viewer's microphone track is created but disabled, so it sends nothing
            // until setMuted(false) enables it.
            if (broadcastMode && !isHost) localAudioTrack?.setEnabled(false)
        }
        // Skipped for audioOnly sessions, which then add only the audio track to the connection.
        if (localVideoTrack == null && !audioOnly) {
            val source = factory.createVideoSource(false)
            localVideoSource = source
            localVideoTrack = factory.createVideoTrack("video_$roomId", source)
            // A broadcast viewer keeps a silent video track: it shows no preview and sends nothing.
            if (isHost || !broadcastMode) {
                // With pipSwapped the preview goes to remoteRenderer, matching the mirroring
                // prepareRenderers sets.
                localVideoTrack?.addSink(if (pipSwapped) remoteRenderer else localRenderer)
                // Camera frames reach the video source through its capturerObserver, which
                // startCamera wraps in BeautyFilter.
                startCamera(source.capturerObserver)
            } else {
                localVideoTrack?.setEnabled(false)
            }
        }
        // A broadcast host sends through its per-viewer connections, not through this one.
        if (pc != null && !(broadcastMode && isHost)) {
            // Both tracks use the stream id main, so the far side receives them as one stream.
            localAudioTrack?.let { pc.addTrack(it, listOf("main")) }
            localVideoTrack?.let { pc.addTrack(it, listOf("main")) }
        }
    }

    /** Front camera first; its frames go through the beauty filter to the video source. */
    private fun startCamera(sourceObserver: org.webrtc.CapturerObserver) {
        val enumerator = Camera2Enumerator(context)
        val names = enumerator.deviceNames
        // Falls back to the first camera of any facing when none faces front; with no camera at
        // all, name and camera are both null.
        val name = names.firstOrNull { enumerator.isFrontFacing(it) } ?: names.firstOrNull()
        val camera = name?.let { enumerator.createCapturer(it, null) }
        if (camera == null) {
            // With no capturer the failure is handed on as CallActionTask kind 1 on the session
            // thread, and the video track gets no frames.
            enqueue(CallActionTask(this, 1))
            return
        }
        // The texture helper uses the session's EGL context, the same one the renderers were
        // initialised with.
        val helper = SurfaceTextureHelper.create("CaptureThread", eglBase?.eglBaseContext)
        captureHelper = helper
        camera.initialize(helper, context, BeautyFilter(this, sourceObserver))
        // 640x480 at 24 fps is a request; the camera capturer picks the closest format the device
        // supports.
        camera.startCapture(640, 480, 24)
        // Stored only after capture has started; switchCamera, rejoin and close all work through
        // this field.
        capturer = camera
    }

    // ─── Start ──────────────────────────────────────────────────────────────

    /** Starts the session in its role: the host starts the call or the broadcast, any other side joins. */
    fun start() {
        // The role is read from isHost at call time, so set isHost first or use startCall, which
        // sets it.
        enqueue(CallActionTask(this, if (isHost) 5 else 6))
    }

    fun startCall() {
        // Forcing the host role also makes isOfferer and isStreamer true, which changes the
        // candidate node this session listens on.
        isHost = true
        enqueue(CallActionTask(this, 5))
    }

    /** Suspends until the peer connection exists (or the session closes). */
    fun awaitReady(continuation: Continuation<Unit>): Any? =
        (suspend { ready.await() }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Offerer and host are the same side; renegotiate and restartIce still send no offer in
     * broadcast mode.
     */
    fun isOfferer(): Boolean = isHost

    /** This build signals 1:1 calls and broadcasts through the Realtime Database only. */
    fun usesFirestoreSignaling(): Boolean = false

    fun isReady(): Boolean = usesFirestoreSignaling() && ready.isCompleted

    /** Broadcast host: the host is online while this node exists. */
    fun startBroadcastHost() {
        val hostNode = roomRef.child("host")
        // onDisconnect is registered before the write, so the database server removes the host
        // node even if the app drops its connection right after writing it.
        hostNode.onDisconnect().removeValue()
        // startedAt is this device's wall clock in milliseconds, not server time.
        hostNode.setValue(mapOf("online" to true, "startedAt" to System.currentTimeMillis()))
    }

    /**
     * A viewer appeared under activeViewers: PeerRefreshTask kind 1 gives it a connection of its
     * own (ViewerPeerConnectionLambda), signalled under rooms/<room>/peers/<viewer>.
     */
    fun processViewer(viewerId: String) {
        // Ignored unless this is an open broadcast host and the id is non-blank; the work itself
        // runs later on the session thread.
        if (closed || !broadcastMode || !isHost || viewerId.isBlank()) return
        enqueue(PeerRefreshTask(this, viewerId, 1))
    }

    /** A viewer left: its connection and listeners go. */
    fun removeViewer(viewerId: String) {
        // Removal happens under the map's lock and yields null for an unknown or already removed
        // id, so a second removal of the same id returns at once.
        val session = synchronized(hostPeers) { hostPeers.remove(viewerId) } ?: return
        val peerRef = roomRef.child("peers").child(viewerId)
        // Listeners are detached from the nodes they were attached to, peers/<viewer>/answer and
        // the viewer's own candidatesRef, before its connection closes and its node is deleted.
        session.answerListener?.let { peerRef.child("answer").removeEventListener(it) }
        session.candidateListener?.let { session.candidatesRef?.removeEventListener(it) }
        runCatching { session.peerConnection?.close() }
        // Deleting peers/<viewer> clears everything signalled under it, so a viewer with the same
        // id starts from an empty node.
        peerRef.removeValue()
    }

    fun renegotiate() {
        // negotiationStarted is set even when no offer follows, as on a broadcast or answering
        // side.
        negotiationStarted = true
        if (isOfferer() && !broadcastMode) sendOffer(this)
    }

    /** Sends the remote video again to the renderer that currently shows it. */
    fun refresh() {
        // Runs on the session thread like the other track work, after anything already queued.
        enqueue(Thunk {
            // attachRemoteTrack replaces the FrameSink, so calling refresh after a PiP swap moves
            // the remote video to the renderer now in the remote slot.
            remoteVideoTrack?.let { attachRemoteTrack(it, currentRemoteRenderer()) }
            Unit
        })
    }

    // ─── Media ──────────────────────────────────────────────────────────────

    fun currentRemoteRenderer(): SurfaceViewRenderer = if (pipSwapped) localRenderer else remoteRenderer

    /** The sink the remote video goes to: the frame counter in front of the current remote renderer. */
    fun remoteVideoSink(): VideoSink {
        val target = currentRemoteRenderer()
        // A FrameSink is reused only while it targets the current remote renderer; after a swap a
        // new one is made and stored but not added to any track here.
        val sink = frameSink?.takeIf { it.target === target } ?: FrameSink(this, target)
        frameSink = sink
        return sink
    }

    fun attachRemoteTrack(track: VideoTrack, renderer: SurfaceViewRenderer) {
        // The previous FrameSink is removed first, so the track feeds one FrameSink at a time.
        frameSink?.let { track.removeSink(it) }
        val sink = FrameSink(this, renderer)
        frameSink = sink
        track.addSink(sink)
        // The PK renderer, when set and not the same view, receives the same frames directly, with
        // no FrameSink in front.
        pkRenderer?.takeIf { it !== renderer }?.let { track.addSink(it) }
    }

    fun attachVideoSink(track: VideoTrack, sink: VideoSink) {
        track.removeSink(sink)
        track.addSink(sink)
    }

    fun attachVideoTrack(track: VideoTrack, reason: String) {
        if (!renderersInit) {
            // Before initRenderers the track is only parked here, replacing any earlier one, and
            // this call returns without drawing it.
            pendingVideoTrack = track
            Log.d(tag, "remote video held until renderers exist reason=$reason room=$roomId")
            return
        }
        // When a different track replaces the current one, the FrameSink is detached from the old
        // track so its frames stop arriving.
        remoteVideoTrack?.takeIf { it !== track }?.let { old -> frameSink?.let { old.removeSink(it) } }
        remoteVideoTrack = track
        attachRemoteTrack(track, currentRemoteRenderer())
        Log.d(tag, "remote video attached reason=$reason room=$roomId")
    }

    fun attachAudioTrack() {
        remoteAudioTrack?.let {
            it.setEnabled(true)
            // setVolume takes a gain from 0 to 10, so 1.0 plays the remote audio at its received
            // level.
            it.setVolume(1.0)
        }
    }

    fun recordTrack(track: MediaStreamTrack, event: String, peerId: String?) {
        Log.d(tag, "track ${track.kind()} id=${track.id()} event=$event peer=${peerId ?: "-"} room=$roomId")
    }

    fun trackDiagnostic(track: MediaStreamTrack?, event: String, peerId: String?) {
        if (track != null) recordTrack(track, event, peerId)
    }

    fun setMuted(muted: Boolean) {
        // Muting only disables the track; the capture and the sender stay in place, so unmuting
        // needs no renegotiation.
        localAudioTrack?.setEnabled(!muted)
    }

    /** Turns the camera track off while [off] holds. */
    fun applyEnabled(off: Boolean) {
        localVideoTrack?.setEnabled(!off)
    }

    fun setEnabled(enabled: Boolean) {
        // Opposite sense to applyEnabled: applyEnabled(true) and setEnabled(false) both turn the
        // camera track off.
        localVideoTrack?.setEnabled(enabled)
    }

    fun applyFilter(filterMode: FilterMode) {
        // Only the field is stored here; no track or capturer is touched.
        mode = filterMode
    }

    fun switchCamera() {
        // Does nothing before startCamera has run or after close; the null handler means the
        // switch result is not reported.
        capturer?.switchCamera(null)
    }

    // ─── Signalling ─────────────────────────────────────────────────────────

    /** Answers and remote candidates of the other side; the host additionally makes the offer. */
    private fun listenForAnswerAndCandidates() {
        val ref = signalingRef
        // The guard lets connect and sendOffer both call this while attaching one answer listener
        // only.
        if (answerListener == null) {
            val listener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // After the first remote description, and after close, later answer writes are
                    // ignored.
                    if (!snapshot.exists() || closed || remoteDescriptionSet) return
                    val type = snapshot.child("type").getValue(String::class.java) ?: return
                    val description = snapshot.child("description").getValue(String::class.java) ?: return
                    val answer = SessionDescription(SessionDescription.Type.fromCanonicalForm(type), description)
                    enqueue(Thunk {
                        // SdpCallback mode 4 receives the result of setting the answer; enqueueing
                        // puts it after every task already waiting on the session thread.
                        peerConnection?.setRemoteDescription(SdpCallback(this@WebRtcSession, 4), answer)
                        Unit
                    })
                }

                override fun onCancelled(error: DatabaseError) {
                    Log.w(tag, "answer listener cancelled room=$roomId: ${error.message}")
                }
            }
            answerListener = listener
            ref.child("answer").addValueEventListener(listener)
        }
        // Candidates are wired even when the answer listener already existed, since
        // listenForRemoteCandidates has its own guard.
        listenForRemoteCandidates()
    }

    private fun listenForRemoteCandidates() {
        if (remoteCandidateListener != null) return
        // Each side reads the other's node: a host listens on viewerCandidates, a joiner on
        // streamerCandidates.
        val path = if (isStreamer) "viewerCandidates" else "streamerCandidates"
        val ref = signalingRef.child(path)
        // Each child is one candidate of the other side (sdp, sdpMid, sdpMLineIndex); it is applied
        // on this session's thread, or queued until the remote description is set.
        val listener = object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                // A child missing any of the three fields is skipped without a log; sdpMLineIndex
                // has to read as an Int.
                val sdp = snapshot.child("sdp").getValue(String::class.java) ?: return
                val sdpMid = snapshot.child("sdpMid").getValue(String::class.java) ?: return
                val index = snapshot.child("sdpMLineIndex").getValue(Int::class.java) ?: return
                // IceCandidateAdd receives the path, mid and index as well as the candidate, and
                // runs on the session thread.
                enqueue(IceCandidateAdd(this@WebRtcSession, path, sdpMid, index, IceCandidate(sdpMid, index, sdp)))
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}

            override fun onChildRemoved(snapshot: DataSnapshot) {}

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}

            override fun onCancelled(error: DatabaseError) {}
        }
        // The node and listener are stored together so removal hits the exact node even if isHost
        // changes later and the path would differ.
        remoteCandidateRef = ref
        remoteCandidateListener = listener
        ref.addChildEventListener(listener)
    }

    private fun removeSignallingListeners() {
        answerListener?.let { signalingRef.child("answer").removeEventListener(it) }
        // Each listener field is nulled after removal, so the listen methods attach fresh
        // listeners after a rejoin.
        answerListener = null
        // offerListener is detached from callRef, which is signalingRef under another name.
        offerListener?.let { callRef.child("offer").removeEventListener(it) }
        offerListener = null
        remoteCandidateListener?.let { remoteCandidateRef?.removeEventListener(it) }
        remoteCandidateListener = null
        activeViewersListener?.let { activeViewersQuery?.removeEventListener(it as ChildEventListener) }
        activeViewersListener = null
    }

    fun restartIce(reason: String): Boolean? {
        // Null means nothing was tried (no connection, or closed); false means restartIce threw;
        // true means it ran.
        val pc = peerConnection ?: return null
        if (closed) return null
        return try {
            Log.d(tag, "restartIce reason=$reason room=$roomId")
            pc.restartIce()
            // Only a 1:1 host follows the restart with a new offer.
            if (isOfferer() && !broadcastMode) sendOffer(this)
            true
        } catch (e: Exception) {
            Log.w(tag, "restartIce failed reason=$reason room=$roomId", e)
            false
        }
    }

    /**
     * canRecover increments the count on every call, so calls 1, 2 and 3 pass the <= 3 test and
     * the fourth and later return false.
     */
    fun canRecover(): Boolean = !closed && failureCount.incrementAndGet() <= 3

    /**
     * rejoin increments the count, so with 0 and 1 passing the < 2 test, two rejoins are allowed
     * and the third check returns false.
     */
    fun canRejoin(): Boolean = !closed && rejoinAttempts < 2

    /** Builds a fresh peer connection and negotiates again in the same role. */
    fun rejoin(reason: String) {
        // The count rises at once, before the teardown task runs, so canRejoin already counts a
        // rejoin that is still queued.
        rejoinAttempts++
        Log.w(tag, "rejoin reason=$reason attempt=$rejoinAttempts room=$roomId")
        enqueue(Thunk {
            // Listeners go first so no answer or candidate of the old connection reaches the new
            // one.
            removeSignallingListeners()
            runCatching { peerConnection?.close() }
            peerConnection = null
            capturer?.dispose()
            capturer = null
            captureHelper?.dispose()
            captureHelper = null
            // The new connection has no remote description yet and the queued candidates belong to
            // the old one, so both are reset.
            remoteDescriptionSet = false
            pendingIceCandidates.clear()
            localAudioTrack?.dispose()
            localVideoTrack?.dispose()
            localAudioSource?.dispose()
            localVideoSource?.dispose()
            localAudioSource = null
            localVideoSource = null
            localAudioTrack = null
            localVideoTrack = null
            // Enqueued from inside the teardown task, so the role step runs after every task
            // already waiting, including callbacks of the old connection.
            enqueue(CallActionTask(this, if (isHost) 5 else 6))
            Unit
        })
    }

    fun handleNetworkEvent(event: String) {
        // With no connection the state is null, which is neither CONNECTED nor COMPLETED, and
        // restartIce then returns null without acting.
        val state = peerConnection?.iceConnectionState()
        if (state != PeerConnection.IceConnectionState.CONNECTED && state != PeerConnection.IceConnectionState.COMPLETED) {
            restartIce(event)
        }
    }

    // ─── Teardown ───────────────────────────────────────────────────────────

    fun close() {
        // Only the first call tears down; later calls return at once.
        if (closed) return
        closed = true
        // Any awaitReady caller is released before teardown starts.
        ready.complete(Unit)
        Log.d(tag, "close room=$roomId")
        removeSignallingListeners()
        // Keys are copied under the lock first, because removeViewer takes the same lock and
        // removes entries from the map being walked.
        for (viewerId in synchronized(hostPeers) { hostPeers.keys.toList() }) removeViewer(viewerId)
        if (broadcastMode && isHost) roomRef.child("host").removeValue()
        // A broadcast host deletes its host node; a viewer deletes its own activeViewers entry
        // when it has a non-blank id.
        if (broadcastMode && !isHost) {
            viewerSignalingId?.trim()?.takeIf { it.isNotEmpty() }?.let { roomRef.child("activeViewers").child(it).removeValue() }
        }
        listOf(iceRestartJob, connectionWatchJob, answerWaitJob, watchdogJob, presenceJob).forEach { it?.cancel() }
        watchdogTask?.let { handler.removeCallbacks(it) }
        runCatching { peerConnection?.close() }
        peerConnection = null
        capturer?.dispose()
        capturer = null
        captureHelper?.dispose()
        captureHelper = null
        localVideoTrack?.dispose()
        localAudioTrack?.dispose()
        localVideoSource?.dispose()
        localAudioSource?.dispose()
        localVideoSource = null
        localAudioSource = null
        localVideoTrack = null
        localAudioTrack = null
        remoteVideoTrack = null
        remoteAudioTrack = null
        // Only what this session created is disposed; a shared factory or EGL base stays usable
        // for the session that shared it.
        if (sharedFactory == null) runCatching { peerConnectionFactory?.dispose() }
        if (sharedEglBase == null) runCatching { eglBase?.release() }
        scope.cancel()
        // disposed is set after the scope is cancelled, so enqueue accepts tasks until here;
        // quitSafely lets messages already due run before the looper stops.
        disposed = true
        thread.quitSafely()
        if (activeInstance === this) activeInstance = null
    }

    // ─── Main connection's callbacks ────────────────────────────────────────

    private val observer = object : PeerConnection.Observer {
        override fun onSignalingChange(newState: PeerConnection.SignalingState) {}

        override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
            // Callbacks come from WebRTC's own threads; each is wrapped with its kind number and
            // passed through enqueue, so none runs after disposal.
            enqueue(WebRtcCallbackTask(17, newState, this@WebRtcSession))
        }

        override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
            enqueue(WebRtcCallbackTask(18, this@WebRtcSession, newState))
        }

        override fun onIceConnectionReceivingChange(receiving: Boolean) {}

        override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {}

        override fun onIceCandidate(candidate: IceCandidate) {
            // Local candidates are handed to the session thread the same way; nothing is written
            // to the database from the WebRTC thread.
            enqueue(WebRtcCallbackTask(21, this@WebRtcSession, candidate))
        }

        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {}

        override fun onAddStream(stream: MediaStream) {
            enqueue(WebRtcCallbackTask(16, stream, this@WebRtcSession))
        }

        override fun onRemoveStream(stream: MediaStream) {}

        override fun onDataChannel(dataChannel: DataChannel) {}

        override fun onRenegotiationNeeded() {}

        override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<MediaStream>) {
            enqueue(WebRtcCallbackTask(19, receiver, this@WebRtcSession))
        }

        override fun onTrack(transceiver: RtpTransceiver) {
            enqueue(WebRtcCallbackTask(20, transceiver, this@WebRtcSession))
        }
    }

    companion object {
        /** The session most recently created and not yet closed. */
        @JvmField @Volatile var activeInstance: WebRtcSession? = null

        /**
         * Lives in the companion, so every session shares one flow; it starts true.
         */
        @JvmField val mirrorEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

        @JvmField val POLICY_DEFAULT: AudioPolicy = AudioPolicy.DEFAULT
        @JvmField val POLICY_LOUD: AudioPolicy = AudioPolicy.LOUD
        @JvmField val POLICY_QUIET: AudioPolicy = AudioPolicy.QUIET

        private fun offerConstraints(session: WebRtcSession): MediaConstraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            // Audio is always requested; video only when the session is not audioOnly, and
            // createAnswer uses the same constraints.
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", if (session.audioOnly) "false" else "true"))
        }

        /** 1:1 host: listens for the answer and the callee's candidates, then makes the offer. */
        @JvmStatic
        fun connect(session: WebRtcSession) {
            if (session.closed) return
            // sendOffer repeats this listen call, and the guards in the listen methods keep it
            // from adding a second listener.
            session.listenForAnswerAndCandidates()
            sendOffer(session)
        }

        /** Makes an offer; SdpCallback mode 1 sets it locally and LocalDescriptionSetter signals it. */
        @JvmStatic
        fun sendOffer(session: WebRtcSession) {
            // Without a connection no offer is made and negotiationStarted stays as it was.
            val pc = session.peerConnection ?: return
            session.listenForAnswerAndCandidates()
            session.negotiationStarted = true
            pc.createOffer(SdpCallback(session, 1), offerConstraints(session))
        }

        /** Firestore signalling: the offer goes into calls/<callId>. */
        @JvmStatic
        fun sendOffer(session: WebRtcSession, description: SessionDescription) =
            writeCallDescription(session, "offer", description)

        /** Firestore signalling: the answer goes into calls/<callId>. */
        @JvmStatic
        fun sendAnswer(session: WebRtcSession, description: SessionDescription) =
            writeCallDescription(session, "answer", description)

        private fun writeCallDescription(session: WebRtcSession, field: String, description: SessionDescription) {
            // merge keeps the other field, so writing the answer leaves an existing offer in the
            // document.
            FirebaseFirestore.getInstance().collection("calls").document(session.callId).set(
                mapOf(field to mapOf("type" to description.type.canonicalForm(), "sdp" to description.description)),
                SetOptions.merge(),
            )
        }

        /** The answer was written under the signalling node: the callee counts as joined. */
        @JvmStatic
        fun sendAnswerSignal(session: WebRtcSession, description: SessionDescription) {
            // joined only records that the answer went out; no media or connection state is
            // checked.
            session.joined = true
            Log.d(session.tag, "answer signalled type=${description.type.canonicalForm()} room=${session.roomId}")
        }

        @JvmStatic
        fun createAnswer(session: WebRtcSession) {
            val pc = session.peerConnection ?: return
            // The answering side listens for candidates but not for answers, which only the
            // offerer receives.
            session.listenForRemoteCandidates()
            pc.createAnswer(SdpCallback(session, 2), offerConstraints(session))
        }

        /** Applies the candidates that arrived before the remote description. */
        @JvmStatic
        fun flushPendingIce(session: WebRtcSession) {
            val pc = session.peerConnection ?: return
            // The list is copied and cleared first, so it is empty while the loop runs and the
            // loop never walks a list that changes under it.
            val pending = ArrayList(session.pendingIceCandidates)
            session.pendingIceCandidates.clear()
            for (candidate in pending) pc.addIceCandidate(candidate)
        }

        @JvmStatic
        fun attachVideoTrack(session: WebRtcSession, track: VideoTrack, reason: String) =
            session.attachVideoTrack(track, reason)

        @JvmStatic
        fun noteTrackEvent(session: WebRtcSession, track: MediaStreamTrack, event: String) {
            // Only video events stamp lastFrameTime; audio events are just logged.
            if (track.kind() == MediaStreamTrack.VIDEO_TRACK_KIND) session.lastFrameTime = SystemClock.elapsedRealtime()
            Log.d(session.tag, "remote ${track.kind()} track event=$event room=${session.roomId}")
        }

        /** A failure that a restart may still repair. */
        @JvmStatic
        fun handleRecoverableFailure(session: WebRtcSession, reason: String) {
            // Recovery runs as a coroutine on Dispatchers.Default rather than the session thread,
            // and ends with the scope on close.
            session.scope.launch { IceRestartRecovery(session, reason).run() }
        }

        @JvmStatic
        fun handleFatalFailure(session: WebRtcSession, reason: String) {
            // Reported once per session; later fatal failures return here without logging or
            // calling anything.
            if (session.failureReported) return
            session.failureReported = true
            // onConnectionFailed is preferred; onError is called only when it is unset.
            Log.e(session.tag, "connection failed reason=$reason room=${session.roomId}")
            (session.onConnectionFailed ?: session.onError)?.invoke()
        }

        /** A description stored as a map with "type" and "sdp" (or "description"): (type, text). */
        @JvmStatic
        fun parseSessionDescription(value: Any?): kotlin.Pair<String, String>? {
            val map = value as? Map<*, *> ?: return null
            val type = (map["type"] as? String)?.takeIf { it.isNotBlank() } ?: return null
            // sdp wins over description when present. Example: {type="answer", description="abc"}
            // gives ("answer", "abc"), but an sdp entry holding a number yields null even when
            // description is set.
            val text = ((map["sdp"] ?: map["description"]) as? String)?.takeIf { it.isNotBlank() } ?: return null
            return type to text
        }

        /**
         * The same parse, but any type other than exactly answer, such as offer, gives null.
         */
        @JvmStatic
        fun answerOf(value: Any?): kotlin.Pair<String, String>? =
            parseSessionDescription(value)?.takeIf { it.first == SessionDescription.Type.ANSWER.canonicalForm() }

        /** A JSON string literal. */
        @JvmStatic
        fun jsonString(value: String): String {
            // Capacity covers the text and its two quotes; escapes may grow it.
            val out = StringBuilder(value.length + 2).append('"')
            for (c in value) {
                when {
                    c == '"' -> out.append("\\\"")
                    c == '\\' -> out.append("\\\\")
                    c == '\n' -> out.append("\\n")
                    // Other control characters below space become a backslash-u escape with four
                    // hex digits; a tab, code 9, becomes backslash-u0009.
                    c < ' ' -> out.append(String.format("\\u%04x", c.code))
                    else -> out.append(c)
                }
            }
            return out.append('"').toString()
        }

        /** A JSON value: null, a number or a boolean as it is, anything else as a string. */
        @JvmStatic
        fun jsonValue(session: WebRtcSession?, value: Any?): String = when (value) {
            // The session argument is not used. A number or boolean is written unquoted, so 3
            // stays 3 and true stays true, while the string "3" is quoted.
            null -> "null"
            is Number, is Boolean -> value.toString()
            else -> jsonString(value.toString())
        }
    }
}
