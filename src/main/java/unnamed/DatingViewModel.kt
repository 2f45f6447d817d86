package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.data.CoinPackage
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.LiveStreamChatMessage
import com.fennoro.datingapp.data.PkBattlePhase
import com.fennoro.datingapp.data.PkBattleSessionState
import com.fennoro.datingapp.data.UserProfile
import com.fennoro.datingapp.data.UserRole
import com.fennoro.datingapp.data.withMergedLiveGiftMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DatingViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(DatingUiState())
    val uiState: StateFlow<DatingUiState> = _uiState.asStateFlow()
    private val firebaseAuth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()

    private val firebaseService = FirebaseService()
    private val logoutHelper = AuthLogoutHelper(firebaseAuth)
    private val log = LogProvider.create()
    private var floatingLikesJob: Job? = null
    private var floatingGiftsJob: Job? = null

    var pkMatchJob: Job? = null
    var pkSessionEnded: Boolean = false
    var lastGiftMessageId: String? = null
    var lastGiftTimestamp: Long = 0L

    // Incoming gift messages are not shown as overlays before this time.
    var giftOverlayBlockedUntil: Long = 0L

    init {
        val currentUser = firebaseAuth.currentUser
        if (currentUser == null) {
            _uiState.update { it.copy(currentUser = null) }
        } else {
            // With a signed-in user the session coroutine fills in the profile; without one
            // currentUser stays null.
            viewModelScope.launch(block = SessionCoroutine(this, currentUser, null, 4))
        }

        floatingLikesJob?.cancel()
        floatingLikesJob = viewModelScope.launch(block = LabelStringBuilder(this, null, 20))
        startListeners()
        loadInitialData()
        floatingGiftsJob?.cancel()
        floatingGiftsJob = viewModelScope.launch(block = DatingTaskCoroutine(this, null, 12))

        viewModelScope.launch(block = DatingTaskCoroutine(this, null, 0))
    }

    companion object {
        // Both ids are trimmed and sorted so either side builds the same id.
        @JvmStatic
        fun buildCallId(firstUserId: String, secondUserId: String): String =
            "call_" + listOf(firstUserId.trim(), secondUserId.trim()).sorted().joinToString("_")

        @JvmStatic
        fun logDiamondPurchase(coinPackage: CoinPackage) {
            val totalDiamonds = coinPackage.totalDiamonds
            val coins = coinPackage.coins
            val bonus = coinPackage.bonus
            Log.d(
                "DiamondShop",
                "Initiating purchase for $totalDiamonds diamonds (base=$coins bonus=$bonus)",
            )
        }

        @JvmStatic
        fun applyLiveChatMessages(viewModel: DatingViewModel, list: List<LiveStreamChatMessage>) {
            val stateFlow: MutableStateFlow<DatingUiState> = viewModel._uiState
            val latestGiftMsgs = list
            val newGift = run {
                // The chosen gift is the last message typed "gift" with a non-blank id that
                // differs from the last shown one, comes from someone other than the current user,
                // and is newer than the last shown timestamp.
                val giftMsgCandidate = latestGiftMsgs.lastOrNull { it.type == "gift" && !it.id.isBlank() && it.id != viewModel.lastGiftMessageId && it.senderId != viewModel.firebaseAuth.currentUser?.uid && it.timestamp > viewModel.lastGiftTimestamp } ?: return@run null
                // Returning here leaves lastGiftMessageId and lastGiftTimestamp unchanged, so a
                // message skipped during the block can still be shown by a later call if it still
                // qualifies.
                if (System.currentTimeMillis() < viewModel.giftOverlayBlockedUntil) return@run null
                viewModel.lastGiftMessageId = giftMsgCandidate.id
                viewModel.lastGiftTimestamp = giftMsgCandidate.timestamp
                // Catalog match goes by gift id, then by the message's image URL against thumbnail
                // or video URL, then by video URL; blank URLs never match.
                val gift = viewModel._uiState.value.gifts.firstOrNull {
                    it.id == giftMsgCandidate.giftId ||
                    (!giftMsgCandidate.giftImageUrl.isNullOrBlank() &&
                            (it.thumbnailUrl == giftMsgCandidate.giftImageUrl || it.videoUrl == giftMsgCandidate.giftImageUrl)) ||
                    (!giftMsgCandidate.giftVideoUrl.isNullOrBlank() && it.videoUrl == giftMsgCandidate.giftVideoUrl)
                }
                // Gifts missing from the catalog are rebuilt from the chat message itself.
                val resolved = (gift ?: Gift(
                    id = giftMsgCandidate.giftId,
                    name = if (giftMsgCandidate.giftName.isBlank()) giftMsgCandidate.text else giftMsgCandidate.giftName,
                    coinCost = 0,
                    thumbnailUrl = giftMsgCandidate.giftImageUrl ?: "",
                    videoUrl = giftMsgCandidate.giftVideoUrl ?: "",
                    soundUrl = giftMsgCandidate.giftSoundUrl ?: "",
                    giftKind = if (!giftMsgCandidate.giftVideoUrl.isNullOrBlank())
                        "CRM_PREMIUM" else if (!giftMsgCandidate.giftSoundUrl.isNullOrBlank()) "CRM_PREMIUM" else "STANDARD",
                    useShortPremiumFlow = !giftMsgCandidate.giftVideoUrl.isNullOrBlank() || !giftMsgCandidate.giftSoundUrl.isNullOrBlank(),
                    gifDisplayDurationSeconds = giftMsgCandidate.giftDisplayDurationSeconds.coerceIn(0, 12),
                )).withMergedLiveGiftMessage(giftMsgCandidate)
                resolved
            }
            // The chat list is always replaced; playingGift keeps its old value when nothing new
            // qualifies.
            stateFlow.update {
                it.copy(
                    liveChatMessages = latestGiftMsgs,
                    playingGift = newGift ?: it.playingGift,
                    giftSoundNonce = if (newGift != null) it.giftSoundNonce + 1L else it.giftSoundNonce,
                )
            }
        }

        @JvmStatic
        fun normalizeGender(gender: String): String =
            when (gender.trim().lowercase()) {
                "male" -> "male"
                "female" -> "female"
                else -> ""
            }

        @JvmStatic
        fun withSocialProfiles(state: DatingUiState): DatingUiState {
            // Without a signed-in user all three social lists are emptied.
            val user = state.currentUser ?: return state.copy(
                followedProfiles = emptyList(),
                followerProfiles = emptyList(),
                likedMeProfiles = emptyList()
            )
            val profiles = state.profiles
            val followingSet = user.followingIds.toSet()
            val followerSet = user.followerIds.toSet()

            // Followed and follower lists only draw on state.profiles, unlike likedMeProfiles.
            val followed = profiles.filter { it.id in followingSet }
            val followers = profiles.filter { it.id in followerSet }

            // Trimmed, non-empty, de-duplicated ids of users who liked the current user, in stored order.
            val likedByIds = u(user)
            // Every known profile by id; on duplicate ids the later collection wins.
            val profileMap = (profiles + state.nearbyProfiles + state.searchResults + state.visitorProfiles + state.cachedLikerProfiles + state.profileCache.values).associateBy { it.id }
            // Order follows likedByUserIds; ids with no known profile are dropped.
            val likedMeProfiles = likedByIds.mapNotNull { profileMap[it] ?: state.cachedLikerProfiles.firstOrNull { p -> p.id == it } }

            return state.copy(
                followedProfiles = followed,
                followerProfiles = followers,
                likedMeProfiles = likedMeProfiles,
            )
        }

        private fun u(user: UserProfile): List<String> =
            user.likedByUserIds
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .distinct()

        @JvmStatic
        fun logListenerError(label: String, e: FirebaseFirestoreException) {
            // Hint text is only added for the three codes below; other codes log without one.
            val msg = e.message.orEmpty()
            val hint =
                when (e.code) {
                    FirebaseFirestoreException.Code.PERMISSION_DENIED ->
                        " — PERMISSION_DENIED: check Firestore Security Rules for this path/query."
                    FirebaseFirestoreException.Code.FAILED_PRECONDITION ->
                        " — FAILED_PRECONDITION / MISSING_INDEX: see Logcat for index URL if present."
                    FirebaseFirestoreException.Code.UNAVAILABLE ->
                        " — network or backend unavailable."
                    else -> ""
                }

            Log.e(
                "DatingViewModel",
                "Firestore listener [$label]: code=${e.code} message=$msg$hint",
                e,
            )
            // Firestore puts the link for creating a missing index into the error message.
            val consoleUrl = Regex("https://console\\.firebase\\.google\\.com[^\\s)]+")

            consoleUrl.find(msg)?.let { m ->
                Log.e("DatingViewModel", "MISSING_INDEX: ${m.value}")
            }
        }

        @JvmStatic
        fun activatePkSession(viewModel: DatingViewModel, match: PkMatchSuccess) {
            val roomId: String = match.roomId
            val stateFlow: MutableStateFlow<DatingUiState> = viewModel._uiState
            // Any search, previous session and pending match job are cleared before validation, so
            // a rejected match also ends them.
            viewModel.cancelPkSearch()
            viewModel.clearPkSession()
            viewModel.pkMatchJob?.cancel()
            viewModel.pkMatchJob = null
            // Out-of-range durations are clamped, e.g. 30 becomes 60 and 5000 becomes 3600.
            val durationSeconds = match.durationSeconds.coerceIn(60, 3600)
            val partnerId = match.partnerId

            // A blank room or partner id ends the PK attempt: matchmaking stops, the session
            // counter resets to 0 and the call is marked ended.
            if (roomId.isBlank() || partnerId.isBlank()) {
                PkLogger.logFields("activatePkSession rejected: roomId=", roomId, " partner=", partnerId, "DatingViewModel")
                viewModel.viewModelScope.launch(block = DatingTaskCoroutine(viewModel, null, 1))
                stateFlow.update {
                    it.copy(
                        errorMessage = "Invalid PK match data",
                        isPkMatchmaking = false,
                        pkRoomId = null,
                        pkSessionCounter = 0,
                        callStatus = "PK failed",
                        isCallEnded = true,
                        showPkInvite = false,
                        pkBattle = null,
                    )
                }
                return
            }

            val partner: UserProfile? = stateFlow.value.profiles.firstOrNull { it.id == partnerId }
            // An unknown partner still gets a profile so the call screen has someone to show.
            val partnerProfile = partner ?: UserProfile(id = match.partnerId, name = "PK Partner", role = UserRole.GIRL)
            // Empty when no user is signed in; hostId or opponentId is then empty too.
            val meUid = viewModel.firebaseAuth.currentUser?.uid.orEmpty()
            val isHost = match.isHost
            // Host and opponent are taken from this device's view, so both devices agree on who
            // hosts only if exactly one match has isHost set.
            val hostId = if (isHost) meUid else partnerId
            val opponentId = if (isHost) partnerId else meUid
            val startedAt = System.currentTimeMillis()
            // When already live, camera, mic and call state are kept; otherwise the camera turns
            // on, the mic is unmuted and the call starts CONNECTING.
            val wasLive = stateFlow.value.isLive
            val snapshot = stateFlow.value
            // Names are resolved from the state before this update, with partnerProfile used for
            // the partner.
            val displayNameFor = DisplayNameResolver(meUid, snapshot, partnerProfile, 4)
            val hostName = displayNameFor(hostId)
            val opponentName = displayNameFor(opponentId)

            // Reset before the state update so the new session is not treated as already ended.
            viewModel.pkSessionEnded = false

            stateFlow.update {
                val me = it.currentUser
                // The room to return to after the battle: the one already stored, else the user's own.
                val homeRoomId = it.pkHomeRoomId ?: me?.liveRoomId ?: me?.id
                it.copy(
                    isCameraOn = if (wasLive) it.isCameraOn else true,
                    isMicMuted = if (wasLive) it.isMicMuted else false,
                    callState = if (wasLive) CallState.IDLE else CallState.CONNECTING,
                    isCallMinimized = false,
                    activeCallPartner = partnerProfile,
                    isPkMatchmaking = false,
                    pkRoomId = match.roomId,
                    isPkHost = match.isHost,
                    pkSessionCounter = it.pkSessionCounter + 1,
                    callStatus = "Match Found!",
                    isCallEnded = false,
                    pkHomeRoomId = homeRoomId,
                    showPkInvite = false,
                    pkBattle = PkBattleSessionState(
                        startedAtMs = startedAt,
                        hostId = hostId,
                        opponentId = opponentId,
                        durationSeconds = durationSeconds,
                        phase = PkBattlePhase.ACTIVE,
                    ),
                    currentRoomId = match.roomId,
                    isRoomHost = match.isHost,
                    roomHostId = hostId,
                    isInPkRoom = true,
                )
            }

            // The room is joined only after the state names it as the current PK room.
            viewModel.joinPkRoom(roomId, hostId, fromInvite = false)
            viewModel.viewModelScope.launch(block = PkBattlePublisher(viewModel, hostId, opponentId, hostName, opponentName, durationSeconds, null, 0))
        }
    }

}
