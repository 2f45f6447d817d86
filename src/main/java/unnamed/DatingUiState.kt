/*
 * Holds the screen state as one immutable object of 271 values at fixed array positions. The
 * private constructor reads each field once from that array, and values() writes the fields back
 * in the same order. Every change builds a new state from values() with some positions
 * overwritten: the member copy works by parameter name, the extension copy through copyValues, and
 * the static positional copy through five bit masks and the POSITIONAL table. DEFAULTS gives the
 * starting array and the values a positional copy resets to. Equality, hashing and toString all
 * run over that array, so field order, values(), names, DEFAULTS and every copy index must stay in
 * step.
 */
package unnamed

import com.fennoro.datingapp.data.AppLanguage
import com.fennoro.datingapp.data.AudioPartyStreamState
import com.fennoro.datingapp.data.Battle
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.LiveDiscoverLiveFilter
import com.fennoro.datingapp.data.LiveDiscoverSurface
import com.fennoro.datingapp.data.LiveStreamChatMessage
import com.fennoro.datingapp.data.Message
import com.fennoro.datingapp.data.PkBattleSessionState
import com.fennoro.datingapp.data.SentGiftHistoryEntry
import com.fennoro.datingapp.data.UserProfile

/**
 * Everything the screens show, as one immutable value held by DatingViewModel.stateFlow.
 *
 * The compiled screens read the values as fields, so each is a JVM field. There are more values
 * than one JVM method may take as parameters, so the values live in an array and copy() comes in
 * overloads, each taking the values that are changed together.
 */
@Suppress("UNCHECKED_CAST")
class DatingUiState private constructor(v: Array<Any?>) {
    /**
     * Starts from a copy of DEFAULTS, so the shared array is never written; the coin-balance
     * constructor below writes position 34 into its own copy for the same reason. A fresh state
     * has isInitializing, canGoLive and actionEnabled true, the three seat counts at 10,
     * voteActionIndex at -1 and selectedTeam at 1. The other Booleans are false, the other
     * non-null numbers 0, non-null strings and collections empty, and nullable values null.
     */
    constructor() : this(DEFAULTS.copyOf())

    /** The form the compiled screens call: a coin balance, then a mask whose set bit 21 leaves it at its default. */
    constructor(coinBalance: Int, mask: Int) : this(DEFAULTS.copyOf().also { if (mask and (1 shl 21) == 0) it[34] = coinBalance })

    /**
     * Position 0. Each field reads its own fixed position, values() writes it back to that
     * position, and names labels it there. A value inserted in the middle shifts every later
     * position in all of these, in DEFAULTS and in every hard-coded copy index. The member copy
     * sets this field as currentUser or currentUserProfile, and the extension copy as currentUser.
     * The positional copy takes argument 0 when mask bit 0 is clear.
     */
    @JvmField val currentUser: UserProfile? = v[0] as UserProfile?
    @JvmField val profiles: List<UserProfile> = v[1] as List<UserProfile>
    /**
     * Position 2. Like the other list values, it starts as an empty list, not null, so a fresh
     * state can be iterated without null checks.
     */
    @JvmField val filteredProfiles: List<UserProfile> = v[2] as List<UserProfile>
    @JvmField val discoverProfiles: List<UserProfile> = v[3] as List<UserProfile>
    @JvmField val nearbyProfiles: List<UserProfile> = v[4] as List<UserProfile>
    /**
     * Position 5. The member copy, the extension copy and the POSITIONAL table have no entry for
     * it, so each of them carries it over unchanged; copyValues with key 5 is the only path in
     * this class that replaces it.
     */
    @JvmField val searchResults: List<UserProfile> = v[5] as List<UserProfile>
    /**
     * Position 6, null by default. As with position 5, no named or positional copy here writes it,
     * so it passes unchanged from state to state.
     */
    @JvmField val searchResult: UserProfile? = v[6] as UserProfile?
    @JvmField val visitorProfiles: List<UserProfile> = v[7] as List<UserProfile>
    /**
     * Position 8, which likewise has no parameter in either named copy and no POSITIONAL entry.
     */
    @JvmField val cachedLikerProfiles: List<UserProfile> = v[8] as List<UserProfile>
    /**
     * Position 9: profiles keyed by user id, starting as an empty map. A copy replaces the
     * reference as a whole. Because equals compares the arrays element by element, two states with
     * maps of equal entries compare equal.
     */
    @JvmField val profileCache: Map<String, UserProfile> = v[9] as Map<String, UserProfile>
    @JvmField val followedProfiles: List<UserProfile> = v[10] as List<UserProfile>
    @JvmField val followerProfiles: List<UserProfile> = v[11] as List<UserProfile>
    @JvmField val likedMeProfiles: List<UserProfile> = v[12] as List<UserProfile>
    /**
     * Position 13, which has no copy parameter and no positional entry, unlike likedMeProfiles at
     * 12 and likedProfileIds at 14, which the member copy does set.
     */
    @JvmField val likedProfiles: List<UserProfile> = v[13] as List<UserProfile>
    /**
     * Position 14, a list of ids kept apart from the profile lists, and the member copy sets it on
     * its own. Nothing in this class keeps it in step with likedProfiles at position 13.
     */
    @JvmField val likedProfileIds: List<String> = v[14] as List<String>
    @JvmField val liveUsers: List<UserProfile> = v[15] as List<UserProfile>
    /**
     * Position 16. The member copy sets it by name. The positional copy takes argument 61 when
     * mask bit 77 is clear: 77 / 32 = 2 and 77 % 32 = 13, so that is bit 13 of the third mask.
     */
    @JvmField val selectedProfile: UserProfile? = v[16] as UserProfile?
    @JvmField val chatPartnerProfile: UserProfile? = v[17] as UserProfile?
    @JvmField val selectedMessagePartnerId: String? = v[18] as String?
    @JvmField val messages: Map<String, List<Message>> = v[19] as Map<String, List<Message>>
    @JvmField val messageText: String = v[20] as String
    @JvmField val pendingImageUploads: Map<String, Int> = v[21] as Map<String, Int>
    /**
     * Position 22. availableGifts below is the same list under a second name, fixed when this
     * state is built.
     */
    @JvmField val gifts: List<Gift> = v[22] as List<Gift>
    /**
     * Position 23, null when no gift is set; getActiveGift returns it.
     */
    @JvmField val playingGift: Gift? = v[23] as Gift?
    @JvmField val giftSoundNonce: Long = v[24] as Long
    @JvmField val selectedGiftForAnimation: Gift? = v[25] as Gift?
    @JvmField val lastGiftSent: Gift? = v[26] as Gift?
    @JvmField val giftToast: String? = v[27] as String?
    @JvmField val giftNotifications: List<LiveStreamChatMessage> = v[28] as List<LiveStreamChatMessage>
    /**
     * Position 29. appendSentGift returns a new list with one entry in front of this one but
     * leaves this state unchanged; the new list has effect only after it is passed to
     * copy(recentReceivedGifts = ...).
     */
    @JvmField val recentReceivedGifts: List<SentGiftHistoryEntry> = v[29] as List<SentGiftHistoryEntry>
    /**
     * Position 30, the receiver whose gift history profileDetailReceivedGifts (31) and
     * profileDetailSentGifts (32) hold. The member copy can set 30 and 31 but has no parameter for
     * 32.
     */
    @JvmField val profileDetailGiftHistoryReceiverId: String? = v[30] as String?
    @JvmField val profileDetailReceivedGifts: List<SentGiftHistoryEntry> = v[31] as List<SentGiftHistoryEntry>
    /**
     * Position 32, which has no parameter in either named copy and no POSITIONAL entry, so it
     * keeps its current value through them.
     */
    @JvmField val profileDetailSentGifts: List<SentGiftHistoryEntry> = v[32] as List<SentGiftHistoryEntry>
    @JvmField val isGiftTransactionProcessing: Boolean = v[33] as Boolean
    /**
     * Position 34, starting at 0. Four paths write it: the member copy as coinBalance, the
     * extension copy as coins, the positional copy from argument 16 when bit 21 of the first mask
     * is clear, and the two-argument constructor, which uses the same bit 21. getCoinBalance
     * returns it.
     */
    @JvmField val coinBalance: Int = v[34] as Int
    /**
     * Position 35. Both named copies take it as gems, and the positional copy takes argument 17
     * when mask bit 22 is clear.
     */
    @JvmField val gems: Int = v[35] as Int
    /**
     * Position 36. Both named copies take it as beans, and the positional copy takes argument 18
     * when mask bit 23 is clear.
     */
    @JvmField val beans: Int = v[36] as Int
    /**
     * Position 37; only the member copy sets it.
     */
    @JvmField val rewardPoints: Int = v[37] as Int
    /**
     * Position 38, a Double starting at 0.0, and the member copy has no parameter for it. The
     * extension copy takes a nullable earnings where null keeps the current value. The positional
     * copy takes argument 19 when mask bit 24 is clear.
     */
    @JvmField val earnings: Double = v[38] as Double
    /**
     * Position 39, also exposed as isBusy. The positional copy writes it from argument 46 when
     * mask bit 55 is clear, which is bit 23 of the second mask.
     */
    @JvmField val isLoading: Boolean = v[39] as Boolean
    /**
     * Position 40, false by default and set only through the member copy.
     */
    @JvmField val isLoadingProfile: Boolean = v[40] as Boolean
    /**
     * Position 41, one of the three Booleans whose default is true, so a state built with no
     * arguments reports that it is still initializing; isBootstrapping returns it.
     */
    @JvmField val isInitializing: Boolean = v[41] as Boolean
    /**
     * Position 42; loggedIn and isSignedIn() read the same value.
     */
    @JvmField val isLoggedIn: Boolean = v[42] as Boolean
    /**
     * Position 43. The member copy sets it as isGuest and the extension copy as isAnonymous;
     * guestMode and guestSession mirror it.
     */
    @JvmField val isGuest: Boolean = v[43] as Boolean
    /**
     * Position 44; bootstrapped and verificationChecked both mirror it.
     */
    @JvmField val isAuthBootstrapComplete: Boolean = v[44] as Boolean
    /**
     * Position 45. profileComplete holds its negation, so the default false makes a fresh state
     * read as profile complete.
     */
    @JvmField val needsProfileSetup: Boolean = v[45] as Boolean
    /**
     * Position 46. The member copy writes it in its later block, out of position order; no other
     * parameter writes 46, so that order changes nothing.
     */
    @JvmField val isOtpSent: Boolean = v[46] as Boolean
    /**
     * Position 47, a non-null string starting empty, written in the member copy's later block.
     */
    @JvmField val registrationGender: String = v[47] as String
    /**
     * Position 48, next to registrationGender (47) but set by its own member-copy parameter.
     */
    @JvmField val genderInput: String = v[48] as String
    /**
     * Position 49, the one nullable string among the gender values, null by default.
     */
    @JvmField val preferredGender: String? = v[49] as String?
    @JvmField val selectedLanguage: AppLanguage = v[50] as AppLanguage
    /**
     * Position 51. Neither named copy has a parameter for it; the positional copy takes argument
     * 48 when mask bit 57 (bit 25 of the second mask) is clear.
     */
    @JvmField val selectedTab: Int = v[51] as Int
    /**
     * Position 52, default MAIN. It is set only positionally, from argument 27 when mask bit 36 is
     * clear.
     */
    @JvmField val liveDiscoverSurface: LiveDiscoverSurface = v[52] as LiveDiscoverSurface
    /**
     * Position 53, default ALL. It is set only positionally, from argument 28 when mask bit 37 is
     * clear.
     */
    @JvmField val liveDiscoverLiveFilter: LiveDiscoverLiveFilter = v[53] as LiveDiscoverLiveFilter
    /**
     * Position 54. It is set only positionally, from argument 39 when mask bit 48 is clear.
     */
    @JvmField val toggleValue: Boolean = v[54] as Boolean
    /**
     * Position 55, the first of nine nullable message strings at 55 to 63, each null by default.
     * The member copy sets each of them by name except noticeMessage at 59, which only the
     * positional copy writes, from argument 92 when mask bit 109 is clear.
     */
    @JvmField val errorMessage: String? = v[55] as String?
    @JvmField val successMessage: String? = v[56] as String?
    @JvmField val loginError: String? = v[57] as String?
    @JvmField val alertMessage: String? = v[58] as String?
    @JvmField val noticeMessage: String? = v[59] as String?
    @JvmField val snackbarMessage: String? = v[60] as String?
    @JvmField val userMessage: String? = v[61] as String?
    @JvmField val loadingMessage: String? = v[62] as String?
    @JvmField val lastError: String? = v[63] as String?
    @JvmField val callState: CallState = v[64] as CallState
    /**
     * Position 65; isCallConnected compares it with CONNECTED. Both named copies set it by name,
     * and the positional copy takes argument 8 when mask bit 12 is clear.
     */
    @JvmField val callStatus: CallStatus = v[65] as CallStatus
    /**
     * Position 66, default IDLE, set only through the member copy.
     */
    @JvmField val connectionState: ConnectionState = v[66] as ConnectionState
    /**
     * Position 67, which both named copies can set.
     */
    @JvmField val callErrorMessage: String? = v[67] as String?
    @JvmField val callAttemptId: Int = v[68] as Int
    /**
     * Position 69, also readable as incomingInvite. The member copy takes it as incomingCall or as
     * incomingInvite, and the second wins only when it differs from this state's current value.
     * The positional copy uses argument 79 when mask bit 96 (bit 0 of the fourth mask) is clear.
     */
    @JvmField val incomingCall: HookProfile? = v[69] as HookProfile?
    @JvmField val hookProfile: HookProfile? = v[70] as HookProfile?
    @JvmField val isIncomingCall: Boolean = v[71] as Boolean
    /**
     * Position 72. The member copy writes isCurrentlyInCall and then replaces it with isInCall
     * when that differs from the current value. Example: the current value is false;
     * copy(isCurrentlyInCall = true, isInCall = false) stores true, because isInCall equals the
     * old value and is skipped. The positional copy uses argument 82 when mask bit 99 is clear.
     */
    @JvmField val isCurrentlyInCall: Boolean = v[72] as Boolean
    /**
     * Position 73. isPendingVideoCall returns it, so the private-call launch puts it in the
     * is_video_call extra. The extension copy sets it as isVideoCall.
     */
    @JvmField val isVideoCallActive: Boolean = v[73] as Boolean
    /**
     * Position 74, which the extension copy sets as isAudioCall and the member copy by its own
     * name.
     */
    @JvmField val isAudioCallActive: Boolean = v[74] as Boolean
    /**
     * Positions 75 to 77 have no parameter in either named copy and no POSITIONAL entry, so every
     * copy here keeps them as they are.
     */
    @JvmField val isWebRtcCall: Boolean = v[75] as Boolean
    @JvmField val webRtcCallIsStreamer: Boolean = v[76] as Boolean
    @JvmField val isFreeTeaserCall: Boolean = v[77] as Boolean
    /**
     * Position 78; showPostPrivateCallPrompt mirrors it. In the member copy, the
     * showPostPrivateCallPrompt parameter overrides isCallEnded only when it differs from the
     * current value.
     */
    @JvmField val isCallEnded: Boolean = v[78] as Boolean
    @JvmField val isCallMinimized: Boolean = v[79] as Boolean
    /**
     * Position 80, set only by the extension copy, as isCallScreenVisible.
     */
    @JvmField val isCallScreenVisible: Boolean = v[80] as Boolean
    @JvmField val isMatching: Boolean = v[81] as Boolean
    /**
     * Position 82; getCallPeer returns it. resolveDisplayName searches it, and the private-call
     * launch prefers it over outgoingCallTarget as the overlay peer. The extension copy sets it
     * from callPartner or activeDirectPartner.
     */
    @JvmField val activeCallPartner: UserProfile? = v[82] as UserProfile?
    @JvmField val activeCallId: String? = v[83] as String?
    @JvmField val activeCallerId: String? = v[84] as String?
    @JvmField val pendingCallId: String? = v[85] as String?
    @JvmField val pendingCallRoomId: String? = v[86] as String?
    @JvmField val pendingCallAutoStart: Boolean = v[87] as Boolean
    /**
     * Position 88. The private-call launch runs only while this is true and pendingCallRequestCode
     * is non-null. It copies this back to false before starting the call screen, so a later run of
     * that effect with the same token opens nothing.
     */
    @JvmField val pendingCallNavigate: Boolean = v[88] as Boolean
    /**
     * Position 89, where 0 means no pending call. pendingCallRequestCode reads 0 as null, and the
     * member copy's pendingCallRequest alias stores null as 0. Example: token 5 gives
     * pendingCallRequestCode 5, and copy(pendingCallRequest = null) on that state writes 0 here.
     */
    @JvmField val pendingCallLaunchToken: Int = v[89] as Int
    /**
     * Position 90. While true, callRinging stays false, and the private-call launch takes this
     * device as the streamer side.
     */
    @JvmField val isOutgoingCallPending: Boolean = v[90] as Boolean
    /**
     * Position 91, the peer the private-call launch falls back to when activeCallPartner is null.
     */
    @JvmField val outgoingCallTarget: UserProfile? = v[91] as UserProfile?
    @JvmField val outgoingCallChannelId: String? = v[92] as String?
    @JvmField val outgoingCallerId: String? = v[93] as String?
    @JvmField val callSuspendUntilElapsedMs: Long = v[94] as Long
    /**
     * Position 95, which the member copy sets; it sits among the call values but is separate from
     * loginError at 57.
     */
    @JvmField val registrationError: String? = v[95] as String?
    @JvmField val remoteVideoEnabled: Boolean = v[96] as Boolean
    @JvmField val remoteAudioEnabled: Boolean = v[97] as Boolean
    /**
     * Positions 98 and 99 are Ints starting at 0, and the member copy sets each by its own name.
     */
    @JvmField val remoteUid: Int = v[98] as Int
    @JvmField val agoraUid: Int = v[99] as Int
    /**
     * Position 100; isVideoEnabled returns it. The member copy also takes the inverse isCameraOff,
     * which replaces it only when it disagrees with the current camera state. Example: the camera
     * is on; copy(isCameraOff = true) finds true equal to the old isCameraOn and stores false.
     */
    @JvmField val isCameraOn: Boolean = v[100] as Boolean
    @JvmField val isMicMuted: Boolean = v[101] as Boolean
    /**
     * Position 102, null by default and set by the member copy.
     */
    @JvmField val webRtcSessionRoomId: String? = v[102] as String?
    @JvmField val webRtcMessages: List<Map<String, Any?>> = v[103] as List<Map<String, Any?>>
    @JvmField val webRtcBlockRemoteMountUntilMs: Long = v[104] as Long
    /**
     * Position 105, false by default and set only through the member copy.
     */
    @JvmField val skipWebRtcRemoteGraceOnce: Boolean = v[105] as Boolean
    /**
     * Position 106. getCallStats reports it together with the two remote media flags. The member
     * copy writes it in its later block.
     */
    @JvmField val reconnectAttempts: Int = v[106] as Int
    /**
     * Position 107; isHostingLive mirrors it, and isInLiveRoom and isLiveActive read it. In the
     * member copy, the isBroadcasting alias replaces it only when it differs from the current
     * value.
     */
    @JvmField val isLive: Boolean = v[107] as Boolean
    /**
     * Position 108; audioOnly mirrors it.
     */
    @JvmField val isLiveAudioOnly: Boolean = v[108] as Boolean
    @JvmField val isLiveStarting: Boolean = v[109] as Boolean
    /**
     * Position 110, which the member copy writes in its later block.
     */
    @JvmField val isLiveEnded: Boolean = v[110] as Boolean
    /**
     * Position 111, whose default is true, so a fresh state allows going live until a copy clears
     * it.
     */
    @JvmField val canGoLive: Boolean = v[111] as Boolean
    /**
     * Position 112, default IDLE.
     */
    @JvmField val liveConnectionState: LiveConnectionState = v[112] as LiveConnectionState
    /**
     * Position 113; getActiveRoomId returns it.
     */
    @JvmField val currentRoomId: String? = v[113] as String?
    @JvmField val liveRoomId: String? = v[114] as String?
    @JvmField val liveStreamId: String? = v[115] as String?
    @JvmField val liveRoomHostId: String? = v[116] as String?
    @JvmField val liveTitle: String = v[117] as String
    /**
     * Position 118. It is nullable, unlike liveTitle (117) and roomMessage (119), which start as
     * empty strings.
     */
    @JvmField val roomTitle: String? = v[118] as String?
    @JvmField val roomMessage: String = v[119] as String
    @JvmField val liveStatusMessage: String? = v[120] as String?
    @JvmField val liveStartedAtMs: Long = v[121] as Long
    @JvmField val streamStartedAtMillis: Long = v[122] as Long
    /**
     * Position 123; viewerCount mirrors it.
     */
    @JvmField val liveViewerCount: Int = v[123] as Int
    @JvmField val liveStreamViewerCount: Int = v[124] as Int
    /**
     * Position 125, an empty list of names by default.
     */
    @JvmField val liveStreamViewerNames: List<String> = v[125] as List<String>
    @JvmField val liveEndedLikes: Int = v[126] as Int
    @JvmField val liveChatMessages: List<LiveStreamChatMessage> = v[127] as List<LiveStreamChatMessage>
    /**
     * Position 128; getComments returns it. In the member copy, the liveComments alias replaces it
     * only when it differs from the current list.
     */
    @JvmField val liveCommentMessages: List<LiveStreamChatMessage> = v[128] as List<LiveStreamChatMessage>
    /**
     * Position 129; getGiftEvents returns it.
     */
    @JvmField val liveGiftOverlayEvents: List<LiveStreamChatMessage> = v[129] as List<LiveStreamChatMessage>
    /**
     * Position 130; getPendingRequests returns it.
     */
    @JvmField val liveSignals: List<Map<String, Any?>> = v[130] as List<Map<String, Any?>>
    @JvmField val liveParticipants: List<UserProfile> = v[131] as List<UserProfile>
    @JvmField val currentLiveCoHosts: List<String> = v[132] as List<String>
    /**
     * Position 133, which the member copy writes in its later block.
     */
    @JvmField val liveSessionGeneration: Int = v[133] as Int
    @JvmField val liveWatchSessionNonce: Int = v[134] as Int
    /**
     * Position 135; liveHost and getHostProfile return the same profile.
     */
    @JvmField val liveHostProfile: UserProfile? = v[135] as UserProfile?
    @JvmField val liveHostId: String? = v[136] as String?
    @JvmField val liveGuestUserId: String? = v[137] as String?
    @JvmField val liveGuestName: String = v[138] as String
    /**
     * Position 139, set only by the extension copy.
     */
    @JvmField val liveHostPrivateCallCount: Int = v[139] as Int
    /**
     * Position 140, set only by the extension copy.
     */
    @JvmField val liveHostBusyStreamId: String? = v[140] as String?
    @JvmField val isLiveHostPrivateCall: Boolean = v[141] as Boolean
    /**
     * Position 142, which the member copy sets; the related isLiveHostPrivateCall at 141 is set
     * only by the extension copy.
     */
    @JvmField val isHostPrivateCallBusy: Boolean = v[142] as Boolean
    @JvmField val hostBusyLiveRoomId: String? = v[143] as String?
    @JvmField val hostPausedLiveStreamForCall: Boolean = v[144] as Boolean
    /**
     * Position 145, which the member copy writes in its later block.
     */
    @JvmField val resumeSoloLiveAfterCall: Boolean = v[145] as Boolean
    /**
     * Positions 146 and 147 have no copy parameter or positional entry here.
     */
    @JvmField val soloLiveSuspendedForPrivateCall: Boolean = v[146] as Boolean
    @JvmField val soloLiveMediaHandoffNotBeforeElapsedMs: Long = v[147] as Long
    /**
     * Position 148, starting at 0 and set by the member copy.
     */
    @JvmField val liveFaceTrackedFrameCount: Int = v[148] as Int
    @JvmField val liveFaceTrackingActive: Boolean = v[149] as Boolean
    /**
     * Position 150; liveSession mirrors it.
     */
    @JvmField val activeLiveSessionId: String? = v[150] as String?
    @JvmField val activeLiveJoinedParticipants: Int = v[151] as Int
    /**
     * Position 152, which the member copy sets alongside the incoming invite values at 153 and
     * 154.
     */
    @JvmField val pendingLiveSessionId: String? = v[152] as String?
    @JvmField val incomingLiveInviteFromUserId: String? = v[153] as String?
    @JvmField val incomingLiveInviteSessionId: String? = v[154] as String?
    @JvmField val isWatchingLive: Boolean = v[155] as Boolean
    /**
     * Position 156, the second place resolveDisplayName searches, after currentUser.
     */
    @JvmField val watchingLivePartner: UserProfile? = v[156] as UserProfile?
    @JvmField val isWatchingLiveRemoteAudioOnly: Boolean = v[157] as Boolean
    @JvmField val isWatchingLiveLocalCameraOn: Boolean = v[158] as Boolean
    /**
     * Positions 159 and 160 are non-null strings starting empty.
     */
    @JvmField val watchingLiveAgoraChannel: String = v[159] as String
    @JvmField val watchingLiveAgoraUid: String = v[160] as String
    @JvmField val watchedStreamEnded: Boolean = v[161] as Boolean
    @JvmField val watchingPkActive: Boolean = v[162] as Boolean
    /**
     * Position 163, a second battle session kept apart from pkBattleSession at 188; hostScore and
     * guestScore read only the one at 188.
     */
    @JvmField val watchingPkBattleSession: PkBattleSessionState? = v[163] as PkBattleSessionState?
    @JvmField val watchingPkGuestUid: String = v[164] as String
    @JvmField val watchingPkGuestDisplayName: String = v[165] as String
    /**
     * Position 166; getFollowerCount returns it.
     */
    @JvmField val followerCount: Int = v[166] as Int
    @JvmField val storyPosts: List<String> = v[167] as List<String>
    @JvmField val streamError: String? = v[168] as String?
    @JvmField val streamViewers: List<UserProfile> = v[169] as List<UserProfile>
    /**
     * Position 170, an empty list by default.
     */
    @JvmField val streamTopGifters: List<UserProfile> = v[170] as List<UserProfile>
    @JvmField val streamSummary: String? = v[171] as String?
    @JvmField val showLiveEndedInterstitial: Boolean = v[172] as Boolean
    @JvmField val showHostPkEndedInterstitial: Boolean = v[173] as Boolean
    /**
     * Position 174. Its default is one AudioPartyStreamState built once for DEFAULTS, and every
     * default state starts with that same instance.
     */
    @JvmField val audioPartyStream: AudioPartyStreamState = v[174] as AudioPartyStreamState
    /**
     * Positions 175 to 177 all default to 10, and the member copy sets each by its own name.
     */
    @JvmField val audioPartySeatCount: Int = v[175] as Int
    @JvmField val liveAudioSeatCount: Int = v[176] as Int
    @JvmField val audioPartyGuestSlots: Int = v[177] as Int
    @JvmField val audioPartyError: String? = v[178] as String?
    @JvmField val isAudioPartySeated: Boolean = v[179] as Boolean
    /**
     * Position 180. The member copy writes it last from the isAudioPartyLive parameter, which
     * defaults to the current value.
     */
    @JvmField val isAudioPartyLive: Boolean = v[180] as Boolean
    @JvmField val isLiveAudioStream: Boolean = v[181] as Boolean
    /**
     * Position 182, starting at 0.
     */
    @JvmField val audioPartyOrganizerLastSyncAtMs: Long = v[182] as Long
    @JvmField val isJoiningRoom: Boolean = v[183] as Boolean
    /**
     * Position 184, which has no copy parameter or positional entry.
     */
    @JvmField val observeExtras: Boolean = v[184] as Boolean
    /**
     * Position 185; selfIsHost mirrors it.
     */
    @JvmField val isRoomHost: Boolean = v[185] as Boolean
    @JvmField val roomHostId: String? = v[186] as String?
    @JvmField val isInPkRoom: Boolean = v[187] as Boolean
    /**
     * Position 188. activeCallSession and getPkBattleSession return it, and hostScore and
     * guestScore are read from it.
     */
    @JvmField val pkBattleSession: PkBattleSessionState? = v[188] as PkBattleSessionState?
    @JvmField val pkRoomId: String? = v[189] as String?
    @JvmField val pkChannelId: String? = v[190] as String?
    @JvmField val pkHomeRoomId: String? = v[191] as String?
    @JvmField val pkOriginalRoomId: String? = v[192] as String?
    @JvmField val pkHostUserId: String? = v[193] as String?
    @JvmField val pkHost: UserProfile? = v[194] as UserProfile?
    @JvmField val pkGuest: UserProfile? = v[195] as UserProfile?
    @JvmField val pkOpponent: UserProfile? = v[196] as UserProfile?
    @JvmField val isPkHost: Boolean = v[197] as Boolean
    /**
     * Position 198. The positional copy writes it from argument 63 when mask bit 79 is clear.
     */
    @JvmField val isPkSearching: Boolean = v[198] as Boolean
    /**
     * Position 199, positional argument 68 under mask bit 84.
     */
    @JvmField val isPkUnavailable: Boolean = v[199] as Boolean
    @JvmField val isPkReady: Boolean = v[200] as Boolean
    /**
     * Position 201; the method isPkBattleActive() returns the same value. Positionally it is
     * argument 78 under mask bit 95.
     */
    @JvmField val isPkBattleActive: Boolean = v[201] as Boolean
    /**
     * Position 202. The member copy has no parameter for it; the positional copy writes it from
     * argument 70 when mask bit 86 is clear.
     */
    @JvmField val isPkRematchInProgress: Boolean = v[202] as Boolean
    /**
     * Position 203, which has no copy parameter or positional entry.
     */
    @JvmField val pkRematchAvailable: Boolean = v[203] as Boolean
    @JvmField val pkRematchPending: Boolean = v[204] as Boolean
    /**
     * Position 205; pkLaunchToken mirrors it, and getPendingActionCode returns it.
     */
    @JvmField val pkSessionCounter: Int = v[205] as Int
    /**
     * Position 206, positional argument 66 under mask bit 82.
     */
    @JvmField val pkCountdownSeconds: Int = v[206] as Int
    /**
     * Position 207, positional argument 77 under mask bit 93.
     */
    @JvmField val pkTimeLeftSeconds: Int = v[207] as Int
    /**
     * Position 208, positional argument 71 under mask bit 87.
     */
    @JvmField val pkError: String? = v[208] as String?
    @JvmField val pkStatusMessage: String? = v[209] as String?
    @JvmField val pkMatchDialogTitle: String? = v[210] as String?
    @JvmField val pkMatchMessage: String? = v[211] as String?
    @JvmField val showPkMatchDialog: Boolean = v[212] as Boolean
    /**
     * Position 213; pkInviteVisible mirrors it.
     */
    @JvmField val showPkInvite: Boolean = v[213] as Boolean
    @JvmField val showPkPermissionDialog: Boolean = v[214] as Boolean
    /**
     * Position 215, which the member copy sets; pendingPkRoomId at 217 has no copy parameter.
     */
    @JvmField val pkPermissionMessage: String? = v[215] as String?
    @JvmField val pkQueueEntryId: String? = v[216] as String?
    @JvmField val pendingPkRoomId: String? = v[217] as String?
    @JvmField val pendingPkInvite: String? = v[218] as String?
    @JvmField val outgoingPkInviteToUserId: String? = v[219] as String?
    @JvmField val incomingPkInviteFromUserId: String? = v[220] as String?
    @JvmField val incomingPkInvitePartner: UserProfile? = v[221] as UserProfile?
    @JvmField val joinedPkSessionId: String? = v[222] as String?
    @JvmField val pkMuteRemoteAudioForBroadcast: Boolean = v[223] as Boolean
    @JvmField val pkRemoteAudioUnmuteAtMs: Long = v[224] as Long
    @JvmField val pkOverlayRemoteAudioPublishedForBattle: Boolean = v[225] as Boolean
    @JvmField val pkRemoteWebRtcTeardownNonce: Int = v[226] as Int
    @JvmField val hostWebRtcPauseForPkNonce: Int = v[227] as Int
    @JvmField val hostWebRtcResumeAfterPkNonce: Int = v[228] as Int
    @JvmField val returnAfterPk: Boolean = v[229] as Boolean
    @JvmField val pkAudienceVotes: List<String> = v[230] as List<String>
    @JvmField val pkHostViewerCount: Int = v[231] as Int
    @JvmField val pkGuestViewerCount: Int = v[232] as Int
    /**
     * Position 233; getTopViewers returns it, and getGuestViewers returns the guest list at 234.
     */
    @JvmField val pkHostViewerUserIds: List<String> = v[233] as List<String>
    @JvmField val pkGuestViewerUserIds: List<String> = v[234] as List<String>
    /**
     * Position 235, null by default.
     */
    @JvmField val activeBattle: Battle? = v[235] as Battle?
    @JvmField val isBattleActionInProgress: Boolean = v[236] as Boolean
    /**
     * Position 237, whose default is -1 rather than 0, so 0 is a valid index here.
     */
    @JvmField val voteActionIndex: Int = v[237] as Int
    /**
     * Position 238, null by default.
     */
    @JvmField val pendingBattleAction: String? = v[238] as String?
    @JvmField val isSwappingBattleMode: Boolean = v[239] as Boolean
    @JvmField val laughingEmoteTriggerTime: Long = v[240] as Long
    /**
     * Position 241, an empty list by default.
     */
    @JvmField val diamondResellers: List<DiamondRechargeReseller> = v[241] as List<DiamondRechargeReseller>
    /**
     * Position 242, which the member copy writes in its later block.
     */
    @JvmField val showOutOfCoinsUI: Boolean = v[242] as Boolean
    @JvmField val isFilterActive: Boolean = v[243] as Boolean
    /**
     * Position 244; openProfileSheetForUserId mirrors it.
     */
    @JvmField val openProfileSheetUserId: String? = v[244] as String?
    @JvmField val openProfileSheetHintProfile: UserProfile? = v[245] as UserProfile?
    @JvmField val localUserIdField: String? = v[246] as String?
    @JvmField val actionDialogVisible: Boolean = v[247] as Boolean
    /**
     * Position 248, whose default is true; it has no copy parameter or positional entry.
     */
    @JvmField val actionEnabled: Boolean = v[248] as Boolean
    @JvmField val deferIncomingCall: Boolean = v[249] as Boolean
    @JvmField val immersiveMode: Boolean = v[250] as Boolean
    /**
     * Position 251, an Int starting at 0 that the member copy sets.
     */
    @JvmField val screenMode: Int = v[251] as Int
    /**
     * Position 252. Only the positional copy writes it, from argument 30 when mask bit 39 is
     * clear.
     */
    @JvmField val kickedFromLiveAt: Long = v[252] as Long
    /**
     * Positions 253 and 254 have no copy parameter or positional entry.
     */
    @JvmField val pendingCount: Int = v[253] as Int
    @JvmField val pendingLikedMessageUserId: String? = v[254] as String?
    @JvmField val pendingMessage: String? = v[255] as String?
    @JvmField val pendingMessageEnabled: Boolean = v[256] as Boolean
    /**
     * Positions 257 and 258 are nullable Longs starting at null rather than 0.
     */
    @JvmField val pendingNotificationAt: Long? = v[257] as Long?
    @JvmField val scheduledEventAt: Long? = v[258] as Long?
    @JvmField val permissionsRequested: Boolean = v[259] as Boolean
    @JvmField val singlePermissionMode: Boolean = v[260] as Boolean
    /**
     * Position 261; callStatusText mirrors it.
     */
    @JvmField val statusText: String? = v[261] as String?
    @JvmField val suggestions: List<UserProfile> = v[262] as List<UserProfile>
    /**
     * Position 263, an empty map by default.
     */
    @JvmField val unreadCountsByUserId: Map<String, Int> = v[263] as Map<String, Int>
    /**
     * Position 264, whose default is 1.
     */
    @JvmField val selectedTeam: Int = v[264] as Int
    /**
     * Position 265; the method isGiftPanelOpen() returns the same value. The member copy writes it
     * in its later block.
     */
    @JvmField val isGiftPanelOpen: Boolean = v[265] as Boolean
    /** When a live-discover refresh was asked for, while it runs (null: none pending). */
    @JvmField val pendingLiveDiscoverRefresh: Long? = v[266] as Long?
    /** The messages of the chat session opened with sessionSelectedUserId. */
    @JvmField val sessionMessages: List<Message> = v[267] as List<Message>
    /** The ids the signed-in user has blocked, as loaded with the chat session. */
    @JvmField val sessionBlockedUserIds: List<String> = v[268] as List<String>
    /** The user whose chat session was loaded last. */
    @JvmField val sessionSelectedUserId: String? = v[269] as String?
    /** Profiles of direct-message partners not among the cards, by user id. */
    @JvmField val dmThreadProfiles: Map<String, UserProfile> = v[270] as Map<String, UserProfile>

    // Read-only names some screens use for the values above.
    @JvmField val availableGifts = gifts
    /**
     * These mirrors are plain fields computed once in the constructor from values already read, so
     * a copy rebuilds them from its own array. They are not part of values(), so equals and
     * hashCode skip them, and each follows from the stored values anyway.
     */
    @JvmField val liveHost = liveHostProfile
    @JvmField val activeCallSession = pkBattleSession
    @JvmField val isHostingLive = isLive
    @JvmField val loggedIn = isLoggedIn
    /**
     * Example: needsProfileSetup false gives profileComplete true.
     */
    @JvmField val profileComplete = !needsProfileSetup
    @JvmField val openProfileSheetForUserId = openProfileSheetUserId
    @JvmField val audioOnly = isLiveAudioOnly
    /**
     * backendSessionId and profileId both hold the current user's id, or null when there is no
     * current user.
     */
    @JvmField val backendSessionId = currentUser?.id
    @JvmField val profileId = currentUser?.id
    @JvmField val guestMode = isGuest
    @JvmField val guestSession = isGuest
    @JvmField val isBusy = isLoading
    @JvmField val items = profiles
    @JvmField val users = profiles
    @JvmField val messagesByUserId = messages
    @JvmField val pkIsStreamer = isPkHost
    /**
     * The same counter as pkSessionCounter, not the call launch token at position 89.
     */
    @JvmField val pkLaunchToken = pkSessionCounter
    @JvmField val profile = currentUser
    @JvmField val currentUserProfile = currentUser
    @JvmField val viewerCount = liveViewerCount
    @JvmField val bootstrapped = isAuthBootstrapComplete
    // Only a call coming in rings on screen; the caller's own outgoing call does not.
    @JvmField val callRinging = callState == CallState.RINGING && !isOutgoingCallPending
    @JvmField val selfIsHost = isRoomHost
    @JvmField val pkInviteVisible = showPkInvite
    /**
     * The same HookProfile as incomingCall, which is why the member copy compares the
     * incomingInvite alias with this value.
     */
    @JvmField val incomingInvite: HookProfile? = incomingCall
    @JvmField val verificationChecked: Boolean = isAuthBootstrapComplete
    /**
     * The same flag as isCallEnded, under the name the member copy's alias uses.
     */
    @JvmField val showPostPrivateCallPrompt: Boolean = isCallEnded
    /**
     * Example: a launch token of 0 gives null, and a token of 7 gives 7. The private-call launch
     * returns at once while this is null.
     */
    @JvmField val pendingCallRequestCode: Int? = pendingCallLaunchToken.takeIf { it != 0 }
    @JvmField val liveSession: String? = activeLiveSessionId
    /**
     * Without a battle session, hostScore and guestScore are both 0; otherwise each is the beans
     * earned converted with toInt.
     */
    @JvmField val hostScore: Int = pkBattleSession?.hostBeansEarned?.toInt() ?: 0
    @JvmField val guestScore: Int = pkBattleSession?.guestBeansEarned?.toInt() ?: 0
    /**
     * The same string as statusText, not derived from callStatus.
     */
    @JvmField val callStatusText: String? = statusText

    /**
     * These getters return the stored fields or mirrors above for callers that use method syntax;
     * none of them builds a copy.
     */
    fun getCallPeer() = activeCallPartner
    fun getCoinBalance() = coinBalance
    fun getCurrentUser() = currentUser
    fun getProfiles() = profiles
    fun getSnackbarMessage() = snackbarMessage
    fun isSignedIn() = isLoggedIn
    fun getPendingCallId() = pendingCallId
    fun getPkBattleSession() = pkBattleSession
    fun isPkBattleActive() = isPkBattleActive
    fun getFollowerCount() = followerCount
    fun getActiveRoomId() = currentRoomId
    fun getHostProfile() = liveHostProfile
    fun isBootstrapping() = isInitializing
    fun getActiveGift() = playingGift
    fun getBlockingMessage() = alertMessage
    fun getComments() = liveCommentMessages
    fun getGiftEvents() = liveGiftOverlayEvents
    fun getTopViewers() = pkHostViewerUserIds
    fun getGuestViewers() = pkGuestViewerUserIds
    fun getKnownUsers() = profiles
    /**
     * True only for callStatus CONNECTED; every other status gives false.
     */
    fun isCallConnected() = callStatus == CallStatus.CONNECTED
    /**
     * False when there is no call partner or no current user; otherwise it checks whether the
     * partner's id is in the current user's followingIds.
     */
    fun isFollowing() = activeCallPartner?.let { peer -> currentUser?.followingIds?.contains(peer.id) } ?: false
    /**
     * True while hosting (isLive) or watching (isWatchingLive).
     */
    fun isInLiveRoom() = isLive || isWatchingLive
    fun isLiveActive() = isLive
    /**
     * Reads isVideoCallActive; nothing here keeps a separate pending-video flag.
     */
    fun isPendingVideoCall() = isVideoCallActive
    fun isVideoEnabled() = isCameraOn
    fun isGiftPanelOpen() = isGiftPanelOpen
    /**
     * Returns pkSessionCounter through pkLaunchToken, so 0 comes back as 0, unlike
     * pendingCallRequestCode, which turns 0 into null.
     */
    fun getPendingActionCode(): Int? = pkLaunchToken
    /**
     * Bundles reconnectAttempts, remoteVideoEnabled and remoteAudioEnabled in that order, building
     * a new CallStats on each call.
     */
    fun getCallStats() = CallStats(reconnectAttempts, remoteVideoEnabled, remoteAudioEnabled)
    fun getPendingRequests() = liveSignals

    /** A user's display name from the profiles the state holds, or "User". */
    fun resolveDisplayName(userId: String): String =
        (listOfNotNull(currentUser, watchingLivePartner, activeCallPartner, chatPartnerProfile) + profiles + liveUsers)
            .firstOrNull { it.id == userId }?.name?.trim()?.takeIf { it.isNotEmpty() } ?: "User"

    /** The gift history with a gift just sent to [receiverUserId] added first. */
    fun appendSentGift(receiverUserId: String, gift: Gift, quantity: Int, unitPriceCoins: Int): List<SentGiftHistoryEntry> =
        listOf(
            SentGiftHistoryEntry(
                giftId = gift.id,
                giftName = gift.name,
                quantity = quantity,
                coinsSpent = unitPriceCoins,
                timestampMs = System.currentTimeMillis(),
            ),
        ) + recentReceivedGifts

    /**
     * Builds a new array of the fields in position order 0 to 270. Each copy writes into its own
     * array and leaves this state untouched. Every copy, equals, hashCode and toString starts from
     * it, so an entry out of place here moves a value to another field without any error.
     */
    private fun values(): Array<Any?> = arrayOf(
        currentUser,
        profiles,
        filteredProfiles,
        discoverProfiles,
        nearbyProfiles,
        searchResults,
        searchResult,
        visitorProfiles,
        cachedLikerProfiles,
        profileCache,
        followedProfiles,
        followerProfiles,
        likedMeProfiles,
        likedProfiles,
        likedProfileIds,
        liveUsers,
        selectedProfile,
        chatPartnerProfile,
        selectedMessagePartnerId,
        messages,
        messageText,
        pendingImageUploads,
        gifts,
        playingGift,
        giftSoundNonce,
        selectedGiftForAnimation,
        lastGiftSent,
        giftToast,
        giftNotifications,
        recentReceivedGifts,
        profileDetailGiftHistoryReceiverId,
        profileDetailReceivedGifts,
        profileDetailSentGifts,
        isGiftTransactionProcessing,
        coinBalance,
        gems,
        beans,
        rewardPoints,
        earnings,
        isLoading,
        isLoadingProfile,
        isInitializing,
        isLoggedIn,
        isGuest,
        isAuthBootstrapComplete,
        needsProfileSetup,
        isOtpSent,
        registrationGender,
        genderInput,
        preferredGender,
        selectedLanguage,
        selectedTab,
        liveDiscoverSurface,
        liveDiscoverLiveFilter,
        toggleValue,
        errorMessage,
        successMessage,
        loginError,
        alertMessage,
        noticeMessage,
        snackbarMessage,
        userMessage,
        loadingMessage,
        lastError,
        callState,
        callStatus,
        connectionState,
        callErrorMessage,
        callAttemptId,
        incomingCall,
        hookProfile,
        isIncomingCall,
        isCurrentlyInCall,
        isVideoCallActive,
        isAudioCallActive,
        isWebRtcCall,
        webRtcCallIsStreamer,
        isFreeTeaserCall,
        isCallEnded,
        isCallMinimized,
        isCallScreenVisible,
        isMatching,
        activeCallPartner,
        activeCallId,
        activeCallerId,
        pendingCallId,
        pendingCallRoomId,
        pendingCallAutoStart,
        pendingCallNavigate,
        pendingCallLaunchToken,
        isOutgoingCallPending,
        outgoingCallTarget,
        outgoingCallChannelId,
        outgoingCallerId,
        callSuspendUntilElapsedMs,
        registrationError,
        remoteVideoEnabled,
        remoteAudioEnabled,
        remoteUid,
        agoraUid,
        isCameraOn,
        isMicMuted,
        webRtcSessionRoomId,
        webRtcMessages,
        webRtcBlockRemoteMountUntilMs,
        skipWebRtcRemoteGraceOnce,
        reconnectAttempts,
        isLive,
        isLiveAudioOnly,
        isLiveStarting,
        isLiveEnded,
        canGoLive,
        liveConnectionState,
        currentRoomId,
        liveRoomId,
        liveStreamId,
        liveRoomHostId,
        liveTitle,
        roomTitle,
        roomMessage,
        liveStatusMessage,
        liveStartedAtMs,
        streamStartedAtMillis,
        liveViewerCount,
        liveStreamViewerCount,
        liveStreamViewerNames,
        liveEndedLikes,
        liveChatMessages,
        liveCommentMessages,
        liveGiftOverlayEvents,
        liveSignals,
        liveParticipants,
        currentLiveCoHosts,
        liveSessionGeneration,
        liveWatchSessionNonce,
        liveHostProfile,
        liveHostId,
        liveGuestUserId,
        liveGuestName,
        liveHostPrivateCallCount,
        liveHostBusyStreamId,
        isLiveHostPrivateCall,
        isHostPrivateCallBusy,
        hostBusyLiveRoomId,
        hostPausedLiveStreamForCall,
        resumeSoloLiveAfterCall,
        soloLiveSuspendedForPrivateCall,
        soloLiveMediaHandoffNotBeforeElapsedMs,
        liveFaceTrackedFrameCount,
        liveFaceTrackingActive,
        activeLiveSessionId,
        activeLiveJoinedParticipants,
        pendingLiveSessionId,
        incomingLiveInviteFromUserId,
        incomingLiveInviteSessionId,
        isWatchingLive,
        watchingLivePartner,
        isWatchingLiveRemoteAudioOnly,
        isWatchingLiveLocalCameraOn,
        watchingLiveAgoraChannel,
        watchingLiveAgoraUid,
        watchedStreamEnded,
        watchingPkActive,
        watchingPkBattleSession,
        watchingPkGuestUid,
        watchingPkGuestDisplayName,
        followerCount,
        storyPosts,
        streamError,
        streamViewers,
        streamTopGifters,
        streamSummary,
        showLiveEndedInterstitial,
        showHostPkEndedInterstitial,
        audioPartyStream,
        audioPartySeatCount,
        liveAudioSeatCount,
        audioPartyGuestSlots,
        audioPartyError,
        isAudioPartySeated,
        isAudioPartyLive,
        isLiveAudioStream,
        audioPartyOrganizerLastSyncAtMs,
        isJoiningRoom,
        observeExtras,
        isRoomHost,
        roomHostId,
        isInPkRoom,
        pkBattleSession,
        pkRoomId,
        pkChannelId,
        pkHomeRoomId,
        pkOriginalRoomId,
        pkHostUserId,
        pkHost,
        pkGuest,
        pkOpponent,
        isPkHost,
        isPkSearching,
        isPkUnavailable,
        isPkReady,
        isPkBattleActive,
        isPkRematchInProgress,
        pkRematchAvailable,
        pkRematchPending,
        pkSessionCounter,
        pkCountdownSeconds,
        pkTimeLeftSeconds,
        pkError,
        pkStatusMessage,
        pkMatchDialogTitle,
        pkMatchMessage,
        showPkMatchDialog,
        showPkInvite,
        showPkPermissionDialog,
        pkPermissionMessage,
        pkQueueEntryId,
        pendingPkRoomId,
        pendingPkInvite,
        outgoingPkInviteToUserId,
        incomingPkInviteFromUserId,
        incomingPkInvitePartner,
        joinedPkSessionId,
        pkMuteRemoteAudioForBroadcast,
        pkRemoteAudioUnmuteAtMs,
        pkOverlayRemoteAudioPublishedForBattle,
        pkRemoteWebRtcTeardownNonce,
        hostWebRtcPauseForPkNonce,
        hostWebRtcResumeAfterPkNonce,
        returnAfterPk,
        pkAudienceVotes,
        pkHostViewerCount,
        pkGuestViewerCount,
        pkHostViewerUserIds,
        pkGuestViewerUserIds,
        activeBattle,
        isBattleActionInProgress,
        voteActionIndex,
        pendingBattleAction,
        isSwappingBattleMode,
        laughingEmoteTriggerTime,
        diamondResellers,
        showOutOfCoinsUI,
        isFilterActive,
        openProfileSheetUserId,
        openProfileSheetHintProfile,
        localUserIdField,
        actionDialogVisible,
        actionEnabled,
        deferIncomingCall,
        immersiveMode,
        screenMode,
        kickedFromLiveAt,
        pendingCount,
        pendingLikedMessageUserId,
        pendingMessage,
        pendingMessageEnabled,
        pendingNotificationAt,
        scheduledEventAt,
        permissionsRequested,
        singlePermissionMode,
        statusText,
        suggestions,
        unreadCountsByUserId,
        selectedTeam,
        isGiftPanelOpen,
        pendingLiveDiscoverRefresh,
        sessionMessages,
        sessionBlockedUserIds,
        sessionSelectedUserId,
        dmThreadProfiles,
    )

    /**
     * Each parameter defaults to this state's value, so the result differs only where the caller
     * names a value. When every named argument exists here, Kotlin picks this member over the
     * extension copy. The alias parameters at the end override their main value only when they
     * differ from this state's current value.
     */
    fun copy(
        currentUser: UserProfile? = this.currentUser,
        profiles: List<UserProfile> = this.profiles,
        filteredProfiles: List<UserProfile> = this.filteredProfiles,
        discoverProfiles: List<UserProfile> = this.discoverProfiles,
        nearbyProfiles: List<UserProfile> = this.nearbyProfiles,
        profileCache: Map<String, UserProfile> = this.profileCache,
        followedProfiles: List<UserProfile> = this.followedProfiles,
        followerProfiles: List<UserProfile> = this.followerProfiles,
        likedMeProfiles: List<UserProfile> = this.likedMeProfiles,
        likedProfileIds: List<String> = this.likedProfileIds,
        liveUsers: List<UserProfile> = this.liveUsers,
        selectedProfile: UserProfile? = this.selectedProfile,
        chatPartnerProfile: UserProfile? = this.chatPartnerProfile,
        selectedMessagePartnerId: String? = this.selectedMessagePartnerId,
        messages: Map<String, List<Message>> = this.messages,
        messageText: String = this.messageText,
        pendingImageUploads: Map<String, Int> = this.pendingImageUploads,
        gifts: List<Gift> = this.gifts,
        playingGift: Gift? = this.playingGift,
        giftSoundNonce: Long = this.giftSoundNonce,
        selectedGiftForAnimation: Gift? = this.selectedGiftForAnimation,
        lastGiftSent: Gift? = this.lastGiftSent,
        giftToast: String? = this.giftToast,
        giftNotifications: List<LiveStreamChatMessage> = this.giftNotifications,
        recentReceivedGifts: List<SentGiftHistoryEntry> = this.recentReceivedGifts,
        profileDetailGiftHistoryReceiverId: String? = this.profileDetailGiftHistoryReceiverId,
        profileDetailReceivedGifts: List<SentGiftHistoryEntry> = this.profileDetailReceivedGifts,
        isGiftTransactionProcessing: Boolean = this.isGiftTransactionProcessing,
        coinBalance: Int = this.coinBalance,
        gems: Int = this.gems,
        beans: Int = this.beans,
        rewardPoints: Int = this.rewardPoints,
        isLoading: Boolean = this.isLoading,
        isLoadingProfile: Boolean = this.isLoadingProfile,
        isInitializing: Boolean = this.isInitializing,
        isLoggedIn: Boolean = this.isLoggedIn,
        isGuest: Boolean = this.isGuest,
        isAuthBootstrapComplete: Boolean = this.isAuthBootstrapComplete,
        needsProfileSetup: Boolean = this.needsProfileSetup,
        genderInput: String = this.genderInput,
        preferredGender: String? = this.preferredGender,
        selectedLanguage: AppLanguage = this.selectedLanguage,
        errorMessage: String? = this.errorMessage,
        successMessage: String? = this.successMessage,
        loginError: String? = this.loginError,
        alertMessage: String? = this.alertMessage,
        snackbarMessage: String? = this.snackbarMessage,
        userMessage: String? = this.userMessage,
        loadingMessage: String? = this.loadingMessage,
        lastError: String? = this.lastError,
        callState: CallState = this.callState,
        callStatus: CallStatus = this.callStatus,
        connectionState: ConnectionState = this.connectionState,
        callErrorMessage: String? = this.callErrorMessage,
        incomingCall: HookProfile? = this.incomingCall,
        hookProfile: HookProfile? = this.hookProfile,
        isIncomingCall: Boolean = this.isIncomingCall,
        isCurrentlyInCall: Boolean = this.isCurrentlyInCall,
        isVideoCallActive: Boolean = this.isVideoCallActive,
        isAudioCallActive: Boolean = this.isAudioCallActive,
        isCallEnded: Boolean = this.isCallEnded,
        isCallMinimized: Boolean = this.isCallMinimized,
        isMatching: Boolean = this.isMatching,
        activeCallPartner: UserProfile? = this.activeCallPartner,
        activeCallId: String? = this.activeCallId,
        pendingCallRoomId: String? = this.pendingCallRoomId,
        pendingCallAutoStart: Boolean = this.pendingCallAutoStart,
        pendingCallNavigate: Boolean = this.pendingCallNavigate,
        pendingCallLaunchToken: Int = this.pendingCallLaunchToken,
        isOutgoingCallPending: Boolean = this.isOutgoingCallPending,
        outgoingCallTarget: UserProfile? = this.outgoingCallTarget,
        outgoingCallChannelId: String? = this.outgoingCallChannelId,
        outgoingCallerId: String? = this.outgoingCallerId,
        registrationError: String? = this.registrationError,
        remoteVideoEnabled: Boolean = this.remoteVideoEnabled,
        remoteAudioEnabled: Boolean = this.remoteAudioEnabled,
        remoteUid: Int = this.remoteUid,
        agoraUid: Int = this.agoraUid,
        isCameraOn: Boolean = this.isCameraOn,
        isMicMuted: Boolean = this.isMicMuted,
        webRtcSessionRoomId: String? = this.webRtcSessionRoomId,
        webRtcMessages: List<Map<String, Any?>> = this.webRtcMessages,
        webRtcBlockRemoteMountUntilMs: Long = this.webRtcBlockRemoteMountUntilMs,
        skipWebRtcRemoteGraceOnce: Boolean = this.skipWebRtcRemoteGraceOnce,
        isLive: Boolean = this.isLive,
        isLiveAudioOnly: Boolean = this.isLiveAudioOnly,
        isLiveStarting: Boolean = this.isLiveStarting,
        canGoLive: Boolean = this.canGoLive,
        liveConnectionState: LiveConnectionState = this.liveConnectionState,
        currentRoomId: String? = this.currentRoomId,
        liveRoomId: String? = this.liveRoomId,
        liveStreamId: String? = this.liveStreamId,
        liveTitle: String = this.liveTitle,
        roomMessage: String = this.roomMessage,
        liveStatusMessage: String? = this.liveStatusMessage,
        liveStartedAtMs: Long = this.liveStartedAtMs,
        streamStartedAtMillis: Long = this.streamStartedAtMillis,
        liveViewerCount: Int = this.liveViewerCount,
        liveStreamViewerCount: Int = this.liveStreamViewerCount,
        liveStreamViewerNames: List<String> = this.liveStreamViewerNames,
        liveEndedLikes: Int = this.liveEndedLikes,
        liveChatMessages: List<LiveStreamChatMessage> = this.liveChatMessages,
        liveCommentMessages: List<LiveStreamChatMessage> = this.liveCommentMessages,
        liveGiftOverlayEvents: List<LiveStreamChatMessage> = this.liveGiftOverlayEvents,
        liveSignals: List<Map<String, Any?>> = this.liveSignals,
        liveParticipants: List<UserProfile> = this.liveParticipants,
        currentLiveCoHosts: List<String> = this.currentLiveCoHosts,
        liveWatchSessionNonce: Int = this.liveWatchSessionNonce,
        liveHostProfile: UserProfile? = this.liveHostProfile,
        isHostPrivateCallBusy: Boolean = this.isHostPrivateCallBusy,
        hostBusyLiveRoomId: String? = this.hostBusyLiveRoomId,
        hostPausedLiveStreamForCall: Boolean = this.hostPausedLiveStreamForCall,
        liveFaceTrackedFrameCount: Int = this.liveFaceTrackedFrameCount,
        liveFaceTrackingActive: Boolean = this.liveFaceTrackingActive,
        activeLiveSessionId: String? = this.activeLiveSessionId,
        activeLiveJoinedParticipants: Int = this.activeLiveJoinedParticipants,
        pendingLiveSessionId: String? = this.pendingLiveSessionId,
        incomingLiveInviteFromUserId: String? = this.incomingLiveInviteFromUserId,
        incomingLiveInviteSessionId: String? = this.incomingLiveInviteSessionId,
        isWatchingLive: Boolean = this.isWatchingLive,
        watchingLivePartner: UserProfile? = this.watchingLivePartner,
        isWatchingLiveRemoteAudioOnly: Boolean = this.isWatchingLiveRemoteAudioOnly,
        isWatchingLiveLocalCameraOn: Boolean = this.isWatchingLiveLocalCameraOn,
        watchingLiveAgoraChannel: String = this.watchingLiveAgoraChannel,
        watchingLiveAgoraUid: String = this.watchingLiveAgoraUid,
        watchedStreamEnded: Boolean = this.watchedStreamEnded,
        watchingPkActive: Boolean = this.watchingPkActive,
        watchingPkBattleSession: PkBattleSessionState? = this.watchingPkBattleSession,
        watchingPkGuestUid: String = this.watchingPkGuestUid,
        watchingPkGuestDisplayName: String = this.watchingPkGuestDisplayName,
        followerCount: Int = this.followerCount,
        storyPosts: List<String> = this.storyPosts,
        streamError: String? = this.streamError,
        streamViewers: List<UserProfile> = this.streamViewers,
        streamTopGifters: List<UserProfile> = this.streamTopGifters,
        streamSummary: String? = this.streamSummary,
        showLiveEndedInterstitial: Boolean = this.showLiveEndedInterstitial,
        showHostPkEndedInterstitial: Boolean = this.showHostPkEndedInterstitial,
        audioPartyStream: AudioPartyStreamState = this.audioPartyStream,
        audioPartySeatCount: Int = this.audioPartySeatCount,
        liveAudioSeatCount: Int = this.liveAudioSeatCount,
        audioPartyGuestSlots: Int = this.audioPartyGuestSlots,
        audioPartyError: String? = this.audioPartyError,
        isAudioPartySeated: Boolean = this.isAudioPartySeated,
        isLiveAudioStream: Boolean = this.isLiveAudioStream,
        audioPartyOrganizerLastSyncAtMs: Long = this.audioPartyOrganizerLastSyncAtMs,
        isJoiningRoom: Boolean = this.isJoiningRoom,
        isRoomHost: Boolean = this.isRoomHost,
        roomHostId: String? = this.roomHostId,
        isInPkRoom: Boolean = this.isInPkRoom,
        pkBattleSession: PkBattleSessionState? = this.pkBattleSession,
        pkRoomId: String? = this.pkRoomId,
        pkHomeRoomId: String? = this.pkHomeRoomId,
        pkOriginalRoomId: String? = this.pkOriginalRoomId,
        pkOpponent: UserProfile? = this.pkOpponent,
        isPkHost: Boolean = this.isPkHost,
        isPkSearching: Boolean = this.isPkSearching,
        isPkUnavailable: Boolean = this.isPkUnavailable,
        isPkReady: Boolean = this.isPkReady,
        isPkBattleActive: Boolean = this.isPkBattleActive,
        pkRematchPending: Boolean = this.pkRematchPending,
        pkSessionCounter: Int = this.pkSessionCounter,
        pkCountdownSeconds: Int = this.pkCountdownSeconds,
        pkTimeLeftSeconds: Int = this.pkTimeLeftSeconds,
        pkError: String? = this.pkError,
        pkStatusMessage: String? = this.pkStatusMessage,
        pkMatchDialogTitle: String? = this.pkMatchDialogTitle,
        pkMatchMessage: String? = this.pkMatchMessage,
        showPkMatchDialog: Boolean = this.showPkMatchDialog,
        showPkInvite: Boolean = this.showPkInvite,
        showPkPermissionDialog: Boolean = this.showPkPermissionDialog,
        pkPermissionMessage: String? = this.pkPermissionMessage,
        pkQueueEntryId: String? = this.pkQueueEntryId,
        pendingPkInvite: String? = this.pendingPkInvite,
        outgoingPkInviteToUserId: String? = this.outgoingPkInviteToUserId,
        incomingPkInviteFromUserId: String? = this.incomingPkInviteFromUserId,
        incomingPkInvitePartner: UserProfile? = this.incomingPkInvitePartner,
        joinedPkSessionId: String? = this.joinedPkSessionId,
        pkMuteRemoteAudioForBroadcast: Boolean = this.pkMuteRemoteAudioForBroadcast,
        pkRemoteAudioUnmuteAtMs: Long = this.pkRemoteAudioUnmuteAtMs,
        pkOverlayRemoteAudioPublishedForBattle: Boolean = this.pkOverlayRemoteAudioPublishedForBattle,
        pkRemoteWebRtcTeardownNonce: Int = this.pkRemoteWebRtcTeardownNonce,
        hostWebRtcPauseForPkNonce: Int = this.hostWebRtcPauseForPkNonce,
        hostWebRtcResumeAfterPkNonce: Int = this.hostWebRtcResumeAfterPkNonce,
        returnAfterPk: Boolean = this.returnAfterPk,
        pkAudienceVotes: List<String> = this.pkAudienceVotes,
        pkHostViewerCount: Int = this.pkHostViewerCount,
        pkGuestViewerCount: Int = this.pkGuestViewerCount,
        pkHostViewerUserIds: List<String> = this.pkHostViewerUserIds,
        pkGuestViewerUserIds: List<String> = this.pkGuestViewerUserIds,
        activeBattle: Battle? = this.activeBattle,
        isBattleActionInProgress: Boolean = this.isBattleActionInProgress,
        voteActionIndex: Int = this.voteActionIndex,
        pendingBattleAction: String? = this.pendingBattleAction,
        isSwappingBattleMode: Boolean = this.isSwappingBattleMode,
        laughingEmoteTriggerTime: Long = this.laughingEmoteTriggerTime,
        diamondResellers: List<DiamondRechargeReseller> = this.diamondResellers,
        openProfileSheetUserId: String? = this.openProfileSheetUserId,
        openProfileSheetHintProfile: UserProfile? = this.openProfileSheetHintProfile,
        screenMode: Int = this.screenMode,
        permissionsRequested: Boolean = this.permissionsRequested,
        isOtpSent: Boolean = this.isOtpSent,
        currentUserProfile: UserProfile? = this.currentUser,
        registrationGender: String = this.registrationGender,
        isGiftPanelOpen: Boolean = this.isGiftPanelOpen,
        liveHostId: String? = this.liveHostId,
        liveSessionGeneration: Int = this.liveSessionGeneration,
        reconnectAttempts: Int = this.reconnectAttempts,
        resumeSoloLiveAfterCall: Boolean = this.resumeSoloLiveAfterCall,
        roomTitle: String? = this.roomTitle,
        showOutOfCoinsUI: Boolean = this.showOutOfCoinsUI,
        isLiveEnded: Boolean = this.isLiveEnded,
        callSuspendUntilElapsedMs: Long = this.callSuspendUntilElapsedMs,
        // Other names the callers set some values under.
        incomingInvite: HookProfile? = this.incomingInvite,
        showPostPrivateCallPrompt: Boolean = this.showPostPrivateCallPrompt,
        isInCall: Boolean = this.isCurrentlyInCall,
        isBroadcasting: Boolean = this.isLive,
        isCameraOff: Boolean = !this.isCameraOn,
        liveComments: List<LiveStreamChatMessage> = this.liveCommentMessages,
        pendingCallRequest: Int? = this.pendingCallRequestCode,
        pendingRoomId: String? = this.pendingCallRoomId,
        isAudioPartyLive: Boolean = this.isAudioPartyLive,
    ): DatingUiState {
        // Starts from this state's full array, so positions with no parameter here, such as 5, 38
        // and 51, keep their current values.
        val v = values()
        // The main parameters go to their positions first; the conditional alias writes near the
        // end then overwrite some of them, so those checks must stay after these writes.
        v[0] = currentUser
        v[1] = profiles
        v[2] = filteredProfiles
        v[3] = discoverProfiles
        v[4] = nearbyProfiles
        v[9] = profileCache
        v[10] = followedProfiles
        v[11] = followerProfiles
        v[12] = likedMeProfiles
        v[14] = likedProfileIds
        v[15] = liveUsers
        v[16] = selectedProfile
        v[17] = chatPartnerProfile
        v[18] = selectedMessagePartnerId
        v[19] = messages
        v[20] = messageText
        v[21] = pendingImageUploads
        v[22] = gifts
        v[23] = playingGift
        v[24] = giftSoundNonce
        v[25] = selectedGiftForAnimation
        v[26] = lastGiftSent
        v[27] = giftToast
        v[28] = giftNotifications
        v[29] = recentReceivedGifts
        v[30] = profileDetailGiftHistoryReceiverId
        v[31] = profileDetailReceivedGifts
        v[33] = isGiftTransactionProcessing
        // The same position that the extension copy's coins parameter and the positional copy's
        // argument 16 write.
        v[34] = coinBalance
        v[35] = gems
        v[36] = beans
        v[37] = rewardPoints
        v[39] = isLoading
        v[40] = isLoadingProfile
        v[41] = isInitializing
        v[42] = isLoggedIn
        v[43] = isGuest
        v[44] = isAuthBootstrapComplete
        v[45] = needsProfileSetup
        v[48] = genderInput
        v[49] = preferredGender
        v[50] = selectedLanguage
        v[55] = errorMessage
        v[56] = successMessage
        v[57] = loginError
        v[58] = alertMessage
        v[60] = snackbarMessage
        v[61] = userMessage
        v[62] = loadingMessage
        v[63] = lastError
        v[64] = callState
        v[65] = callStatus
        v[66] = connectionState
        v[67] = callErrorMessage
        v[69] = incomingCall
        v[70] = hookProfile
        v[71] = isIncomingCall
        // Position 72 may be replaced again by the isInCall alias below.
        v[72] = isCurrentlyInCall
        v[73] = isVideoCallActive
        v[74] = isAudioCallActive
        v[78] = isCallEnded
        v[79] = isCallMinimized
        v[81] = isMatching
        v[82] = activeCallPartner
        v[83] = activeCallId
        // Position 86 may be replaced again by the pendingRoomId alias below.
        v[86] = pendingCallRoomId
        v[87] = pendingCallAutoStart
        v[88] = pendingCallNavigate
        // Position 89 may be replaced again by the pendingCallRequest alias below.
        v[89] = pendingCallLaunchToken
        v[90] = isOutgoingCallPending
        v[91] = outgoingCallTarget
        v[92] = outgoingCallChannelId
        v[93] = outgoingCallerId
        v[95] = registrationError
        v[96] = remoteVideoEnabled
        v[97] = remoteAudioEnabled
        v[98] = remoteUid
        v[99] = agoraUid
        // Position 100 may be replaced again by the isCameraOff alias below.
        v[100] = isCameraOn
        v[101] = isMicMuted
        v[102] = webRtcSessionRoomId
        v[103] = webRtcMessages
        v[104] = webRtcBlockRemoteMountUntilMs
        v[105] = skipWebRtcRemoteGraceOnce
        // Position 107 may be replaced again by the isBroadcasting alias below.
        v[107] = isLive
        v[108] = isLiveAudioOnly
        v[109] = isLiveStarting
        v[111] = canGoLive
        v[112] = liveConnectionState
        v[113] = currentRoomId
        v[114] = liveRoomId
        v[115] = liveStreamId
        v[117] = liveTitle
        v[119] = roomMessage
        v[120] = liveStatusMessage
        v[121] = liveStartedAtMs
        v[122] = streamStartedAtMillis
        v[123] = liveViewerCount
        v[124] = liveStreamViewerCount
        v[125] = liveStreamViewerNames
        v[126] = liveEndedLikes
        v[127] = liveChatMessages
        // Position 128 may be replaced again by the liveComments alias below.
        v[128] = liveCommentMessages
        v[129] = liveGiftOverlayEvents
        v[130] = liveSignals
        v[131] = liveParticipants
        v[132] = currentLiveCoHosts
        v[134] = liveWatchSessionNonce
        v[135] = liveHostProfile
        v[142] = isHostPrivateCallBusy
        v[143] = hostBusyLiveRoomId
        v[144] = hostPausedLiveStreamForCall
        v[148] = liveFaceTrackedFrameCount
        v[149] = liveFaceTrackingActive
        v[150] = activeLiveSessionId
        v[151] = activeLiveJoinedParticipants
        v[152] = pendingLiveSessionId
        v[153] = incomingLiveInviteFromUserId
        v[154] = incomingLiveInviteSessionId
        v[155] = isWatchingLive
        v[156] = watchingLivePartner
        v[157] = isWatchingLiveRemoteAudioOnly
        v[158] = isWatchingLiveLocalCameraOn
        v[159] = watchingLiveAgoraChannel
        v[160] = watchingLiveAgoraUid
        v[161] = watchedStreamEnded
        v[162] = watchingPkActive
        v[163] = watchingPkBattleSession
        v[164] = watchingPkGuestUid
        v[165] = watchingPkGuestDisplayName
        v[166] = followerCount
        v[167] = storyPosts
        v[168] = streamError
        v[169] = streamViewers
        v[170] = streamTopGifters
        v[171] = streamSummary
        v[172] = showLiveEndedInterstitial
        v[173] = showHostPkEndedInterstitial
        v[174] = audioPartyStream
        v[175] = audioPartySeatCount
        v[176] = liveAudioSeatCount
        v[177] = audioPartyGuestSlots
        v[178] = audioPartyError
        v[179] = isAudioPartySeated
        v[181] = isLiveAudioStream
        v[182] = audioPartyOrganizerLastSyncAtMs
        v[183] = isJoiningRoom
        v[185] = isRoomHost
        v[186] = roomHostId
        v[187] = isInPkRoom
        v[188] = pkBattleSession
        v[189] = pkRoomId
        v[191] = pkHomeRoomId
        v[192] = pkOriginalRoomId
        v[196] = pkOpponent
        v[197] = isPkHost
        v[198] = isPkSearching
        v[199] = isPkUnavailable
        v[200] = isPkReady
        v[201] = isPkBattleActive
        v[204] = pkRematchPending
        v[205] = pkSessionCounter
        v[206] = pkCountdownSeconds
        v[207] = pkTimeLeftSeconds
        v[208] = pkError
        v[209] = pkStatusMessage
        v[210] = pkMatchDialogTitle
        v[211] = pkMatchMessage
        v[212] = showPkMatchDialog
        v[213] = showPkInvite
        v[214] = showPkPermissionDialog
        v[215] = pkPermissionMessage
        v[216] = pkQueueEntryId
        v[218] = pendingPkInvite
        v[219] = outgoingPkInviteToUserId
        v[220] = incomingPkInviteFromUserId
        v[221] = incomingPkInvitePartner
        v[222] = joinedPkSessionId
        v[223] = pkMuteRemoteAudioForBroadcast
        v[224] = pkRemoteAudioUnmuteAtMs
        v[225] = pkOverlayRemoteAudioPublishedForBattle
        v[226] = pkRemoteWebRtcTeardownNonce
        v[227] = hostWebRtcPauseForPkNonce
        v[228] = hostWebRtcResumeAfterPkNonce
        v[229] = returnAfterPk
        v[230] = pkAudienceVotes
        v[231] = pkHostViewerCount
        v[232] = pkGuestViewerCount
        v[233] = pkHostViewerUserIds
        v[234] = pkGuestViewerUserIds
        v[235] = activeBattle
        v[236] = isBattleActionInProgress
        v[237] = voteActionIndex
        v[238] = pendingBattleAction
        v[239] = isSwappingBattleMode
        v[240] = laughingEmoteTriggerTime
        v[241] = diamondResellers
        v[244] = openProfileSheetUserId
        v[245] = openProfileSheetHintProfile
        v[251] = screenMode
        v[259] = permissionsRequested
        // From here the writes leave position order. Each of these positions has only this one
        // parameter, so their order matters only for the conditional alias lines.
        v[46] = isOtpSent
        // Example: the current user is A; copy(currentUser = B) stores B because
        // currentUserProfile still equals A. copy(currentUser = B, currentUserProfile = C) stores
        // C, since this line runs later.
        if (currentUserProfile != this.currentUser) v[0] = currentUserProfile
        v[47] = registrationGender
        v[265] = isGiftPanelOpen
        v[136] = liveHostId
        v[133] = liveSessionGeneration
        v[106] = reconnectAttempts
        v[145] = resumeSoloLiveAfterCall
        v[118] = roomTitle
        v[242] = showOutOfCoinsUI
        v[110] = isLiveEnded
        v[94] = callSuspendUntilElapsedMs
        // incomingInvite defaults to this.incomingInvite, the same value as incomingCall, so
        // position 69 changes here only when the caller passed a different profile under this
        // name.
        if (incomingInvite != this.incomingInvite) v[69] = incomingInvite
        // The alias for isCallEnded, applied only when it differs from the current value.
        if (showPostPrivateCallPrompt != this.showPostPrivateCallPrompt) v[78] = showPostPrivateCallPrompt
        // Example: the current value is true; copy(isInCall = false) writes false, while
        // copy(isCurrentlyInCall = false, isInCall = true) keeps false, since isInCall equals the
        // old value.
        if (isInCall != this.isCurrentlyInCall) v[72] = isInCall
        // The alias for isLive, applied only when it differs from the current value.
        if (isBroadcasting != this.isLive) v[107] = isBroadcasting
        // isCameraOff equal to the current isCameraOn means the caller asked for the opposite
        // camera state. Example: the camera is off (false); copy(isCameraOff = false) finds false
        // equal to false and stores true.
        if (isCameraOff == this.isCameraOn) v[100] = !isCameraOff
        // The alias for liveCommentMessages. It compares the lists by equality, so a new list with
        // the same messages leaves the written value in place.
        if (liveComments != this.liveCommentMessages) v[128] = liveComments
        // Stores null as 0 so pendingCallRequestCode reads it back as null. Example: the token is
        // 3; copy(pendingCallRequest = null) writes 0.
        if (pendingCallRequest != this.pendingCallRequestCode) v[89] = pendingCallRequest ?: 0
        // The alias for pendingCallRoomId, applied only when it differs from the current value.
        if (pendingRoomId != this.pendingCallRoomId) v[86] = pendingRoomId
        // Written unconditionally; since the parameter defaults to the current value, an omitted
        // argument leaves it unchanged.
        v[180] = isAudioPartyLive
        // The private constructor rereads every field and recomputes the mirrors from the new
        // array.
        return DatingUiState(v)
    }

    /** The state with the values at the given positions changed (what the copy extension below sets). */
    @PublishedApi
    internal fun copyValues(changes: Map<Int, Any?>): DatingUiState {
        // Starts from this state's array, so positions missing from changes keep their values.
        val v = values()
        // Values are written as given without type checks; a wrong type for a position fails at
        // the cast in the private constructor, when the new state is built.
        for ((index, value) in changes) v[index] = value
        // The result is a new instance even when changes is empty or repeats the current values.
        return DatingUiState(v)
    }

    /**
     * Compares all 271 stored values position by position with equals, so lists and maps compare
     * by content and the mirrors are left out.
     */
    override fun equals(other: Any?): Boolean = other is DatingUiState && values().contentEquals(other.values())

    /**
     * Hashes the same array that equals compares, so equal states get equal hashes.
     */
    override fun hashCode(): Int = values().contentHashCode()

    /**
     * Pairs each name with the value at the same position. values() is rebuilt for every entry, so
     * the output has 271 name=value pairs.
     */
    override fun toString(): String = names.indices.joinToString(", ", "DatingUiState(", ")") { names[it] + "=" + values()[it] }

    /**
     * The tables here are indexed by the same positions as values().
     */
    companion object {
        /**
         * Used only for toString labels. It must list the 271 names in position order, or the
         * labels shift against the values.
         */
        private val names = arrayOf("currentUser", "profiles", "filteredProfiles", "discoverProfiles", "nearbyProfiles", "searchResults", "searchResult", "visitorProfiles", "cachedLikerProfiles", "profileCache", "followedProfiles", "followerProfiles", "likedMeProfiles", "likedProfiles", "likedProfileIds", "liveUsers", "selectedProfile", "chatPartnerProfile", "selectedMessagePartnerId", "messages", "messageText", "pendingImageUploads", "gifts", "playingGift", "giftSoundNonce", "selectedGiftForAnimation", "lastGiftSent", "giftToast", "giftNotifications", "recentReceivedGifts", "profileDetailGiftHistoryReceiverId", "profileDetailReceivedGifts", "profileDetailSentGifts", "isGiftTransactionProcessing", "coinBalance", "gems", "beans", "rewardPoints", "earnings", "isLoading", "isLoadingProfile", "isInitializing", "isLoggedIn", "isGuest", "isAuthBootstrapComplete", "needsProfileSetup", "isOtpSent", "registrationGender", "genderInput", "preferredGender", "selectedLanguage", "selectedTab", "liveDiscoverSurface", "liveDiscoverLiveFilter", "toggleValue", "errorMessage", "successMessage", "loginError", "alertMessage", "noticeMessage", "snackbarMessage", "userMessage", "loadingMessage", "lastError", "callState", "callStatus", "connectionState", "callErrorMessage", "callAttemptId", "incomingCall", "hookProfile", "isIncomingCall", "isCurrentlyInCall", "isVideoCallActive", "isAudioCallActive", "isWebRtcCall", "webRtcCallIsStreamer", "isFreeTeaserCall", "isCallEnded", "isCallMinimized", "isCallScreenVisible", "isMatching", "activeCallPartner", "activeCallId", "activeCallerId", "pendingCallId", "pendingCallRoomId", "pendingCallAutoStart", "pendingCallNavigate", "pendingCallLaunchToken", "isOutgoingCallPending", "outgoingCallTarget", "outgoingCallChannelId", "outgoingCallerId", "callSuspendUntilElapsedMs", "registrationError", "remoteVideoEnabled", "remoteAudioEnabled", "remoteUid", "agoraUid", "isCameraOn", "isMicMuted", "webRtcSessionRoomId", "webRtcMessages", "webRtcBlockRemoteMountUntilMs", "skipWebRtcRemoteGraceOnce", "reconnectAttempts", "isLive", "isLiveAudioOnly", "isLiveStarting", "isLiveEnded", "canGoLive", "liveConnectionState", "currentRoomId", "liveRoomId", "liveStreamId", "liveRoomHostId", "liveTitle", "roomTitle", "roomMessage", "liveStatusMessage", "liveStartedAtMs", "streamStartedAtMillis", "liveViewerCount", "liveStreamViewerCount", "liveStreamViewerNames", "liveEndedLikes", "liveChatMessages", "liveCommentMessages", "liveGiftOverlayEvents", "liveSignals", "liveParticipants", "currentLiveCoHosts", "liveSessionGeneration", "liveWatchSessionNonce", "liveHostProfile", "liveHostId", "liveGuestUserId", "liveGuestName", "liveHostPrivateCallCount", "liveHostBusyStreamId", "isLiveHostPrivateCall", "isHostPrivateCallBusy", "hostBusyLiveRoomId", "hostPausedLiveStreamForCall", "resumeSoloLiveAfterCall", "soloLiveSuspendedForPrivateCall", "soloLiveMediaHandoffNotBeforeElapsedMs", "liveFaceTrackedFrameCount", "liveFaceTrackingActive", "activeLiveSessionId", "activeLiveJoinedParticipants", "pendingLiveSessionId", "incomingLiveInviteFromUserId", "incomingLiveInviteSessionId", "isWatchingLive", "watchingLivePartner", "isWatchingLiveRemoteAudioOnly", "isWatchingLiveLocalCameraOn", "watchingLiveAgoraChannel", "watchingLiveAgoraUid", "watchedStreamEnded", "watchingPkActive", "watchingPkBattleSession", "watchingPkGuestUid", "watchingPkGuestDisplayName", "followerCount", "storyPosts", "streamError", "streamViewers", "streamTopGifters", "streamSummary", "showLiveEndedInterstitial", "showHostPkEndedInterstitial", "audioPartyStream", "audioPartySeatCount", "liveAudioSeatCount", "audioPartyGuestSlots", "audioPartyError", "isAudioPartySeated", "isAudioPartyLive", "isLiveAudioStream", "audioPartyOrganizerLastSyncAtMs", "isJoiningRoom", "observeExtras", "isRoomHost", "roomHostId", "isInPkRoom", "pkBattleSession", "pkRoomId", "pkChannelId", "pkHomeRoomId", "pkOriginalRoomId", "pkHostUserId", "pkHost", "pkGuest", "pkOpponent", "isPkHost", "isPkSearching", "isPkUnavailable", "isPkReady", "isPkBattleActive", "isPkRematchInProgress", "pkRematchAvailable", "pkRematchPending", "pkSessionCounter", "pkCountdownSeconds", "pkTimeLeftSeconds", "pkError", "pkStatusMessage", "pkMatchDialogTitle", "pkMatchMessage", "showPkMatchDialog", "showPkInvite", "showPkPermissionDialog", "pkPermissionMessage", "pkQueueEntryId", "pendingPkRoomId", "pendingPkInvite", "outgoingPkInviteToUserId", "incomingPkInviteFromUserId", "incomingPkInvitePartner", "joinedPkSessionId", "pkMuteRemoteAudioForBroadcast", "pkRemoteAudioUnmuteAtMs", "pkOverlayRemoteAudioPublishedForBattle", "pkRemoteWebRtcTeardownNonce", "hostWebRtcPauseForPkNonce", "hostWebRtcResumeAfterPkNonce", "returnAfterPk", "pkAudienceVotes", "pkHostViewerCount", "pkGuestViewerCount", "pkHostViewerUserIds", "pkGuestViewerUserIds", "activeBattle", "isBattleActionInProgress", "voteActionIndex", "pendingBattleAction", "isSwappingBattleMode", "laughingEmoteTriggerTime", "diamondResellers", "showOutOfCoinsUI", "isFilterActive", "openProfileSheetUserId", "openProfileSheetHintProfile", "localUserIdField", "actionDialogVisible", "actionEnabled", "deferIncomingCall", "immersiveMode", "screenMode", "kickedFromLiveAt", "pendingCount", "pendingLikedMessageUserId", "pendingMessage", "pendingMessageEnabled", "pendingNotificationAt", "scheduledEventAt", "permissionsRequested", "singlePermissionMode", "statusText", "suggestions", "unreadCountsByUserId", "selectedTeam", "isGiftPanelOpen", "pendingLiveDiscoverRefresh", "sessionMessages", "sessionBlockedUserIds", "sessionSelectedUserId", "dmThreadProfiles")

        /**
         * Default values in position order, one per field. Constructors copy it before use, and
         * the positional copy reads single entries from it when a table entry has argument -1.
         */
        private val DEFAULTS: Array<Any?> = arrayOf(
            typed<UserProfile?>(null),
            typed<List<UserProfile>>(emptyList()),
            typed<List<UserProfile>>(emptyList()),
            typed<List<UserProfile>>(emptyList()),
            typed<List<UserProfile>>(emptyList()),
            typed<List<UserProfile>>(emptyList()),
            typed<UserProfile?>(null),
            typed<List<UserProfile>>(emptyList()),
            typed<List<UserProfile>>(emptyList()),
            typed<Map<String, UserProfile>>(emptyMap()),
            typed<List<UserProfile>>(emptyList()),
            typed<List<UserProfile>>(emptyList()),
            typed<List<UserProfile>>(emptyList()),
            typed<List<UserProfile>>(emptyList()),
            typed<List<String>>(emptyList()),
            typed<List<UserProfile>>(emptyList()),
            typed<UserProfile?>(null),
            typed<UserProfile?>(null),
            typed<String?>(null),
            typed<Map<String, List<Message>>>(emptyMap()),
            typed<String>(""),
            typed<Map<String, Int>>(emptyMap()),
            typed<List<Gift>>(emptyList()),
            typed<Gift?>(null),
            typed<Long>(0L),
            typed<Gift?>(null),
            typed<Gift?>(null),
            typed<String?>(null),
            typed<List<LiveStreamChatMessage>>(emptyList()),
            typed<List<SentGiftHistoryEntry>>(emptyList()),
            typed<String?>(null),
            typed<List<SentGiftHistoryEntry>>(emptyList()),
            typed<List<SentGiftHistoryEntry>>(emptyList()),
            typed<Boolean>(false),
            typed<Int>(0),
            typed<Int>(0),
            typed<Int>(0),
            typed<Int>(0),
            typed<Double>(0.0),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(true),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<String>(""),
            typed<String>(""),
            typed<String?>(null),
            typed<AppLanguage>(AppLanguage.ENGLISH),
            typed<Int>(0),
            typed<LiveDiscoverSurface>(LiveDiscoverSurface.MAIN),
            typed<LiveDiscoverLiveFilter>(LiveDiscoverLiveFilter.ALL),
            typed<Boolean>(false),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<CallState>(CallState.IDLE),
            typed<CallStatus>(CallStatus.IDLE),
            typed<ConnectionState>(ConnectionState.IDLE),
            typed<String?>(null),
            typed<Int>(0),
            typed<HookProfile?>(null),
            typed<HookProfile?>(null),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<UserProfile?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Int>(0),
            typed<Boolean>(false),
            typed<UserProfile?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<Long>(0L),
            typed<String?>(null),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Int>(0),
            typed<Int>(0),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<String?>(null),
            typed<List<Map<String, Any?>>>(emptyList()),
            typed<Long>(0L),
            typed<Boolean>(false),
            typed<Int>(0),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(true),
            typed<LiveConnectionState>(LiveConnectionState.IDLE),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String>(""),
            typed<String?>(null),
            typed<String>(""),
            typed<String?>(null),
            typed<Long>(0L),
            typed<Long>(0L),
            typed<Int>(0),
            typed<Int>(0),
            typed<List<String>>(emptyList()),
            typed<Int>(0),
            typed<List<LiveStreamChatMessage>>(emptyList()),
            typed<List<LiveStreamChatMessage>>(emptyList()),
            typed<List<LiveStreamChatMessage>>(emptyList()),
            typed<List<Map<String, Any?>>>(emptyList()),
            typed<List<UserProfile>>(emptyList()),
            typed<List<String>>(emptyList()),
            typed<Int>(0),
            typed<Int>(0),
            typed<UserProfile?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String>(""),
            typed<Int>(0),
            typed<String?>(null),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<String?>(null),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Long>(0L),
            typed<Int>(0),
            typed<Boolean>(false),
            typed<String?>(null),
            typed<Int>(0),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<Boolean>(false),
            typed<UserProfile?>(null),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<String>(""),
            typed<String>(""),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<PkBattleSessionState?>(null),
            typed<String>(""),
            typed<String>(""),
            typed<Int>(0),
            typed<List<String>>(emptyList()),
            typed<String?>(null),
            typed<List<UserProfile>>(emptyList()),
            typed<List<UserProfile>>(emptyList()),
            typed<String?>(null),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<AudioPartyStreamState>(AudioPartyStreamState()),
            typed<Int>(10),
            typed<Int>(10),
            typed<Int>(10),
            typed<String?>(null),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Long>(0L),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<String?>(null),
            typed<Boolean>(false),
            typed<PkBattleSessionState?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<UserProfile?>(null),
            typed<UserProfile?>(null),
            typed<UserProfile?>(null),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Int>(0),
            typed<Int>(0),
            typed<Int>(0),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<String?>(null),
            typed<UserProfile?>(null),
            typed<String?>(null),
            typed<Boolean>(false),
            typed<Long>(0L),
            typed<Boolean>(false),
            typed<Int>(0),
            typed<Int>(0),
            typed<Int>(0),
            typed<Boolean>(false),
            typed<List<String>>(emptyList()),
            typed<Int>(0),
            typed<Int>(0),
            typed<List<String>>(emptyList()),
            typed<List<String>>(emptyList()),
            typed<Battle?>(null),
            typed<Boolean>(false),
            typed<Int>(-1),
            typed<String?>(null),
            typed<Boolean>(false),
            typed<Long>(0L),
            typed<List<DiamondRechargeReseller>>(emptyList()),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<String?>(null),
            typed<UserProfile?>(null),
            typed<String?>(null),
            typed<Boolean>(false),
            typed<Boolean>(true),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<Int>(0),
            typed<Long>(0L),
            typed<Int>(0),
            typed<String?>(null),
            typed<String?>(null),
            typed<Boolean>(false),
            typed<Long?>(null),
            typed<Long?>(null),
            typed<Boolean>(false),
            typed<Boolean>(false),
            typed<String?>(null),
            typed<List<UserProfile>>(emptyList()),
            typed<Map<String, Int>>(emptyMap()),
            typed<Int>(1),
            typed<Boolean>(false),
            typed<Long?>(null),
            typed<List<Message>>(emptyList()),
            typed<List<String>>(emptyList()),
            typed<String?>(null),
            typed<Map<String, UserProfile>>(emptyMap()),
        )

        /**
         * Positional copies of the compiled screens: after the state come the values, then five masks.
         * A clear mask bit i names the i-th value of the state's positional form; the table gives its
         * name and the argument that carries it (-1: the call leaves it out, so it takes its default).
         */
        private val POSITIONAL: Map<Int, Pair<Int, Int>> = mapOf(
            0 to (0 to 0), // currentUser
            10 to (64 to 6), // callState
            11 to (71 to 7), // isIncomingCall
            12 to (65 to 8), // callStatus
            21 to (34 to 16), // coinBalance
            22 to (35 to 17), // gems
            23 to (36 to 18), // beans
            24 to (38 to 19), // earnings
            36 to (52 to 27), // liveDiscoverSurface
            37 to (53 to 28), // liveDiscoverLiveFilter
            39 to (252 to 30), // kickedFromLiveAt
            48 to (54 to 39), // toggleValue
            53 to (255 to 44), // pendingMessage
            55 to (39 to 46), // isLoading
            57 to (51 to 48), // selectedTab
            65 to (236 to -1), // isBattleActionInProgress
            75 to (50 to 59), // selectedLanguage
            77 to (16 to 61), // selectedProfile
            79 to (198 to 63), // isPkSearching
            80 to (196 to 64), // pkOpponent
            82 to (206 to 66), // pkCountdownSeconds
            83 to (209 to 67), // pkStatusMessage
            84 to (199 to 68), // isPkUnavailable
            86 to (202 to 70), // isPkRematchInProgress
            87 to (208 to 71), // pkError
            93 to (207 to 77), // pkTimeLeftSeconds
            95 to (201 to 78), // isPkBattleActive
            96 to (69 to 79), // incomingCall
            98 to (60 to 81), // snackbarMessage
            99 to (72 to 82), // isCurrentlyInCall
            101 to (18 to 84), // selectedMessagePartnerId
            109 to (59 to 92), // noticeMessage
            110 to (58 to 93), // alertMessage
            112 to (17 to 95), // chatPartnerProfile
        )

        /**
         * Returns the value unchanged. The type argument only shows each position's type in
         * DEFAULTS, and erasure means nothing is checked at runtime.
         */
        private fun <T> typed(value: T): Any? = value

        /**
         * args holds the new values followed by five mask numbers. A position is changed only when
         * its mask bit is clear and POSITIONAL lists that bit; every other position keeps the
         * state's value.
         */
        @JvmStatic
        fun copy(state: DatingUiState, vararg args: Any?): DatingUiState {
            // Starts from the state's current array.
            val v = state.values()
            // The last five arguments are read as Ints, the first covering bits 0 to 31 and the
            // fifth bits 128 to 159; args must end with five numbers.
            val masks = args.takeLast(5).map { (it as Number).toInt() }
            // Walks all 160 bits, although POSITIONAL entries go up to bit 112 only.
            for (bit in 0 until 5 * 32) {
                // A set bit keeps the current value. Example: masks of -1 have every bit set, so
                // the result equals the state.
                if (masks[bit / 32] and (1 shl (bit % 32)) != 0) continue
                // A clear bit with no table entry, such as bit 1, changes nothing.
                val (field, position) = POSITIONAL[bit] ?: continue
                // Example: with bit 21 of the first mask clear, position 34 takes args[16]. Bit 65
                // has argument -1, so with bit 1 of the third mask clear, isBattleActionInProgress
                // returns to its default false.
                v[field] = if (position >= 0) args[position] else DEFAULTS[field]
            }
            // A wrongly typed argument fails here, at the field casts in the private constructor.
            return DatingUiState(v)
        }

        /**
         * The same masks and arguments as copy, handled identically.
         */
        @JvmStatic
        fun copyWithDefaults(state: DatingUiState, vararg args: Any?): DatingUiState = copy(state, *args)

        /**
         * Exposed to JVM callers under the name copy$default and handled exactly as copy.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: DatingUiState, vararg args: Any?): DatingUiState = copy(state, *args)
    }
}

/**
 * The copy the view model's call, refresh and chat jobs make: the values the member copy has no
 * room for (the JVM caps a method's parameters), and the member copy's values these jobs change
 * together with them. The member copy is chosen whenever a call names only its values.
 */
fun DatingUiState.copy(
    currentUser: UserProfile? = this.currentUser,
    gems: Int = this.gems,
    beans: Int = this.beans,
    messages: Map<String, List<Message>> = this.messages,
    callState: CallState = this.callState,
    callStatus: CallStatus = this.callStatus,
    callErrorMessage: String? = this.callErrorMessage,
    activeCallId: String? = this.activeCallId,
    coins: Int = this.coinBalance,
    isAnonymous: Boolean = this.isGuest,
    earnings: Double? = this.earnings,
    pendingLiveDiscoverRefresh: Long? = this.pendingLiveDiscoverRefresh,
    sessionMessages: List<Message> = this.sessionMessages,
    sessionBlockedUserIds: List<String> = this.sessionBlockedUserIds,
    sessionSelectedUserId: String? = this.sessionSelectedUserId,
    dmThreadProfiles: Map<String, UserProfile> = this.dmThreadProfiles,
    isVideoCall: Boolean = this.isVideoCallActive,
    isAudioCall: Boolean = this.isAudioCallActive,
    callPartner: UserProfile? = this.activeCallPartner,
    activeDirectPartner: UserProfile? = this.activeCallPartner,
    liveHostPrivateCallCount: Int = this.liveHostPrivateCallCount,
    pendingCallId: String? = this.pendingCallId,
    callAttemptId: Int = this.callAttemptId,
    isCallScreenVisible: Boolean = this.isCallScreenVisible,
    activeCallerId: String? = this.activeCallerId,
    isLiveHostPrivateCall: Boolean = this.isLiveHostPrivateCall,
    liveHostBusyStreamId: String? = this.liveHostBusyStreamId,
): DatingUiState {
    // Every parameter below is written whether or not it changed. Unchanged ones carry the current
    // value, so the result differs only where the caller passed something new.
    val changes = HashMap<Int, Any?>()
    // Unlike the member copy, this one has no currentUserProfile alias; position 0 comes from
    // currentUser alone.
    changes[0] = currentUser
    changes[35] = gems
    changes[36] = beans
    changes[19] = messages
    changes[64] = callState
    changes[65] = callStatus
    changes[67] = callErrorMessage
    changes[83] = activeCallId
    // coins writes the coinBalance position 34.
    changes[34] = coins
    // isAnonymous writes the isGuest position 43.
    changes[43] = isAnonymous
    // A null earnings keeps the current value; only a non-null Double replaces it.
    changes[38] = earnings ?: this.earnings
    // Positions 266 to 270 have no parameter in the member copy or the positional table, so only
    // this copy changes them.
    changes[266] = pendingLiveDiscoverRefresh
    changes[267] = sessionMessages
    changes[268] = sessionBlockedUserIds
    changes[269] = sessionSelectedUserId
    changes[270] = dmThreadProfiles
    // isVideoCall and isAudioCall write positions 73 and 74, the same ones the member copy names
    // isVideoCallActive and isAudioCallActive.
    changes[73] = isVideoCall
    changes[74] = isAudioCall
    // callPartner and activeDirectPartner both name the call's partner; a changed one wins.
    changes[82] = if (activeDirectPartner != this.activeCallPartner) activeDirectPartner else callPartner
    // Positions 139, 85, 68, 80, 84, 141 and 140, written here and below, have no member-copy
    // parameter.
    changes[139] = liveHostPrivateCallCount
    changes[85] = pendingCallId
    changes[68] = callAttemptId
    changes[80] = isCallScreenVisible
    changes[84] = activeCallerId
    changes[141] = isLiveHostPrivateCall
    changes[140] = liveHostBusyStreamId
    // copyValues starts again from this state's array and applies the map, so positions not listed
    // here keep their values.
    return copyValues(changes)
}

