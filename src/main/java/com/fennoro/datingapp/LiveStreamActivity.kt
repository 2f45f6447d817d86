package com.fennoro.datingapp

import android.widget.TextView
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.LiveStreamChatMessage
import com.fennoro.datingapp.data.LiveStreamRoomInfo
import com.fennoro.datingapp.data.PkBattleSessionState
import com.fennoro.datingapp.data.UserProfile
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository
import com.fennoro.datingapp.data.preferences.ThemeModePreference
import com.fennoro.datingapp.service.CallForegroundService
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.Source
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.google.firebase.database.ValueEventListener
import org.webrtc.PeerConnection
import org.webrtc.SurfaceViewRenderer
import unnamed.CallStatus
import unnamed.ConnectionState
import unnamed.FirebaseService
import unnamed.WaitingPeerState
import unnamed.WebRtcSession
import unnamed.incrementLiveStreamViewers
import kotlinx.coroutines.channels.awaitClose

/**
 * The live room screen: a host's stream or a PK battle (the host streams, the other side is the
 * overlay peer), a viewer watching it, or a private call. What it is comes from the starting
 * intent (room_id, is_streamer, is_pk_session, overlay_peer_*, pk_*); the room's tasks and
 * composables read and change the state below.
 */
class LiveStreamActivity : ComponentActivity() {
    /** The store the room's tasks read and write. */
    @JvmField val firebaseService: FirebaseService = FirebaseService()

    /** The same store under the name the gift senders use. */
    val repository: FirebaseService get() = firebaseService

    // ── What the screen shows, from the intent ─────────────────────────────
    /** The room (a host's stream id, a PK room or a call room). */
    @JvmField var streamId: String? = null
    @JvmField var channelName: String = ""
    @JvmField var hostUserId: String = ""
    @JvmField var hostName: String = ""
    @JvmField var hostPhotoUrl: String? = null
    @JvmField var opponentUserId: String = ""
    @JvmField var guestName: String = ""
    @JvmField var currentUserId: String = ""
    @JvmField var currentUserPhotoUrl: String? = null
    @JvmField var isHost: Boolean = false
    @JvmField var isViewer: Boolean = false
    @JvmField var isGuest: Boolean = false
    @JvmField var isCallSession: Boolean = false
    @JvmField var pkMode: Boolean = false
    @JvmField var findRandomMatch: Boolean = false
    @JvmField var pkDurationSeconds: Int = 300
    @JvmField var startedAtMs: Long = 0L

    // ── Connection ─────────────────────────────────────────────────────────
    /** The WebRTC session of a private call held in this room. */
    @JvmField var session: WebRtcSession? = null
    @JvmField var connectionState: ConnectionState = ConnectionState.IDLE
    @JvmField var callConnected: Boolean = false
    @JvmField val callStatus: MutableStateFlow<CallStatus> = MutableStateFlow(CallStatus.IDLE)
    @JvmField var reconnectEnabled: Boolean = true
    @JvmField var ignoreNextDisconnect: Boolean = false
    @JvmField var isEnding: Boolean = false
    @JvmField var destroyed: Boolean = false
    @JvmField var started: Boolean = false
    @JvmField var ready: Boolean = false
    @JvmField var finished: Boolean = false
    @JvmField var joinRequested: Boolean = false
    @JvmField var videoEnabled: Boolean = true
    @JvmField var previewEnabled: Boolean = false

    // ── What the room's composables collect ────────────────────────────────
    /** The room's chat (comments, gifts, system lines), oldest first: the list the room screen's chat panel and controls show. */
    @JvmField val participants: MutableStateFlow<List<LiveStreamChatMessage>> = MutableStateFlow(emptyList())
    @JvmField val isMuted: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val isCameraOff: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val coinBalance: MutableStateFlow<Int> = MutableStateFlow(0)
    @JvmField val viewerCount: MutableStateFlow<Int> = MutableStateFlow(0)
    @JvmField val likeCount: MutableStateFlow<Int> = MutableStateFlow(0)
    @JvmField val giftSheetVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val pkGiftSheetVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val isSendingGift: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val giftAnimation: MutableStateFlow<Gift?> = MutableStateFlow(null)
    @JvmField val leaveDialogVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val hostProfile: MutableStateFlow<UserProfile?> = MutableStateFlow(null)
    @JvmField val myProfile: MutableStateFlow<UserProfile?> = MutableStateFlow(null)
    @JvmField val opponentProfile: MutableStateFlow<UserProfile?> = MutableStateFlow(null)
    @JvmField val pkSession: MutableStateFlow<PkBattleSessionState?> = MutableStateFlow(null)
    @JvmField val isPkBattleReady: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val rematchPending: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val pkResultVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val hostSpectatorCount: MutableStateFlow<Int> = MutableStateFlow(0)
    @JvmField val challengerSpectatorCount: MutableStateFlow<Int> = MutableStateFlow(0)
    @JvmField val preferencesRepository: MutableStateFlow<AppPreferencesRepository?> = MutableStateFlow(null)

    // The names some of the room's tasks use for the values above.
    val hostProfileFlow: MutableStateFlow<UserProfile?> get() = hostProfile
    val pkSessionFlow: MutableStateFlow<PkBattleSessionState?> get() = pkSession
    val pkBattleState: MutableStateFlow<PkBattleSessionState?> get() = pkSession
    val pkSessionState: PkBattleSessionState? get() = pkSession.value
    val giftPanelFlow: MutableStateFlow<Boolean> get() = pkGiftSheetVisible
    val giftSelectionActive: MutableStateFlow<Boolean> get() = giftSheetVisible
    val giftSending: MutableStateFlow<Boolean> get() = isSendingGift
    val giftSendingFlow: MutableStateFlow<Boolean> get() = isSendingGift
    val giftLog: MutableStateFlow<Gift?> get() = giftAnimation

    // The names the room's live tasks and the live chat screen use.
    val firebase: FirebaseService get() = firebaseService
    val userCoins: MutableStateFlow<Int> get() = coinBalance
    /** Set once this viewer's join has been counted on the stream. */
    @JvmField var hasJoinedAsViewer: Boolean = false
    @JvmField val pkBattleActiveFlow: MutableStateFlow<Boolean> = isPkBattleReady
    /** Whether this room's own stream (or one-to-one video) has been joined. */
    @JvmField val streamStartedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isStarted: Boolean
        get() = streamStartedFlow.value
        set(value) { streamStartedFlow.value = value }

    fun stopPreview() {
        previewEnabled = false
    }

    /** A peer that could not be waited for ends the connection attempt as lost. */
    fun showError(state: WaitingPeerState) {
        if (state == WaitingPeerState.FAILED) setCallStatus(CallStatus.CONNECTION_LOST)
    }

    /** Until when a new gift waits (7.5 s after the last one). */
    @JvmField var giftCooldownUntil: Long = 0L
    @JvmField var lastGiftAt: Long = 0L
    var cooldownUntil: Long
        get() = giftCooldownUntil
        set(value) { giftCooldownUntil = value }
    var lastGiftSentAt: Long
        get() = lastGiftAt
        set(value) { lastGiftAt = value }
    var lastGiftTime: Long
        get() = lastGiftAt
        set(value) { lastGiftAt = value }

    /** The wallet a sent PK gift reports back (the user's coins). */
    val pkResultFlow: MutableStateFlow<Int> get() = coinBalance

    /** A PK gift that failed: the coins taken for it come back and the reason is shown. */
    fun showGiftFailure(balanceBefore: Int, failure: unnamed.GiftResult.Failure) {
        coinBalance.value = balanceBefore
        android.widget.Toast.makeText(this, failure.reason, android.widget.Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent
        val roomId = extras.getStringExtra(EXTRA_ROOM_ID)?.trim().orEmpty()
        val me = FirebaseAuth.getInstance().currentUser?.uid.orEmpty()
        isHost = extras.getBooleanExtra(EXTRA_IS_STREAMER, false)
        pkMode = extras.getBooleanExtra(EXTRA_IS_PK_SESSION, false)
        findRandomMatch = extras.getBooleanExtra(EXTRA_PK_FIND_RANDOM_MATCH, false)
        pkDurationSeconds = extras.getIntExtra(EXTRA_PK_DURATION_SECONDS, 300)
        startedAtMs = extras.getLongExtra(EXTRA_PK_BATTLE_START_MS, 0L).takeIf { it > 0L } ?: System.currentTimeMillis()
        streamId = extras.getStringExtra(EXTRA_PK_LIVE_STREAM_DOC_ID)?.trim()?.takeIf { it.isNotEmpty() } ?: roomId.ifEmpty { null }
        channelName = roomId
        currentUserId = me
        isViewer = !isHost
        isGuest = !isHost
        opponentUserId = extras.getStringExtra(EXTRA_OVERLAY_PEER_ID)?.trim().orEmpty()
        // A PK guest's host is the overlay peer (the room id is the PK room's); a viewer's is the stream's.
        hostUserId = if (isHost) me else if (pkMode) opponentUserId else roomId
        if (pkMode) {
            pkSession.value = PkBattleSessionState(hostUserId = hostUserId, guestUserId = if (isHost) opponentUserId else me,
                durationSeconds = pkDurationSeconds, pkStartTimeMillis = startedAtMs)
            isPkBattleReady.value = true
        }
        guestName = extras.getStringExtra(EXTRA_OVERLAY_PEER_NAME)?.trim().orEmpty()
        extras.getStringExtra(EXTRA_OVERLAY_PEER_PHOTO)?.takeIf { it.isNotBlank() }?.let { photo ->
            opponentProfile.value = UserProfile(id = opponentUserId, name = guestName, photoUrl = photo)
        }
        preferencesRepository.value = AppPreferencesRepository(applicationContext)
        // A private call's room is call_<uid>_<uid>; the caller is the streamer side and offers.
        isCallSession = !pkMode && roomId.startsWith("call_")
        // A call room's header (and its gifts) are the other side's: the partner the call was opened with.
        if (isCallSession && opponentUserId.isNotEmpty()) {
            hostUserId = opponentUserId
            hostName = guestName
            hostPhotoUrl = opponentProfile.value?.photoUrl
        }
        if (isCallSession) startCallSession(roomId)
        if (!isCallSession) streamId?.let { listenRoomInfo(it) }
        if (!isCallSession && (isHost || pkMode)) startHostSession()
        if (isViewer && !isCallSession && !pkMode && roomId.isNotEmpty()) {
            incrementLiveStreamViewers(lifecycleScope, roomId)
            startWatching()
        }
        unnamed.LiveRoomScreen.show(this)
    }

    /**
     * The stream document's room info (viewer count, kicked users, the PK side counts) goes into the
     * room's state through LiveStreamActivityCollector kind 3 while the room lives.
     */
    private fun listenRoomInfo(roomId: String) {
        val collector = unnamed.LiveStreamActivityCollector(this, 3)
        // FirebaseObserverFlow variant 7 follows live_streams/{roomId} (LiveStreamRoomInfo).
        @Suppress("UNCHECKED_CAST")
        val roomInfo = kotlinx.coroutines.flow.callbackFlow<Any?>(unnamed.FirebaseObserverFlow(firebaseService, roomId, null, 7)
            as suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit)
        lifecycleScope.launch { roomInfo.collect { collector.emit(it); if (!isHost) followBattleScores(it as LiveStreamRoomInfo) } }
    }

    /**
     * A guest's or viewer's battle bar shows the scores stored on the battle's stream
     * (GiftSendTransaction; the host's room scores its chat, LiveStreamActivityCollector kind 2); a
     * count the room holds already is never lowered, as in the view model's watch (CallStateCollector).
     */
    private fun followBattleScores(roomInfo: LiveStreamRoomInfo) {
        val battle = pkSession.value ?: return
        pkSession.value = battle.copy(hostBeansEarned = maxOf(battle.hostBeansEarned, roomInfo.pkHostBeans),
            guestBeansEarned = maxOf(battle.guestBeansEarned, roomInfo.pkGuestBeans))
    }

    /** Opens the call's WebRTC session; the call counts as connected once ICE connects. */
    private fun startCallSession(roomId: String) {
        setCallStatus(CallStatus.CONNECTING)
        val call = WebRtcSession(this, roomId, SurfaceViewRenderer(this), SurfaceViewRenderer(this), isHost = isHost)
        call.iceStateListener = { state ->
            if (state == PeerConnection.IceConnectionState.CONNECTED || state == PeerConnection.IceConnectionState.COMPLETED) {
                runOnUiThread {
                    setCallStatus(CallStatus.CONNECTED)
                    // The ongoing-call notice, with the partner and kind of call it reads.
                    androidx.core.content.ContextCompat.startForegroundService(this, Intent(this, CallForegroundService::class.java)
                        .putExtra("partner_name", guestName.takeIf { it.isNotEmpty() })
                        .putExtra("is_video", intent.getBooleanExtra("is_video_call", false)))
                }
            }
        }
        session = call
        call.start()
        // The call document's status (FirebaseObserverFlow variant 4): a call ended or declined
        // elsewhere closes the room (LiveStreamActivityCollector kind 1).
        val callEnd = unnamed.LiveStreamActivityCollector(this, 1)
        @Suppress("UNCHECKED_CAST")
        val status = kotlinx.coroutines.flow.callbackFlow<Any?>(unnamed.FirebaseObserverFlow(firebaseService, roomId, null, 4)
            as suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit)
        lifecycleScope.launch { status.collect { callEnd.emit(it) } }
    }

    /**
     * A host going live, or either side of a PK battle, publishes its camera on its own room
     * (LiveStreamHostStarter, rooms/<uid>); in a PK battle the same tracks go on to the battle's
     * spectators (PkSpectatorFanout: guest kind 0, host kind 1, under the battle's stream).
     */
    private fun startHostSession() {
        val granted = listOf(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
            .all { checkSelfPermission(it) == android.content.pm.PackageManager.PERMISSION_GRANTED }
        val holder = mutableStateOf(session)
        lifecycleScope.launch {
            unnamed.LiveStreamHostStarter(unnamed.DatingUiState().copy(currentUser = UserProfile(id = currentUserId)), isEnding,
                false, !usesAgora, granted, this@LiveStreamActivity, SurfaceViewRenderer(this@LiveStreamActivity),
                SurfaceViewRenderer(this@LiveStreamActivity), !isCameraOff.value, holder).start()
            session = holder.value
            if (pkMode && session != null) {
                unnamed.PkSpectatorFanout(if (isHost) 1 else 0, this@LiveStreamActivity, streamId.orEmpty(), currentUserId).run()
            }
        }
    }

    /**
     * A viewer opening a stream joins the host's broadcast (LiveWatcherJoinCoroutine); its session is the room's. A
     * stream in a PK battle, as its room document tells, is watched as the battle (watchBattle): the second link
     * gets the guest's video through the guest's fan-out.
     */
    private fun startWatching() {
        val watching = mutableStateOf<WebRtcSession?>(null)
        lifecycleScope.launch {
            watchBattle(firebaseService.observeLiveStream(channelName).first())
            // The session is taken on even when leaving cancels the join, so onDestroy closes it.
            try {
                unnamed.LiveWatcherJoinCoroutine(pkSession.value != null, UserProfile(id = hostUserId, name = hostName), usesAgora, unnamed.DatingUiState(),
                    this@LiveStreamActivity, { endCall() }, false, currentUserId, SurfaceViewRenderer(this@LiveStreamActivity),
                    SurfaceViewRenderer(this@LiveStreamActivity), watcherSessions, pkSession.value, mutableStateOf(false),
                    watching, SurfaceViewRenderer(this@LiveStreamActivity), SurfaceViewRenderer(this@LiveStreamActivity),
                    mutableIntStateOf(0)).run(this)
            } finally {
                session = watching.value
            }
        }
    }

    /** A viewer's links: the stream, and in a PK battle the guest's fan-out (closed with the room). */
    @JvmField val watcherSessions = unnamed.WatcherSessionHolder()

    /**
     * The battle the watched stream is in, read as the view model's watch reads it (CallStateCollector):
     * both sides and their stored scores become the room's battle, and the guest is the room's opponent.
     */
    private fun watchBattle(roomInfo: LiveStreamRoomInfo) {
        val host = roomInfo.pkBattleHostUid.trim().ifBlank { hostUserId }
        val guest = roomInfo.pkBattleGuestUid.trim().ifBlank { roomInfo.pkGuestUserId.trim() }
        if (roomInfo.pkStartedAtMillis <= 0L || guest.isBlank() || host.isBlank() || host == guest) return
        opponentUserId = guest
        pkSession.value = PkBattleSessionState(hostUserId = host, guestUserId = guest, hostBeansEarned = roomInfo.pkHostBeans,
            guestBeansEarned = roomInfo.pkGuestBeans, durationSeconds = roomInfo.pkDurationSeconds,
            pkStartTimeMillis = roomInfo.pkStartedAtMillis)
        isPkBattleReady.value = true
        lifecycleScope.launch { listenOpponentOverlay(guest) }
    }

    override fun onDestroy() {
        destroyed = true
        clearRematchWatch()
        session?.close()
        session = null
        watcherSessions.sessionB?.close()
        // A call room gone for good ends its call and clears its signalling room and call document
        // (SuspendTask kind 4), so a later call of the same two does not meet this call's offer and answer.
        if (isCallSession && isFinishing) {
            lifecycleScope.launch(kotlinx.coroutines.NonCancellable, block = unnamed.SuspendTask(4, channelName, firebaseService))
        }
        super.onDestroy()
    }

    fun setCallStatus(status: CallStatus) {
        callStatus.value = status
        callConnected = status == CallStatus.CONNECTED
    }

    fun setCallState(state: ConnectionState) {
        connectionState = state
    }

    /** The same as setCallState, under the name the connection timeout watcher uses. */
    fun updateConnectionState(state: ConnectionState) = setCallState(state)

    /** The watch's grace time ran out (LiveStreamTimeoutWatcher): the room is left, once. */
    fun onWatchingTimedOut() {
        if (destroyed || isFinishing) return
        endCall()
    }

    /** Leaves the call: the room closes once; a private call's ongoing-call notice goes. */
    fun endCall() {
        if (isEnding) return
        isEnding = true
        setCallStatus(CallStatus.IDLE)
        if (isCallSession) stopService(Intent(this, CallForegroundService::class.java))
        finish()
    }

    /** A display name for the signed-in user in the room's texts. */
    fun getDisplayName(): String = myProfile.value?.name?.trim().orEmpty()

    fun getRoomId(): String = streamId ?: channelName

    companion object {
        @JvmField val TAG: String = "LiveStreamActivity"
        @JvmField val LOG_TAG: String = TAG
        @JvmField val tag: String = TAG

        const val EXTRA_ROOM_ID = "room_id"
        const val EXTRA_IS_STREAMER = "is_streamer"
        const val EXTRA_IS_PK_SESSION = "is_pk_session"
        const val EXTRA_OVERLAY_PEER_ID = "overlay_peer_id"
        const val EXTRA_OVERLAY_PEER_NAME = "overlay_peer_name"
        const val EXTRA_OVERLAY_PEER_PHOTO = "overlay_peer_photo"
        const val EXTRA_PK_BATTLE_START_MS = "pk_battle_start_ms"
        const val EXTRA_PK_DURATION_SECONDS = "pk_duration_seconds"
        const val EXTRA_PK_LIVE_STREAM_DOC_ID = "pk_live_stream_doc_id"
        const val EXTRA_PK_FIND_RANDOM_MATCH = "pk_find_random_match"

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

        /** The profile among the room's three (host, own, opponent) whose id is [userId], if any. */
        private fun profileOf(host: State<*>, mine: State<*>, opponent: State<*>, userId: String): UserProfile? =
            listOf(host, mine, opponent).map { it.value as UserProfile? }
                .firstOrNull { it != null && userId.isNotBlank() && it.id.trim() == userId }

        /**
         * A PK battler's label: the signed-in user's own name, else the name of the room profile with
         * that id, else the stream host's name, else the side's fallback (host or guest).
         */
        @JvmStatic
        fun battlerName(hostFallback: String, guestFallback: String, host: State<*>, mine: State<*>, opponent: State<*>,
                uid: String, myName: String, streamHostId: String, activity: LiveStreamActivity, userId: String,
                hostSide: Boolean): String {
            val fallback = if (hostSide) hostFallback else guestFallback
            if (userId.isBlank()) return fallback
            if (userId == uid && myName.isNotBlank()) return myName
            profileOf(host, mine, opponent, userId)?.name?.trim()?.takeIf { it.isNotBlank() }?.let { return it }
            if (userId == streamHostId && activity.hostName.isNotBlank()) return activity.hostName.trim()
            return fallback
        }

        /** A PK battler's level from the room profile with that id (0 when none is known). */
        @JvmStatic
        fun levelOf(host: State<*>, mine: State<*>, opponent: State<*>, userId: String): Int =
            profileOf(host, mine, opponent, userId)?.level ?: 0

        /** Shows the call status the room's current peer state stands for. */
        @JvmStatic
        fun refreshState(activity: LiveStreamActivity) {
            activity.applyPeerState(activity.peerState)
        }
    }

    /** Camera and microphone are granted: a private call's session starts if it has not yet. */
    fun onPermissionsGranted() {
        if (isCallSession && session == null && !isEnding) startCallSession(channelName)
        if (!isCallSession && (isHost || pkMode) && session == null && !isEnding) startHostSession()
    }

    /** The status chip's pulsing text alpha (0.4 to 1.0) and the direction it moves in. */
    @JvmField var pulseAlpha: Float = 1.0F
    @JvmField var pulseDirection: Float = -1.0F

    /** The status chip over the live video. */
    val statusChip: TextView by lazy { TextView(this) }

    /** The room state last collected from the live view model. */
    @JvmField var roomState: Any? = null

    // ── The live overlay's listeners (LiveStreamOverlayCoroutine, kind 8) ──
    /** The room's chat under the overlay's name: the same flow as [participants]. */
    @JvmField val chatMessages: MutableStateFlow<List<LiveStreamChatMessage>> = participants

    /** The PK opponent's profile over the video; null when there is no distinct opponent. */
    val opponentOverlayState: MutableStateFlow<UserProfile?> get() = opponentProfile

    /**
     * Collects the room's chat from [minTimestampMs] on through LiveStreamActivityCollector kind 2
     * (chat, PK gift scoring, gift animation) until the scope ends.
     */
    suspend fun listenPkBattle(streamId: String, minTimestampMs: Long) {
        val collector = unnamed.LiveStreamActivityCollector(this, 2)
        firebaseService.observeWebRtc(streamId, minTimestampMs).collect { collector.emit(it) }
    }

    /** Loads the stream host's profile for the overlay (the stream id is the host's uid when no host is known). */
    suspend fun listenStreamOverlay(streamId: String) {
        val hostId = hostUserId.ifBlank { streamId }
        firebaseService.fetchUserProfile(hostId, Source.DEFAULT)?.let { hostProfile.value = it }
    }

    /** Loads the signed-in user's own profile (name and photo in the overlay and chat, coins for gifts). */
    suspend fun listenUserOverlay(userId: String) {
        if (userId.isBlank()) return
        firebaseService.fetchUserProfile(userId, Source.DEFAULT)?.let {
            myProfile.value = it
            unnamed.LiveStreamActivityCollector(this, 0).emit(it)
        }
    }

    /** Loads the PK opponent's profile for the overlay. */
    suspend fun listenOpponentOverlay(opponentId: String) {
        opponentOverlayState.value = firebaseService.fetchUserProfile(opponentId, Source.DEFAULT)
    }

    // ── The live room screen's members (LiveStreamLambda, LiveStreamCallback2, LiveGiftSender2) ──
    /** Each PK side's room chat (the host's is this room's) and whether the after-battle overlay shows. */
    @JvmField val pkHostState: MutableStateFlow<List<LiveStreamChatMessage>> = chatMessages
    @JvmField val pkChallengerState: MutableStateFlow<List<LiveStreamChatMessage>> = MutableStateFlow(emptyList())
    @JvmField val pkOverlayState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Whether playback goes to the loudspeaker; the microphone's mute under the callbacks' name. */
    @JvmField val speakerState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    @JvmField val muteState: MutableStateFlow<Boolean> = isMuted

    /** The Agora engine holder when the room streams through Agora rather than WebRTC. */
    @JvmField var agoraManager: unnamed.AgoraManager? = null
    @JvmField var agoraActive: Boolean = false
    @JvmField var agoraMode: Boolean = false

    /** A message typed in the room: sent as the room's chat line. */
    fun handleMessage(message: String) {
        unnamed.LiveStreamActivityCallback(this, 1).invoke(message)
    }

    /**
     * A gift from the sheet to a chosen receiver: needs a signed-in sender other than the receiver, a
     * positive total the balance covers and no send running; the coins come off at once and
     * LiveGiftSender sends it (giving them back if it fails). A lucky gift (its transaction id given)
     * was paid by processLuckyGifts: only its chat line and animation go out (runSetup), and the
     * room shows the stored balance.
     */
    fun sendGift(gift: Gift, receiverId: String, quantity: Int, luckyTransactionId: String?) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid?.trim().orEmpty()
        val to = receiverId.trim()
        if (luckyTransactionId != null) {
            val stream = streamId?.trim().orEmpty()
            lifecycleScope.launch {
                // runSetup's sender, receiver and note are sendLiveGift's message id, sender and recipient.
                unnamed.runSetup(this@LiveStreamActivity, stream, luckyTransactionId, uid, gift, quantity, to)
                listenUserOverlay(uid)
            }
            return
        }
        val total = gift.price * quantity
        val balance = coinBalance.value
        if (uid.isEmpty() || to.isEmpty() || to == uid || total <= 0 || isSendingGift.value || balance < total) return
        isSendingGift.value = true
        coinBalance.value = balance - total
        val stream = streamId?.trim().orEmpty()
        lifecycleScope.launch { unnamed.LiveGiftSender(this@LiveStreamActivity, uid, to, total, gift, stream, quantity, balance).send() }
    }

    /** The room's content in the app theme: light, dark or the system's, as the preference says (dark until read). */
    fun ThemedContent(preferences: AppPreferencesRepository?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val mode = unnamed.PkMatchmaker.collectAsState(preferences?.themeMode ?: emptyFlow<ThemeModePreference>(),
            ThemeModePreference.DARK, composer).value as ThemeModePreference
        val dark = when (mode) {
            ThemeModePreference.LIGHT -> false
            ThemeModePreference.SYSTEM -> unnamed.UiHelpers.isDarkTheme(composer)
            else -> true
        }
        unnamed.ThemeWrapper.apply(dark, content, composer, 0)
    }

    // ── The room's buttons (LiveStreamActionHandler) ───────────────────────
    /** The Agora engine of a room that streams through Agora; the camera switch goes to it then. */
    @JvmField var agoraEngine: io.agora.rtc2.RtcEngine? = null
    @JvmField var usesAgora: Boolean = false
    val pkUsesAgora: Boolean get() = pkMode && usesAgora
    val streamSession: WebRtcSession? get() = session
    val webRtcSession: WebRtcSession? get() = session
    /** The PK spectator fan-outs of this side's tracks (PkFanoutRunnable): as guest, as host. */
    @JvmField var guestFanout: unnamed.LivePublisher? = null
    @JvmField var hostFanout: unnamed.LiveHostPublisher? = null
    val pkModeEnabled: Boolean get() = pkMode
    val pkJoinedAsGuest: Boolean get() = isGuest
    val isExiting: Boolean get() = isEnding
    val pkHostId: String get() = hostUserId
    /** The PK gift sheet, the gift sheet, the leave dialog and the gift overlay under the buttons' names. */
    val overlayVisible: MutableStateFlow<Boolean> get() = pkGiftSheetVisible
    val sheetVisible: MutableStateFlow<Boolean> get() = giftSheetVisible
    val confirmVisible: MutableStateFlow<Boolean> get() = leaveDialogVisible
    val pendingSelection: MutableStateFlow<Gift?> get() = giftAnimation

    /** What the leave dialog runs once confirmed. */
    @JvmField var pendingConfirmAction: unnamed.Thunk? = null

    fun requestConfirmation(action: unnamed.Thunk) {
        pendingConfirmAction = action
        confirmVisible.value = true
    }

    /**
     * Leaves the room (the stream, or the call held in it). A private call left here ends in its
     * call document, which the other side's room and view model follow.
     */
    fun exitStream() {
        clearRematchWatch()
        if (isCallSession) {
            val room = channelName
            lifecycleScope.launch { runCatching { firebaseService.closeCall(room) } }
        }
        endCall()
    }

    /** Leaves a PK battle: its session ends, then the room closes. */
    fun exitPkStream() {
        endPkSession()
        exitStream()
    }

    /** Ends this room's PK battle: its state and result go, and a host stays live on its own stream. */
    fun endPkSession() {
        clearRematchWatch()
        rematchInvite = null
        rematchPending.value = false
        pkResultVisible.value = false
        pkSession.value = null
        isPkBattleReady.value = false
        if (isHost) {
            val room = channelName
            val hostStream = streamId
            lifecycleScope.launch { runCatching { firebaseService.emitEndPkStayLiveSignal(room, hostStream) } }
        }
    }

    // ── A PK guest's rematch ────────────────────────────────────────────────
    /** Watches the guest's PK match node for the host's rematch invite. */
    inner class RematchWatcher {
        fun watch(uid: String, listener: ValueEventListener) = firebaseService.listenPkBattle(uid, listener)
    }

    @JvmField val rematchWatcher = RematchWatcher()
    @JvmField var rematchCallback: ValueEventListener? = null
    @JvmField var rematchUid: String? = null
    /** The host's rematch invite (pk_matches/{guest}) not yet accepted. */
    @JvmField var rematchInvite: Map<*, *>? = null

    fun clearRematchWatch() {
        val listener = rematchCallback
        val uid = rematchUid
        if (listener != null && uid != null) firebaseService.removePkListener(uid, listener)
        rematchCallback = null
        rematchUid = null
    }

    /** Rematch on the result panel: the guest waits for the host's invite, or accepts the one held. */
    fun handlePrimaryAction() {
        rematchPending.value = true
        if (rematchInvite != null) acceptRematch()
    }

    /** Leave on the result panel. */
    fun handleSecondaryAction() {
        exitPkStream()
    }

    /** Answers the held invite (rematch_ack to the host, who then starts the new battle) and hides the result. */
    fun acceptRematch() {
        val invite = rematchInvite ?: return
        val hostId = invite["fromUserId"] as? String ?: return
        val guestId = FirebaseAuth.getInstance().currentUser?.uid ?: return
        val battleId = invite["battleId"] as? String ?: FirebaseService.buildPkRoomId(hostId, guestId)
        val stream = invite["streamId"] as? String ?: hostId
        val duration = (invite["durationSeconds"] as? Number)?.toInt() ?: pkDurationSeconds
        rematchInvite = null
        clearRematchWatch()
        rematchPending.value = false
        pkResultVisible.value = false
        lifecycleScope.launch {
            runCatching { firebaseService.updatePkBattle(duration, hostId, guestId, battleId, stream) }
            runCatching { firebaseService.clearPkBattle(guestId) }
        }
    }

    // ── The room's peer state and video layer (LiveStreamRunnable, LiveStreamCallback2) ──
    /** The views of the video layer that the room's runnables move (set where a View layout holds them). */
    lateinit var liveStreamBinding: unnamed.LiveStreamBinding

    /** The view the peer's video shows in: the call session's remote renderer once it is shown. */
    lateinit var remoteView: android.view.View

    /** Where the other side of the one-to-one video stands. */
    @JvmField var peerState: unnamed.PeerState = unnamed.ConnectingState.INSTANCE

    /** Set once the room's call and its stream have both been stopped. */
    @JvmField val streamStopped: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun setState(state: unnamed.PeerState) {
        peerState = state
    }

    /** Moves to [state] and starts what it asks for: an ICE restart while reconnecting, a rejoin once the peer dropped. */
    fun enterState(state: unnamed.PeerState) {
        setState(state)
        applyPeerState(state)
        val call = session ?: return
        if (state is unnamed.ReconnectingState) {
            call.restartIce("reconnect ${state.attempt}/${state.maxAttempts}")
        } else if (state == unnamed.ReconnectState.INSTANCE && call.canRejoin()) {
            call.rejoin("peer_disconnected")
        }
    }

    private fun applyPeerState(state: unnamed.PeerState) {
        when (state) {
            unnamed.DisconnectedPeerState.INSTANCE -> setCallStatus(CallStatus.CONNECTED)
            unnamed.ReconnectState.INSTANCE -> setCallStatus(CallStatus.CONNECTION_LOST)
            unnamed.IdlePeerState.INSTANCE -> setCallStatus(CallStatus.IDLE)
            else -> setCallStatus(CallStatus.CONNECTING)
        }
    }

    /** The peer's video arrived: its renderer is the remote view and shows. */
    fun showRemoteVideo() {
        val renderer = session?.currentRemoteRenderer() ?: return
        remoteView = renderer
        renderer.visibility = android.view.View.VISIBLE
    }

    /** Closes the call's WebRTC session. */
    fun stopCall() {
        session?.close()
        session = null
        setCallStatus(CallStatus.IDLE)
    }

    /**
     * Stops the room's stream: the Agora channel is left and a host's stream ends in the store (run to
     * its end as the room closes, NonCancellable as LiveTaskCleanupService ends one).
     */
    fun stopStream() {
        agoraManager?.leaveChannel()
        isStarted = false
        val uid = FirebaseAuth.getInstance().currentUser?.uid.orEmpty()
        if (isHost && uid.isNotEmpty()) {
            val legacyId = streamId
            lifecycleScope.launch(kotlinx.coroutines.NonCancellable) { runCatching { firebaseService.endLiveStream(uid, legacyId) } }
        }
    }

    /** The PK peer is gone or this viewer was removed: the battle ends and the room closes. */
    fun endPk() {
        exitPkStream()
    }

    /** The PK gift sheet's flag under the name SuspendTaskLambda (kind 6) writes it by: the same flow. */
    @JvmField val flagState: MutableStateFlow<Boolean> = pkGiftSheetVisible

    // ── The room's timed tasks (CandidateWriteJob kinds 0 and 1) ──────────
    /** Set once the room is torn down: nothing is bound to its views any more. */
    val released: Boolean get() = destroyed

    /** The PK result's time is up (kind 0): the result panel and the rematch window close with the battle. */
    fun onPkResultPhaseEnded() {
        endPkSession()
    }

    /**
     * The live room's content with the app's preferences, as ScreenContentLambda kind 15 restarts it;
     * no ScreenContentLambda of that kind is built anywhere.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setContent(preferences: AppPreferencesRepository, content: unnamed.ContentHolder, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("LiveStreamActivity.setContent(preferences, content)")
    // ── The room's collected streams (LiveStreamActivityCollector) ─────────
    /** The room is being closed: a terminal status no longer closes it again. */
    val isClosing: Boolean get() = isEnding
    /** The PK session under the collector's name: the same flow as [pkSession]. */
    val pkBattleSession: MutableStateFlow<PkBattleSessionState?> get() = pkSession
    /** Whether the PK round still scores gifts (the room document's pkScoringOpen). */
    @JvmField val pkScoringOpen: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /** The gift messages already scored for the PK battle (each at most once). */
    @JvmField val countedPkGiftMessageIds: MutableSet<String> = HashSet()
    /** The gift message last animated, its time, and the time before which no gift animates. */
    @JvmField var lastAnimatedGiftMessageId: String? = null
    @JvmField var lastAnimatedGiftTimestamp: Long = 0L
    @JvmField var giftAnimationsAllowedAtMillis: Long = 0L
    /** The gift animation over the room under the collector's name: the same flow as [giftAnimation]. */
    val activeGiftAnimation: MutableStateFlow<Gift?> get() = giftAnimation
    /** The PK sides' viewer counts (the same flows as the spectator counts) and viewer ids. */
    val pkHostViewerCount: MutableStateFlow<Int> get() = hostSpectatorCount
    val pkGuestViewerCount: MutableStateFlow<Int> get() = challengerSpectatorCount
    @JvmField val pkHostViewerUserIds: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    @JvmField val pkGuestViewerUserIds: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    /** The host cannot be kicked from their own room. */
    val isKickExempt: Boolean get() = isHost
    /** Set once this user has been found in the room's kicked list. */
    @JvmField var wasKicked: Boolean = false
    /** The PK host's and guest's profiles over the video: the host's and the opponent's. */
    val pkHostProfile: MutableStateFlow<UserProfile?> get() = hostProfile
    val pkGuestProfile: MutableStateFlow<UserProfile?> get() = opponentProfile

    /** The stream's start (joining its channel) is done: the room's stream counts as started. */
    fun onStreamStartFinished() {
        isStarted = true
    }
}
