/*
 * Resolves a call or stream participant into a UserProfile and updates both the repository and the
 * shared viewModel.stateFlow, for one of two jobs chosen by kind. The public constructors fix kind
 * and fill only the fields that job reads, and invoke dispatches on kind. The accept path looks up
 * the caller in memory, then the repository, then builds a placeholder. It writes declined or
 * accepted statuses, marks a hosted live stream busy, moves state to CONNECTING and only then
 * calls listenWebRtc. The spectator path stops unless the loser's stream is active, resolves the
 * loser's profile, decrements viewer counts and finally calls updateAudienceCounts.
 */
package unnamed

import android.util.Log
import com.google.firebase.firestore.Source
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * kind 0: 수신 통화 수락. 발신자 프로필을 구성하고 성별 조합이 허용되면 [DatingViewModel.listenWebRtc]로
 * 통화를 연결하며, 허용되지 않으면 통화를 거절한다.
 *
 * kind 1: PK 종료 후 시청자 라우팅. 패자의 1인 라이브가 켜져 있을 때만 해당 프로필로 이동한다.
 */
class CallResponseCoroutine private constructor(
    private val kind: Int,
    private val viewModel: DatingViewModel,
    private val userId: String = "",
    private val roomId: String = "",
    private val hostId: String? = null,
    private val streamActive: Boolean? = null,
    private val request: IncomingCall? = null,
    private val label: String = "",
) {
    /**
     * Spectator constructor: roomId is the host room whose viewer count drops, and streamActive
     * picks which PK side loses an audience member; request stays null.
     */
    constructor(
        userId: String,
        viewModel: DatingViewModel,
        label: String,
        hostId: String?,
        streamActive: Boolean?,
        roomId: String,
    ) : this(
        kind = 1,
        viewModel = viewModel,
        userId = userId,
        roomId = roomId,
        hostId = hostId,
        streamActive = streamActive,
        label = label,
    )

    /**
     * Accept constructor: userId, roomId and label keep their empty defaults and streamActive
     * stays null, since the accept path never reads them.
     */
    constructor(
        viewModel: DatingViewModel,
        request: IncomingCall,
        hostId: String,
    ) : this(
        kind = 0,
        viewModel = viewModel,
        hostId = hostId,
        request = request,
    )

    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the two public constructors can build an instance, so kind is 0 or 1 and any
        // non-zero value takes the spectator path.
        when (kind) {
            0 -> acceptCallResponse()
            else -> spectatorPkEnd()
        }
    }

    // ── 수락/거절 서브루틴 ──────────────────────────────────────────
    private suspend fun acceptCallResponse() {
        // The accept constructor always supplies request and a non-null hostId, so these checks
        // hold whenever kind is 0.
        val call = checkNotNull(request)
        val ownId = checkNotNull(hostId)
        val stateFlag = viewModel.stateFlow
        val r2 = viewModel.repository

        viewModel.refreshCurrentUserProfile()
        // currentUser is read only after the refresh call returns, and its gender feeds the pair
        // check below.
        val currentUser = stateFlag.value.currentUser
        // The trimmed id is used only for profile lookups; the repository status writes below pass
        // the untrimmed call.callerId.
        val callerId = call.callerId.trim()

        // 1. 메모리({profiles, filteredProfiles})에서 먼저 검색
        var found: UserProfile? = stateFlag.value.profiles.find { it.id == callerId }
        if (found == null) {
            found = stateFlag.value.filteredProfiles.find { it.id == callerId }
        }

        if (found == null) {
            // 2. 메모리에도 없으면 Firestore에서 직접 조회
            found = runCatching {
                // Any exception from fetchUser is swallowed here and treated like a missing user.
                r2.fetchUser(id = callerId, source = Source.DEFAULT)
            }.getOrNull()

            // 3. 결국 찾지 못하면 최소한의 정보로 임시 프로필 생성
            if (found == null) {
                // Example: a callerName of "  " is blank, so the placeholder is named "User".
                found = UserProfile(
                    id = callerId,
                    email = "",
                    name = if (call.callerName.isBlank()) "User" else call.callerName,
                    bio = ""
                )
            }
        }

        // ── 성별 조합 검사 ──────────
        if (!isGenderPairAllowedForCall(currentUser?.gender, found.gender)) {
            // 허용되지 않는 조합이면 거절 처리 후 안내 메시지 표시
            runCatching {
                // Each decline write has its own runCatching, so one failing write does not skip
                // the rest, and no failure is logged.
                r2.setCallSessionStatus(
                    callSessionId = call.callId,
                    status = "DECLINED"
                )
            }
            runCatching {
                r2.updateCallStatus(
                    targetUid = call.callerId,
                    callId = call.callId,
                    status = "declined",
                    null
                )
            }
            runCatching { r2.clearIncomingCallRtdb(ownId) }
            // Only a RINGING state is reset to IDLE; any other callState is kept while the status
            // and error message are set.
            stateFlag.update { cur ->
                cur.copy(
                    callState = if (cur.callState == CallState.RINGING) CallState.IDLE else cur.callState,
                    callStatus = CallStatus.DECLINED,
                    callErrorMessage = "Video and voice calls need both people on a clear male or female profile.",
                )
            }
            // Returning here skips every accept write and the WebRTC listener.
            return
        }

        // Failures in these accept writes are ignored, and the state still moves to CONNECTING
        // below.
        runCatching {
            r2.setCallSessionStatus(
                callSessionId = call.callId,
                status = "ACCEPTED"
            )
        }
        runCatching { r2.clearIncomingCallRtdb(ownId) }
        runCatching {
            r2.updateCallStatus(
                targetUid = call.callerId,
                callId = call.callId,
                status = "accepted",
                null
            )
        }

        // 라이브 방송 중인 호스트가 수락하면 방송을 '비공개 통화 중'으로 표시
        val busy = viewModel.isHostingLiveStream(stateFlag.value)
        // Example: a liveStreamId of "  " trims to empty, so the host's own id is used as the
        // stream id; when not hosting, no stream is marked.
        val streamId = if (busy) {
            stateFlag.value.liveStreamId?.trim()?.takeIf { it.isNotEmpty() } ?: ownId
        } else {
            null
        }
        if (busy && streamId != null) {
            // These calls return a Result, so a failure is only logged and the accept continues.
            r2.setLiveStreamHostPrivateCallBusy(streamId, true).exceptionOrNull()?.let {
                Log.w("DatingViewModel", "setLiveStreamHostPrivateCallBusy accept", it)
            }
            r2.sendLiveStreamHostBusySystemMessage(streamId, ownId, "Host is on a private call").exceptionOrNull()?.let {
                Log.w("DatingViewModel", "sendLiveStreamHostBusySystemMessage", it)
            }
        }

        // 수락한 통화의 참여자 프로필을 먼저 교체 — 테두리 등이 항상 현재 통화 상대에 맞게
        stateFlag.update { cur ->
            cur.copy(
                isVideoCall = call.isVideo,
                isAudioCall = !call.isVideo,
                callState = CallState.CONNECTING,
                callStatus = CallStatus.CONNECTING,
                callPartner = found,
                liveHostPrivateCallCount = if (busy) cur.liveHostPrivateCallCount + 1 else cur.liveHostPrivateCallCount,
                pendingCallId = call.callId,
                callAttemptId = cur.callAttemptId + 1,
                isCallScreenVisible = true,
                activeCallId = call.callId,
                activeCallerId = call.callerId,
                activeDirectPartner = found,
                isLiveHostPrivateCall = busy,
                liveHostBusyStreamId = streamId,
            )
        }
        // The state update above runs first, so the partner, attempt counter and call ids are in
        // place before the connection listener starts.
        viewModel.listenWebRtc(call.callId, call.callerId, busy)
    }

    private suspend fun spectatorPkEnd() {
        val profilesFlow = viewModel.stateFlow
        val repo = viewModel.repository
        val loserId = userId
        // 패자의 1인 라이브가 실제로 켜져 있을 때만 패자 프로필로 이동, 조회 실패 시 호스트 유지.
        val soloHint = runCatching {
            // Any failure, including first() on a flow that completes empty, becomes false and
            // keeps the spectator on the host.
            repo.observeLiveStream(loserId).first().streamActive
        }.getOrDefault(false)
        if (!soloHint) {
            // 라이브가 비활성이면 이전 상대 프로필로 이동하지 않는다.
            Log.d("DatingViewModel", "PK end spectator routing: stay on host \u2014 guest solo not active ($loserId)")
            return
        }
        // 개별 사용자 조회를 1순위로 사용한다.
        var loserProfile = runCatching {
            // Unlike the accept path, the repository is tried before the in-memory lists here.
            repo.fetchUser(loserId, Source.DEFAULT)
        }.getOrNull()

        // DB 조회 실패 시 현재 메모리({profiles, filteredProfiles}) 확인을 폴백으로 사용
        if (loserProfile == null) {
            loserProfile = profilesFlow.value.profiles.find { it.id == loserId }
        }
        if (loserProfile == null) {
            loserProfile = profilesFlow.value.filteredProfiles.find { it.id == loserId }
        }
        // 결국 못찾으면 최소 정보로 fallback
        if (loserProfile == null) {
            // Example: a blank label names the placeholder "Live".
            loserProfile = UserProfile(
                id = loserId,
                email = "",
                name = if (label.isBlank()) "Live" else label,
                bio = ""
            )
        }

        // 1) 호스트 방의 시청자 카운트 감소
        runCatching {
            // This adds -1 to the host room's viewer count, and a thrown failure is only logged.
            viewModel.repository.incrementLiveStreamViewers(roomId, -1L)
        }.exceptionOrNull()?.let {
            Log.w("DatingViewModel", "spectator PK end incrementLiveStreamViewers host -1", it)
        }

        // 2) 시청하던 쪽(호스트/게스트)의 PK 관객 수 감소
        if (hostId != null && streamActive != null) {
            // A missing or blank uid becomes an empty string, which is then passed as a null
            // viewerIdToAdd.
            val meUid = viewModel.auth.currentUser?.uid?.trim().orEmpty()
            kotlin.runCatching {
                // Example: streamActive true gives host -1 and guest 0, while false gives host 0
                // and guest -1.
                viewModel.repository.adjustPkBattlerAudienceCounts(
                    hostId = hostId,
                    hostViewerDelta = if (streamActive) -1L else 0L,
                    guestViewerDelta = if (!streamActive) -1L else 0L,
                    viewerIdToAdd = meUid.takeIf { it.isNotEmpty() }
                )
            }.exceptionOrNull()?.let {
                Log.w("DatingViewModel", "spectator PK end adjustPkBattlerAudienceCounts", it)
            }
        }
        // This runs even if the count adjustments above failed, adding the spectator to the
        // resolved loser's audience.
        viewModel.updateAudienceCounts(loserProfile, addToAudience = true)
    }
}
