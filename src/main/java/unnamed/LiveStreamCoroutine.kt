/*
 * Runs sign-in restore, account deletion, reports, stream reactions, gift messages, live-stream
 * joins, follows, health logging and a one-to-one video join as coroutines on the view model, the
 * Firebase service and two activities. Most functions launch into viewModelScope or a caller's
 * scope and wrap repository calls in runCatching, so failures are logged instead of thrown; a few
 * also write error text into the shared _uiState. Sign-in restore applies a cached profile first,
 * then tries a server read under a timeout. The two classes at the end act on their constructor
 * arguments: one follows a user or logs app health, the other runs the permission-onboarding
 * check.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import com.fennoro.datingapp.DatingApp
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.MainActivity
import com.fennoro.datingapp.R
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.Message
import com.fennoro.datingapp.data.PkBattleSessionState
import com.fennoro.datingapp.data.UserProfile
import com.fennoro.datingapp.data.UserRole
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

fun DatingViewModel.checkUserLoggedIn(user: FirebaseUser) {
    viewModelScope.launch {
        try {
            // A cache read that throws becomes null, so a missing local copy falls through to the
            // guest or server path instead of the catch block.
            val cachedProfile = runCatching {
                repository.getUserProfile(user.uid, Source.CACHE)
            }.getOrNull()
            if (cachedProfile != null) {
                applySignedInProfile(user.uid, user.isAnonymous, cachedProfile)
            } else if (user.isAnonymous) {
                _uiState.update {
                    it.copy(
                        currentUserProfile = UserProfile(id = user.uid, name = "Guest", role = UserRole.BOY),
                        isLoading = false,
                        isGuest = true,
                        needsProfileSetup = false
                    )
                }
                onUserSignedIn(user.uid)
                observeGuestSession()
                loadHomeFeed()
                completeAuthCheck()
                return@launch
            }
            // Prefer a fresh server copy, but give up after a few seconds
            val serverProfile = withTimeoutOrNull(4000L) {
                // A read slower than 4000 ms yields null, and so does a profile the repository
                // returns as null.
                repository.getUserProfile(user.uid, Source.SERVER)
            }
            // When both reads succeed, applySignedInProfile runs twice: first with the cached
            // copy, then with the server copy.
            if (serverProfile != null) {
                applySignedInProfile(user.uid, user.isAnonymous, serverProfile)
            } else if (cachedProfile == null) {
                _uiState.update { it.copy(isLoading = false) }
                loadHomeFeed()
                completeAuthCheck()
            }
        } catch (e: Exception) {
            Log.w("DatingViewModel", "checkUserLoggedIn failed", e)
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}

fun DatingViewModel.deleteAccount() {
    viewModelScope.launch {
        try {
            val user = firebaseAuth.currentUser ?: return@launch
            // The profile document is deleted before the auth user. If that delete throws, the
            // auth account stays and the catch reports the error.
            repository.usersCollection.document(user.uid).delete().await()
            user.delete().await()
            resetSession()
            val context = DatingApp.appContext
            // Without an app context, sign-out and cleanup are skipped, but the state is still
            // reset below.
            if (context != null) {
                runCatching { authManager.signOut(context) }
                    .onFailure { e ->
                        Log.w("DatingViewModel", "deleteAccount signOut cleanup", e)
                    }
                SessionCleanup.clearRemoteState()
                SessionCleanup.clearLocalData(context)
            }
            // Replaces the whole UI state with defaults rather than copying fields.
            _uiState.update { DatingUiState() }
        } catch (e: Exception) {
            // Any step in the chain that throws ends up here, and its message is stored in
            // loginError.
            _uiState.update { it.copy(loginError = "Delete account failed: ${e.message}") }
        }
    }
}

fun DatingViewModel.clearPkBattleMirrorsOnOpponentDisconnect(session: PkBattleSessionState, streamId: String) {
    viewModelScope.launch {
        // Clears mirrors under the session's host id, not the local user's. A failure is only
        // logged.
        runCatching { repository.clearLiveStreamPkBattleMirrors(session.hostUserId, streamId) }
            .onFailure { e ->
                Log.w("DatingViewModel", "clearLiveStreamPkBattleMirrors(opponentDisconnect)", e)
            }
    }
}

fun DatingViewModel.reportUserFromProfile(reporterId: String, reportedUserId: String, reason: String) {
    viewModelScope.launch {
        // The report call returns a Result, so a failure is logged here instead of being thrown.
        repository.submitUserProfileReport(reporterId, reportedUserId, reason)
            .onFailure { e ->
                Log.w("DatingViewModel", "reportUserFromProfile", e)
            }
    }
}

fun DatingViewModel.undoStreamReaction(streamId: String, wasLike: Boolean, userId: String) {
    viewModelScope.launch {
        // Take back one like or one dislike, depending on which was given
        val likeDelta = if (wasLike) -1L else 0L
        val dislikeDelta = if (!wasLike) -1L else 0L
        // An empty userId is passed as null.
        repository.updateStreamReactionCounts(streamId, likeDelta, dislikeDelta, userId.takeIf { it.isNotEmpty() })
    }
}

fun DatingViewModel.sendGiftMessage(gift: Gift, channelId: String, senderId: String) {
    viewModelScope.launch {
        // A blank name becomes "Gift", and "  Rose " becomes "Rose".
        val giftLabel = gift.name.trim().ifEmpty { "Gift" }
        // Each call gets a random UUID, so repeated sends create separate messages.
        val msg = Message(
            id = UUID.randomUUID().toString(),
            chatId = channelId,
            senderId = senderId,
            text = giftLabel,
            type = "gift",
            giftId = gift.id,
            giftImageUrl = gift.thumbnailUrl.ifBlank { null },
            timestamp = System.currentTimeMillis()
        )
        repository.sendMessage(msg)
            .onFailure { e ->
                Log.e("DatingViewModel", "sendGiftMessage", e)
                // A send failure is shown to the user through the loginError field.
                _uiState.update { it.copy(loginError = "Gift message failed: ${e.message}") }
            }
    }
}

private fun DatingViewModel.sendLiveStreamJoinSystemMessage(
    context: Context?,
    liveStream: UserProfile
) {
    viewModelScope.launch {
        // A failed viewer increment is ignored and does not stop the steps below.
        runCatching { repository.incrementLiveStreamViewers(liveStream.id, 1L) }
        context?.let { ctx ->
            val sid = liveStream.id.trim()
            // The trimmed stream id is saved in private preferences, and apply writes it
            // asynchronously. An empty id is not saved.
            if (sid.isNotEmpty()) {
                ctx.applicationContext.getSharedPreferences("zipper_live_cleanup_v1", Context.MODE_PRIVATE)
                    .edit()
                    .putString("pending_viewer_stream_id", sid)
                    .apply()
            }
        }
        // With no signed-in user, no join message is sent, although the viewer count was already
        // incremented.
        val authUser = firebaseAuth.currentUser ?: return@launch
        val localProfile = _uiState.value.currentUserProfile
        // The sender name falls back from the local profile name, to the auth display name, to
        // "Someone", skipping blank values.
        val name = localProfile?.name?.takeIf { it.isNotBlank() }
            ?: authUser.displayName?.takeIf { it.isNotBlank() }
            ?: "Someone"
        runCatching {
            repository.sendLiveStreamJoinSystemMessage(liveStream.id, authUser.uid, name)
        }.onFailure { e ->
            Log.w("DatingViewModel", "sendLiveStreamJoinSystemMessage", e)
        }
    }
}

suspend fun FirebaseService.fetchLiveStreamAudioOnlyFlags(
    streamIds: Collection<String>
): Map<String, Boolean> = coroutineScope {
    // Each id is checked in its own async child, and coroutineScope waits for all of them. A
    // failed check counts as false, duplicate ids collapse into one key, and an empty collection
    // gives an empty map.
    streamIds
        .map { streamId ->
            async {
                val audioOnly = runCatching { isAudioOnlyStream(streamId) }
                    .onFailure { e ->
                        Log.w("FirebaseService", "fetchLiveStreamAudioOnlyFlags id=$streamId", e)
                    }
                    .getOrDefault(false)
                streamId to audioOnly
            }
        }
        .awaitAll()
        .toMap()
}

suspend fun MainActivity.logAppHealth() {
    // Each probe catches its own exception and reports FAIL with the exception's simple class
    // name, so one failure does not hide the others.
    val authStatus = runCatching {
        val auth = FirebaseAuth.getInstance()
        if (auth.currentUser != null) "OK(session)" else "OK(no_session)"
    }.getOrElse { e -> "FAIL(${e.javaClass.simpleName})" }

    val firebaseStatus = runCatching {
        FirebaseApp.getInstance()
        FirebaseFirestore.getInstance()
        "OK"
    }.getOrElse { e -> "FAIL(${e.javaClass.simpleName})" }

    // readLocationHealth runs on the main dispatcher, and its three results are destructured for
    // the log line.
    val (locationStatus, hasCoarseLocation, currentScreen) = withContext(Dispatchers.Main.immediate) {
        readLocationHealth()
    }

    Log.d(
        "APP_HEALTH",
        "Auth: $authStatus | Firebase: $firebaseStatus | " +
                "Location: $locationStatus | CoarseLocGranted: $hasCoarseLocation | State: $currentScreen"
    )
}

private suspend fun MainActivity.ensureRuntimePermissions(
    uiState: State<DatingUiState>,
    permissionPromptVisible: State<Boolean>,
    appPreferencesRepository: AppPreferencesRepository
) {
    val ui = uiState.value
    // Acts only for a signed-in, non-guest user after auth bootstrap has finished.
    if (!ui.isLoggedIn || !ui.isAuthBootstrapComplete || ui.isGuest) {
        return
    }
    // While the prompt is showing or permissions are missing, nothing is written. This function
    // only ever writes true.
    if (permissionPromptVisible.value || !hasRequiredRuntimePermissions(this)) {
        return
    }
    appPreferencesRepository.setRuntimePermissionsOnboardingComplete(true)
}

suspend fun LiveStreamActivity.loadUserCoins(userId: String) {
    // Any failure is swallowed, and a null profile leaves userCoins unchanged.
    runCatching {
        val profile = firebase.getUserProfile(userId, Source.SERVER)
        profile?.let {
            userCoins.value = it.coins
        }
    }
}

fun LiveStreamActivity.incrementLiveStreamViewers(scope: CoroutineScope, streamId: String) {
    scope.launch {
        runCatching { firebase.incrementLiveStreamViewers(streamId, 1L) }
            .onSuccess {
                // hasJoinedAsViewer is set, and the join message sent, only after the increment
                // succeeds.
                hasJoinedAsViewer = true
                val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return@onSuccess
                // If the auth display name is missing or blank, the sender name falls back to a
                // string resource.
                val displayName = FirebaseAuth.getInstance().currentUser?.displayName?.takeIf { it.isNotBlank() }
                    ?: getString(R.string.live_chat_sender_default)
                runCatching { firebase.sendLiveStreamJoinSystemMessage(streamId, uid, displayName) }
                    .onFailure { e ->
                        Log.w("LiveStreamActivity", "sendLiveStreamJoinSystemMessage", e)
                    }
            }
            .onFailure { e ->
                Log.w("LiveStreamActivity", "incrementLiveStreamViewers +1", e)
            }
    }
}

private fun LiveStreamActivity.followPkViewerFromSheet(scope: CoroutineScope, profileId: String, user: UserProfile) {
    scope.launch {
        // The followed id is trimmed before the call, and a failure is only logged.
        runCatching { firebase.followUser(profileId, user.id.trim()) }
            .onFailure { e ->
                Log.w("LiveStreamActivity", "follow PK viewer sheet", e)
            }
    }
}

suspend fun LiveStreamActivity.joinOneToOneVideo(
    agoraManager: AgoraManager,
    token: String,
    channel: String,
    uid: Int
) {
    // Returns early if the call has already started, so a second call does not join twice.
    if (isStarted) return

    stopPreview()
    // With no engine, the FAILED state is shown and the join is abandoned.
    val engine = agoraManager.rtcEngine ?: run {
        showError(WaitingPeerState.FAILED)
        return
    }

    engine.enableVideo()
    engine.enableAudio()

    val options = ChannelMediaOptions().apply {
        // The communication profile with the broadcaster role both publishes and subscribes, as
        // set below.
        channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION
        clientRoleType = Constants.CLIENT_ROLE_BROADCASTER

        // PUBLISH + SUBSCRIBE
        publishMicrophoneTrack = true
        publishCameraTrack = true
        autoSubscribeAudio = true
        autoSubscribeVideo = true
        startPreview = true
    }

    val cleanToken = token.trim()
    // A blank or whitespace token is passed as null instead of an empty string.
    val result = if (cleanToken.isEmpty()) {
        engine.joinChannel(null, channel, uid, options)
    } else {
        engine.joinChannel(cleanToken, channel, uid, options)
    }

    // Any non-zero return code from joinChannel is treated as failure.
    if (result != 0) {
        Log.e("AgoraManager", "joinOneToOneVideo failed code=$result channel=$channel")
        showError(WaitingPeerState.FAILED)
    }
}

/**
 * MainActivity's start-up work on a background dispatcher, by kind: 20 logs the app's health
 * (session, Firebase, location, current screen).
 */
class LiveStreamCoroutine(
    private val target: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Set only by the secondary constructor. The primary constructor leaves profile null, so
     * invoke logs app health.
     */
    private var userId: String = ""
    private var profile: UserProfile? = null

    /** Kind 16: the live room's signed-in user [userId] follows [profile] (a sender in the room's message sheet). */
    constructor(target: Any?, userId: String, profile: UserProfile, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(target, completion, kind) {
        this.userId = userId
        this.profile = profile
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val followed = profile
        // Any case other than kind 16 with a profile casts target to MainActivity, so target must
        // then be a MainActivity.
        if (kind == 16 && followed != null) {
            (target as LiveStreamActivity).firebaseService.followUser(userId, followed.id)
            return
        }
        (target as MainActivity).logAppHealth()
    }
}

/**
 * The root screen's onboarding effect (ScreenContent, kind 21): marks runtime-permission
 * onboarding complete once the signed-in user holds the required permissions; nothing while
 * [done] (onboarding already complete) is true.
 */
class OnboardingEffect(
    private val activity: MainActivity,
    private val repository: AppPreferencesRepository,
    private val uiState: State<DatingUiState>,
    private val done: State<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * done is passed as the permissionPromptVisible argument, so a true value makes the check
     * return before anything is written.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.ensureRuntimePermissions(uiState, done, repository)
}
