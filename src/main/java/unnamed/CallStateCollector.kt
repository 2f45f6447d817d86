/*
 * Receives values from one of several flows and folds them into the view model's shared
 * `_uiState`; `kind` picks the flow. Kind 0 reacts to call-session status strings, 1 to incoming
 * call invites, 2 to room info seen from the viewer side with PK battle tracking, 3 to room info
 * for the local user's own broadcast, and any other number to message lists. Every branch writes
 * `_uiState` through `update` or a `compareAndSet` retry loop, so each state change is computed
 * against the latest value. The room-info branches also trigger view-model side effects: handoff
 * calls, PK-end notification, live-signal listener registration keyed by `pendingRoomId`, and a
 * once-only kick flag via `hasPendingCall`.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.fennoro.datingapp.data.AudioPartyStreamState
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.data.LiveStreamRoomInfo
import com.fennoro.datingapp.data.Message
import com.fennoro.datingapp.data.PkBattleOutcome
import com.fennoro.datingapp.data.PkBattlePhase
import com.fennoro.datingapp.data.PkBattleSessionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * `kind` is read on every `emit` to choose the handler, so one instance serves exactly one flow
 * type. `localUserId` is the id each branch compares against the current user, the watched
 * partner, or the message-map key.
 */
class CallStateCollector(val viewModel: DatingViewModel, val localUserId: String, val kind: Int) : FlowCollector<Any?> {

    /**
     * `source` is never read; this constructor always produces an invite collector (kind 1).
     */
    constructor(viewModel: DatingViewModel, localUserId: String, source: CallInviteSource) : this(viewModel, localUserId, 1)

    /**
     * Three cases. With no handoff target and an active stream, it refreshes counts and PK viewer
     * lists, then passes the result to `applyPkRoomInfo`. With no handoff target and an inactive
     * stream, it resets the live fields. With a handoff target, it completes the handoff.
     */
    private fun handleRoomInfo(roomInfo: LiveStreamRoomInfo) {
        val _uiState: MutableStateFlow<DatingUiState> = viewModel._uiState
        val uid: String = localUserId
        if (roomInfo.audioPartyHandoffToUid.isBlank()) {
            if (roomInfo.streamActive == true) {
                // A blank host falls back to `uid`, and a blank guest falls back from
                // `pkBattleGuestUid` to `pkGuestUserId`. So a PK needs only a guest id to be
                // recognised.
                val hostUid = roomInfo.pkBattleHostUid.trim()
                    .ifBlank { uid }
                val pkGuestUid = roomInfo.pkBattleGuestUid.trim()
                    .ifBlank { roomInfo.pkGuestUserId.trim() }
                // A PK counts only with a positive start time and two distinct non-blank sides.
                // For example, host "a" with guest "a" gives false, and all four PK viewer fields
                // are zeroed.
                val pkRemoteActive = roomInfo.pkStartedAtMillis > 0L &&
                    !pkGuestUid.isBlank() &&
                    !hostUid.isBlank() &&
                    hostUid != pkGuestUid
                // The copied state is the base handed to `applyPkRoomInfo`, and its return value
                // becomes the new state. Because `update` retries on contention, this lambda, and
                // so `applyPkRoomInfo`, can run more than once.
                _uiState.update { current ->
                    viewModel.applyPkRoomInfo(
                        uid,
                        roomInfo,
                        current.copy(
                            liveStreamViewerCount = roomInfo.viewerCount,
                            streamStartedAtMillis = roomInfo.streamStartedAtMillis,
                            audioPartySeatCount = if (roomInfo.audioOnlyStream) roomInfo.audioPartySeatCount else current.audioPartySeatCount,
                            pkHostViewerCount = if (pkRemoteActive) roomInfo.pkHostViewerCount else 0,
                            pkGuestViewerCount = if (pkRemoteActive) roomInfo.pkGuestViewerCount else 0,
                            pkHostViewerUserIds = if (pkRemoteActive) roomInfo.pkHostViewerUserIds else emptyList(),
                            pkGuestViewerUserIds = if (pkRemoteActive) roomInfo.pkGuestViewerUserIds else emptyList(),
                        ),
                    )
                }
            } else {
                // Only resets when `uid` is the current user and they are live, so room info for
                // someone else leaves the state untouched. Both seat counts return to 10.
                _uiState.update { current ->
                    if (current.currentUser?.id == uid && current.isLive) {
                        current.copy(
                            currentUser = current.currentUser?.copy(isLive = false, liveStreamId = null),
                            isLive = false,
                            audioPartySeatCount = 10,
                            pkBattleSession = null,
                            liveStreamViewerNames = emptyList(),
                            liveStreamViewerCount = 0,
                            streamStartedAtMillis = 0L,
                            isLiveAudioStream = false,
                            liveAudioSeatCount = 10,
                            audioPartyStream = AudioPartyStreamState(),
                            currentLiveCoHosts = emptyList(),
                            playingGift = null,
                        )
                    } else {
                        current
                    }
                }
            }
        } else {
            if (roomInfo.audioPartyHandoffToUid.trim().isNotEmpty()) {
                // This host handed the audio party over to someone else
                if (_uiState.value.currentUser?.id == uid && _uiState.value.isLive) {
                    // Runs only when this user is the one currently live; the early return skips
                    // all further processing of this room info.
                    viewModel.completeAudioPartyHandoff()
                    return
                }
            }
        }
    }

    /**
     * Viewer-side handler. The order matters: handoff and ended-stream cases return early, then PK
     * state is computed, then a locally tracked PK end is reported, then signal listeners are
     * resynced, and finally the kick list is checked.
     */
    private fun handleRoomInfoWithPk(roomInfo: LiveStreamRoomInfo) {
        val viewModel = viewModel
        val _uiState: MutableStateFlow<DatingUiState> = viewModel._uiState
        val uid: String = localUserId

        if (!roomInfo.audioPartyHandoffToUid.isBlank()) {
            val nextHostUid = roomInfo.audioPartyHandoffToUid.trim()
            // The audio party is followed only when the watched partner is `uid` and the new host
            // is a different, non-blank id.
            if (
                nextHostUid.isNotEmpty() &&
                _uiState.value.watchingLivePartner?.id == uid &&
                !uid.isBlank() &&
                !nextHostUid.isBlank() &&
                uid != nextHostUid
            ) {
                // Follow the audio party to its new host
                viewModel.viewModelScope.launch {
                    // Launched in `viewModelScope`, so `emit` does not wait for the follow to
                    // finish.
                    viewModel.followAudioPartyHandoff(nextHostUid, uid)
                }
            }
            // Returns whether or not the handoff was followed, so a handoff report never refreshes
            // counts or PK state.
            return
        }

        // ── Live stream ended ──────────────────────────────────────────────
        if (roomInfo.streamActive != true) {
            // `watchedStreamEnded` is set only while `uid` is the watched partner.
            _uiState.update { current ->
                // Only clear if we are actually watching this broadcast
                if (current.watchingLivePartner?.id == uid) {
                    current.copy(
                        liveStreamViewerCount = 0,
                        isLiveAudioStream = false,
                        liveAudioSeatCount = 10,
                        audioPartyStream = AudioPartyStreamState(),
                        currentLiveCoHosts = emptyList(),
                        isHostPrivateCallBusy = false,
                        watchedStreamEnded = true,
                    )
                } else current
            }
            return
        }

        // ── PK battle active ───────────────────────────────────────────────
        val hostUid = roomInfo.pkBattleHostUid.trim()
            .ifBlank { uid }
        val guestUid = roomInfo.pkBattleGuestUid.trim()
            .ifBlank { roomInfo.pkGuestUserId.trim() }
        val pkRemoteActive = roomInfo.pkStartedAtMillis > 0L &&
            !guestUid.isBlank() &&
            !hostUid.isBlank() &&
            hostUid != guestUid

        // A PK this viewer was following is no longer reported by the room
        val state = _uiState.value
        // Computed from a snapshot taken before the update. It is true when the room no longer
        // reports a PK but the state still shows one for this partner.
        val pkLocalHostStartedHere = !pkRemoteActive &&
            state.watchingLivePartner?.id == uid &&
            (state.watchingPkActive || state.watchingPkBattleSession != null)

        // Read before the update, because the non-PK branch below blanks these fields.
        // `onLocalPkBattleEnded` therefore receives the values that were in state before the PK
        // was cleared.
        val previousGuestUid = state.watchingPkGuestUid.trim()
            .ifBlank { guestUid.trim() }
        val guestName = state.watchingPkGuestDisplayName.trim()
            .ifBlank { roomInfo.pkGuestDisplayName.trim() }

        // Like the guest values, the start time is captured before `watchingPkBattleSession` is
        // set to null.
        val previousLocalPkStart = state.watchingPkBattleSession?.pkStartTimeMillis ?: 0L
        _uiState.update { current ->
            // ── PK round tracking ─────────────────────────────────────────
            val existingPk = current.watchingPkBattleSession
            // Treated as the same round only when the start time and both sides match the stored
            // session. Only then are the local beans, end flag, outcome and ratio carried over.
            val samePkRound = pkRemoteActive && existingPk != null &&
                existingPk.pkStartTimeMillis == roomInfo.pkStartedAtMillis &&
                existingPk.hostUserId == hostUid &&
                existingPk.guestUserId == guestUid

            if (pkRemoteActive) {
                val scoringOpen = roomInfo.pkScoringOpen
                // While scoring is open on the same round, the larger of the room's and the stored
                // count wins. For example, room 120 and stored 150 give 150. Once scoring closes,
                // the room's value alone is used.
                val hostBeans = maxOf(
                    roomInfo.pkHostBeans,
                    if (samePkRound && scoringOpen && existingPk != null) existingPk.hostBeansEarned else 0L
                )
                val guestBeans = maxOf(
                    roomInfo.pkGuestBeans,
                    if (samePkRound && scoringOpen && existingPk != null) existingPk.guestBeansEarned else 0L
                )

                val total = hostBeans + guestBeans
                // This is the host's share of all beans. Host 30 and guest 10 give 30/40 = 0.75,
                // and zero total gives an even 0.5.
                val live = if (total <= 0L) 0.5f else hostBeans.toFloat() / total.toFloat()

                // This bean-based outcome survives only when scoring is closed. While scoring is
                // open it is replaced below.
                var outcome: PkBattleOutcome? = when {
                    hostBeans > guestBeans -> PkBattleOutcome.HOST_WINS
                    guestBeans > hostBeans -> PkBattleOutcome.GUEST_WINS
                    else -> PkBattleOutcome.DRAW
                }
                // The result phase ends at the room's time if one is given, otherwise 30 s after
                // this round was first seen finished. It is 0 while scoring is open.
                val resultPhaseEndsAtMillis = when {
                    !scoringOpen && roomInfo.pkResultPhaseEndsAtMillis > 0L -> roomInfo.pkResultPhaseEndsAtMillis
                    // A stored end time is reused, so repeated emits after scoring closes do not
                    // keep pushing the 30 s deadline forward.
                    !scoringOpen && samePkRound && existingPk != null && existingPk.resultPhaseEndsAtMillis > 0L -> existingPk.resultPhaseEndsAtMillis
                    !scoringOpen -> System.currentTimeMillis() + 30_000L
                    else -> 0L
                }
                val endedBefore = samePkRound && existingPk != null && existingPk.battleEnded
                // Once a round has ended, it stays ended even if later room info reports scoring
                // open again for the same round.
                val battleEnded = !scoringOpen || endedBefore
                if (scoringOpen) {
                    // The `!!` is covered by `endedBefore`, which already requires `existingPk` to
                    // be non-null.
                    outcome = if (endedBefore) existingPk!!.outcome else null
                }
                // The ratio freezes at the live value once scoring closes, keeps the earlier
                // frozen value if the round ended before, and is null while scoring is running.
                val ratio: Float? = if (!scoringOpen) live else if (endedBefore) existingPk!!.frozenTugRatio else null

                // `pkDurationSeconds` is clamped into 60..3600. For example, 0 becomes 60 and 7200
                // becomes 3600.
                val newPkSession = PkBattleSessionState(
                    pkStartTimeMillis = roomInfo.pkStartedAtMillis,
                    hostBeansEarned = hostBeans,
                    guestBeansEarned = guestBeans,
                    hostUserId = hostUid,
                    guestUserId = guestUid,
                    battleEnded = battleEnded,
                    outcome = outcome,
                    frozenTugRatio = ratio,
                    durationSeconds = roomInfo.pkDurationSeconds.coerceIn(60, 3600),
                    phase = if (battleEnded) PkBattlePhase.FINISHED else PkBattlePhase.ACTIVE,
                    resultPhaseEndsAtMillis = resultPhaseEndsAtMillis
                )

                // This is the side that is not `uid`; when `uid` is neither side, it is the host.
                // For example, uid "g" as guest gives the host's id.
                val pkCounterpartUid = if (uid == hostUid) guestUid else hostUid

                // A blank display name falls back to "Guest".
                val pkCounterpartDisplayName = when (pkCounterpartUid) {
                    hostUid -> roomInfo.pkHostDisplayName.trim()
                    guestUid -> roomInfo.pkGuestDisplayName.trim()
                    else -> roomInfo.pkGuestDisplayName.trim()
                }.ifBlank { "Guest" }

                // `watchingPkGuestUid` and `watchingPkGuestDisplayName` hold the counterpart,
                // which can be the host rather than the guest.
                current.copy(
                    liveStreamViewerCount = roomInfo.viewerCount,
                    streamStartedAtMillis = roomInfo.streamStartedAtMillis,
                    isLiveAudioStream = false,
                    liveAudioSeatCount = 10,
                    watchingPkGuestUid = pkCounterpartUid,
                    watchingPkGuestDisplayName = pkCounterpartDisplayName,
                    watchingPkActive = true,
                    pkHostViewerCount = roomInfo.pkHostViewerCount,
                    pkGuestViewerCount = roomInfo.pkGuestViewerCount,
                    pkHostViewerUserIds = roomInfo.pkHostViewerUserIds,
                    pkGuestViewerUserIds = roomInfo.pkGuestViewerUserIds,
                    watchingPkBattleSession = newPkSession,
                    isSwappingBattleMode = false,
                    isHostPrivateCallBusy = roomInfo.hostPrivateCallBusy,
                )
            } else {
                // Clears every PK field. Viewer names are dropped only when a locally tracked PK
                // just ended; otherwise they are kept.
                current.copy(
                    liveStreamViewerNames = if (pkLocalHostStartedHere) emptyList() else current.liveStreamViewerNames,
                    liveStreamViewerCount = roomInfo.viewerCount,
                    streamStartedAtMillis = roomInfo.streamStartedAtMillis,
                    isLiveAudioStream = roomInfo.audioOnlyStream,
                    liveAudioSeatCount = if (roomInfo.audioOnlyStream) roomInfo.audioPartySeatCount else 10,
                    watchingPkGuestUid = "",
                    watchingPkGuestDisplayName = "",
                    watchingPkActive = false,
                    pkHostViewerCount = 0,
                    pkGuestViewerCount = 0,
                    pkHostViewerUserIds = emptyList(),
                    pkGuestViewerUserIds = emptyList(),
                    watchingPkBattleSession = null,
                    isSwappingBattleMode = false,
                    isHostPrivateCallBusy = roomInfo.hostPrivateCallBusy,
                )
            }
        }

        if (pkLocalHostStartedHere) {
            // Called after the update, so the PK fields are already cleared, and with the values
            // captured before it.
            viewModel.onLocalPkBattleEnded(localUserId, previousGuestUid, guestName, previousLocalPkStart)
        }

        // ── Live signals listener ──────────────────────────────────────────
        if (pkRemoteActive && !hostUid.isBlank() && !guestUid.isBlank()) {
            // The host|guest pair is stored in `pendingRoomId`. Listeners are rebuilt only when
            // the pair changes, so repeated room info for the same PK keeps the existing
            // listeners.
            val eventKey = "${hostUid.trim()}|${guestUid.trim()}"
            val isNewEvent = viewModel.pendingRoomId != eventKey

            if (isNewEvent) {
                viewModel.pendingRoomId = eventKey
                viewModel.removeLiveSignalsListeners()

                val viewerRoom = uid.trim()
                val pkEventRoom = hostUid.trim()
                val pkGuestRoom = guestUid.trim()
                if (pkEventRoom.isNotEmpty() && pkGuestRoom.isNotEmpty()) {
                    // A single handler is attached to the PK room id, and also to the viewer's own
                    // room when that id differs from the PK room.
                    val signalHandler = LiveSignalHandler(viewModel, 0)
                    viewModel.observeLiveSignals(signalHandler, FirebaseService.buildPkRoomId(pkEventRoom, pkGuestRoom))
                    val tunedRoom = FirebaseService.buildPkRoomId(pkEventRoom, pkGuestRoom)
                    if (viewerRoom.trim() != tunedRoom) {
                        viewModel.observeLiveSignals(signalHandler, viewerRoom.trim())
                    }
                }
            }
        } else if (viewModel.pendingRoomId != null) {
            // When no PK is reported, the stored key and listeners are dropped, so the next PK
            // registers fresh listeners.
            viewModel.pendingRoomId = null
            viewModel.removeLiveSignalsListeners()
        }

        // ── Kick sync ────────────────────────────────────
        val myUid = viewModel.auth.currentUser?.uid
        // `hasPendingCall` acts as a once-only guard: the first time the signed-in user appears in
        // `kickedUsers`, it is set and the emote time is stamped once.
        if (!viewModel.hasPendingCall && myUid != null && roomInfo.kickedUsers.contains(myUid)) {
            viewModel.hasPendingCall = true
            _uiState.update { it.copy(laughingEmoteTriggerTime = System.currentTimeMillis()) }
        }
    }

    /**
     * Applies an invite, or its disappearance, to the call state, unless the user is busy or
     * another invite is already waiting, in which case the new invite is declined.
     */
    suspend fun handleIncomingInvite(incoming: IncomingCall?) {
        val viewModel = viewModel
        val repository = viewModel.repository
        val _uiState: MutableStateFlow<DatingUiState> = viewModel._uiState
        val myUid: String = localUserId
        if (incoming == null) {
            val ui = _uiState.value
            if (
                ui.incomingCall?.isActive == true &&
                ui.callState == CallState.RINGING
            ) {
                // A null invite is ignored while an active incoming call is ringing, so the
                // ringing screen stays up.
                return
            }
        }
        incoming?.let {
            Log.d(
                "CALL_SIGNAL",
                "Incoming invite for uid=$myUid room=${it.roomId} caller=${it.callerId} (Firestore \u222a RTDB)",
            )
        }
        // Auto-decline if already in a call; failures are ignored
        if (incoming != null && _uiState.value.isCurrentlyInCall) {
            val roomId = incoming.roomId
            try {
                repository.setCallSessionStatus(roomId, "DECLINED")
            } catch (e: Throwable) {
            }
            try {
                repository.updateCallStatus(incoming.callerId, incoming.roomId, "busy", "callee_in_call")
            } catch (e: Throwable) {
            }
            try {
                repository.clearIncomingCallRtdb(myUid)
            } catch (e: Throwable) {
            }
            return
        }
        // If already ringing a different call, auto-decline incoming; failures are ignored
        val existingIncoming = _uiState.value.incomingCall
        // Declines only when a different, non-active invite is already shown. A different active
        // invite falls through and is replaced below.
        if (incoming != null &&
            existingIncoming != null &&
            existingIncoming.roomId != incoming.roomId &&
            !existingIncoming.isActive
        ) {
            val roomId = incoming.roomId
            try {
                repository.setCallSessionStatus(roomId, "DECLINED")
            } catch (e: Throwable) {
            }
            try {
                repository.updateCallStatus(incoming.callerId, incoming.roomId, "busy", "callee_has_pending_call")
            } catch (e: Throwable) {
            }
            return
        }

        // A null invite clears `incomingCall` but changes call state and the incoming flag only if
        // the call was ringing, so an ongoing call is unaffected.
        _uiState.update { current ->
            current.copy(
                incomingCall = if (incoming != null) {
                    HookProfile(
                        incoming.callerId,
                        incoming.callerName,
                        incoming.roomId,
                        incoming.isVideoCall,
                        "",
                        false,
                    )
                } else {
                    null
                },
                callStatus = if (incoming != null) {
                    CallStatus.RINGING
                } else {
                    current.callStatus
                },
                callState = if (incoming != null) {
                    CallState.RINGING
                } else {
                    // Only transition to IDLE from RINGING (do NOT touch active call states).
                    if (current.callState == CallState.RINGING) CallState.IDLE else current.callState
                },
                isIncomingCall = if (incoming != null) {
                    true
                } else {
                    // Clear the flag when the invite goes away
                    if (current.callState == CallState.RINGING) false else current.isIncomingCall
                },
            )
        }
    }

    override suspend fun emit(value: Any?) {
        // The casts below fail for a value of the wrong type; for kinds 2 and 3, a null value also
        // fails.
        when (kind) {
            0 -> {
                val session = value as String?
                val _uiState: MutableStateFlow<DatingUiState> = viewModel._uiState
                val myUid: String = localUserId
                // A null status becomes empty and is never terminal. " ended " becomes "ENDED".
                val statusUpper = session?.let { it.trim().uppercase(Locale.US) }.orEmpty()
                val callIsTerminal = statusUpper == "ENDED" ||
                    statusUpper == "DECLINED" ||
                    statusUpper == "MISSED" ||
                    statusUpper == "CANCELLED"
                if (callIsTerminal) {
                    // Only react if the current call session is this one and a call is running
                    val current = _uiState.value
                    // Reacts only when the state's `localUserIdField` is this id and one of the
                    // call flags is set.
                    val isMySession = current.localUserIdField == myUid &&
                        (current.isCurrentlyInCall ||
                            current.isVideoCallActive ||
                            current.isAudioCallActive)
                    if (isMySession) {
                        _uiState.update {
                            it.copy(alertMessage = "Call disconnected")
                        }
                        // Called after the alert is stored, with null as its argument.
                        viewModel.startCallSession(null)
                    }
                }
            }
            1 -> handleIncomingInvite(value as IncomingCall?)
            2 -> handleRoomInfoWithPk(value as LiveStreamRoomInfo)
            3 -> handleRoomInfo(value as LiveStreamRoomInfo)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val newMessages = value as List<Message>
                val viewModel = viewModel
                val currentUid = viewModel.auth.currentUser?.uid
                // Picks the newest gift not sent by the signed-in user whose id differs from
                // `activeRoomId`, which here holds the last handled gift message's id.
                val newEuro = newMessages.lastOrNull { msg ->
                    msg.type == "gift" && msg.id != viewModel.activeRoomId && msg.senderId != currentUid
                }
                val _uiState: MutableStateFlow<DatingUiState> = viewModel._uiState
                // A manual `compareAndSet` loop: it rereads the state, rebuilds the new state, and
                // retries if another writer changed the state in between.
                while (true) {
                    val uiStateVal = _uiState.value
                    // A gift animation is chosen only when the selected partner, trimmed, equals
                    // `localUserId`. It matches by gift id, or by image URL against the video or
                    // thumbnail URL.
                    val matchingGift = if (uiStateVal.selectedMessagePartnerId?.let { it.trim() } == localUserId) {
                        newEuro?.let { gift ->
                            uiStateVal.availableGifts.firstOrNull { g ->
                                g.id == gift.giftId ||
                                    g.videoUrl == gift.giftImageUrl ||
                                    g.thumbnailUrl == gift.giftImageUrl
                            }
                        }
                    } else null

                    if (newEuro != null) {
                        // This runs on every retry but always stores the same id, so the same gift
                        // message is skipped on later emits.
                        viewModel.activeRoomId = newEuro.id
                    }

                    // The whole list replaces the entry under `localUserId`; an empty map becomes
                    // a one-entry map.
                    val newMap = if (uiStateVal.messages.isEmpty()) mapOf(localUserId to newMessages) else uiStateVal.messages.toMutableMap().apply { put(localUserId, newMessages) }
                    // When no gift matches, the current `playingGift` is kept rather than cleared.
                    val newState = uiStateVal.copy(messages = newMap, playingGift = matchingGift ?: uiStateVal.playingGift)
                    if (_uiState.compareAndSet(uiStateVal, newState)) break
                }
            }
        }
    }
}
