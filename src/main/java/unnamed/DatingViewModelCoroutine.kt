/*
 * Runs random PK matchmaking through a FirebaseService and writes each outcome into the view
 * model's uiState. It also saves the device's FCM token to the user's Firestore document and
 * provides small helpers for a live session: sending a chat message once, rebinding remote video
 * views and auto-scrolling the chat panel. startRandomPk first clears any old queue entry, then
 * joins the queue. If no opponent is found right away, it waits up to one minute for awaitPkMatch.
 * The timeout, empty and exception paths leave the queue and open a dialog.
 */
package unnamed

import android.util.Log
import android.view.TextureView
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.SetOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * PK matchmaking and FCM token flows for [DatingViewModel].
 */
internal class DatingViewModelCoroutine(
    private val viewModel: DatingViewModel,
    private val profile: UserProfile
) {
    /**
     * A match hands off to activatePkSession; every other outcome sets isPkSearching to false,
     * clears pkQueueEntryId and shows a dialog with its own title.
     */
    suspend fun startRandomPk(service: FirebaseService, matchMode: Int) {
        try {
            // A stale queue entry must not block a new match; failure here is only logged.
            runCatching { service.removeFromPkQueue(profile.id) }
                .exceptionOrNull()
                ?.let { Log.w("DatingViewModel", "removeFromPkQueue before matchmaking", it) }
            // When liveRoomId is null, the profile id is sent as the room id.
            when (val joined = service.enterPkQueue(matchMode, profile.id, profile.liveRoomId ?: profile.id)) {
                is MatchSuccess -> viewModel.activatePkSession(joined)
                is MatchEmpty -> {
                    // withTimeoutOrNull returns null after 60,000 ms, which becomes a MatchError.
                    // That is why a timeout and an error from awaitPkMatch share the "timed out"
                    // dialog.
                    val result = withTimeoutOrNull(60_000L) {
                        viewModel.awaitPkMatch(profile)
                    } ?: MatchError("No match found. Please try again.")
                    when (result) {
                        is MatchSuccess -> viewModel.activatePkSession(result)
                        is MatchError -> {
                            // The search is over here, so the profile leaves the queue before the
                            // failure is shown.
                            service.removeFromPkQueue(profile.id)
                            viewModel.uiState.update {
                                it.copy(
                                    pkMatchMessage = result.message,
                                    isPkSearching = false,
                                    pkMatchDialogTitle = "Matchmaking timed out",
                                    showPkMatchDialog = true,
                                    pkQueueEntryId = null
                                )
                            }
                        }
                        MatchEmpty -> {
                            service.removeFromPkQueue(profile.id)
                            viewModel.uiState.update {
                                it.copy(
                                    pkMatchMessage = "No match found. Please try again.",
                                    isPkSearching = false,
                                    pkMatchDialogTitle = "No opponent found",
                                    showPkMatchDialog = true,
                                    pkQueueEntryId = null
                                )
                            }
                        }
                    }
                }
                is MatchError -> {
                    viewModel.uiState.update {
                        it.copy(
                            pkMatchMessage = joined.message,
                            isPkSearching = false,
                            pkMatchDialogTitle = "Unable to start PK",
                            showPkMatchDialog = true,
                            pkQueueEntryId = null
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // NonCancellable lets the suspending queue removal still run in a cancelled coroutine.
            // Rethrowing afterwards keeps cancellation propagating. This catch must stay above the
            // Exception catch, because CancellationException is an Exception.
            withContext(NonCancellable) {
                runCatching { service.removeFromPkQueue(profile.id) }
                    .exceptionOrNull()
                    ?.let { Log.w("DatingViewModel", "removeFromPkQueue after cancellation", it) }
            }
            throw e
        } catch (e: Exception) {
            Log.e("DatingViewModel", "startRandomPk failed", e)
            service.removeFromPkQueue(profile.id)
            viewModel.uiState.update {
                it.copy(
                    pkMatchMessage = e.message ?: "PK matchmaking failed",
                    isPkSearching = false,
                    pkMatchDialogTitle = "Matchmaking failed",
                    showPkMatchDialog = true,
                    pkQueueEntryId = null
                )
            }
        }
    }

    /**
     * Fetches the FCM token and merges fcmToken and tokenUpdatedAtMs into users/{uid};
     * SetOptions.merge keeps the document's other fields. A blank token is skipped, and any
     * failure is logged rather than thrown.
     */
    suspend fun syncFcmRegistrationToken(uid: String) {
        runCatching {
            val token = FirebaseMessaging.getInstance().token.await()
            if (token.isBlank()) return@runCatching
            viewModel.firestore.collection("users")
                .document(uid)
                .set(
                    mapOf(
                        "fcmToken" to token,
                        "tokenUpdatedAtMs" to System.currentTimeMillis()
                    ),
                    SetOptions.merge()
                )
                .await()
            Log.d("DatingViewModel", "syncFcmRegistrationToken: saved for uid=$uid")
        }.exceptionOrNull()?.let { Log.w("DatingViewModel", "syncFcmRegistrationToken failed", it) }
    }

}

/**
 * Sends [text] once, with its translation when one could be obtained.
 */
internal suspend fun sendTranslatedMessageOnce(
    session: LiveSessionState,
    text: String,
    translate: suspend (String, Boolean) -> String?,
    rtcController: RtcController,
    slot: Int,
    sent: MutableState<Boolean>
) {
    // The sent flag makes this one-shot across calls. Nothing is sent while the session isn't
    // ready or the text is blank.
    if (!session.isReady() || text.isBlank() || sent.value) return
    // A throwing or null translation still sends the trimmed text, just with no translation.
    val translated = try {
        translate(text.trim(), false)
    } catch (e: Exception) {
        null
    }
    rtcController.sendChatMessage(slot, text.trim(), translated)
    // The flag is set only after sendChatMessage returns, so a throw there leaves a later call
    // free to try again.
    sent.value = true
}

/**
 * Runs only after the engine has joined. Each view is attached only if its uid is currently in
 * remoteUids.
 */
internal fun rebindRemoteVideos(
    firstUid: Int,
    rtcController: RtcController,
    firstView: TextureView,
    secondUid: Int,
    secondView: TextureView,
    engineJoined: MutableState<Boolean>,
    remoteUids: MutableState<Set<Int>>
) {
    if (engineJoined.value) {
        if (remoteUids.value.contains(firstUid)) {
            rtcController.setupRemoteVideo(firstView, firstUid, 1)
        }
        if (remoteUids.value.contains(secondUid)) {
            rtcController.setupRemoteVideo(secondView, secondUid, 1)
        }
    }
}

internal suspend fun refreshLiveChatPanel(
    scrollState: ScrollState,
    messages: List<*>,
    query: String,
    liveChatPanelExpanded: MutableState<Boolean>,
    pkGiftPanelPending: MutableState<Boolean>
) {
    if (liveChatPanelExpanded.value) return
    // Within 8px of the end (or nothing to scroll) counts as being at the bottom.
    val atBottom = !(scrollState.maxValue > 0 && scrollState.value < scrollState.maxValue - 8)
    // A pending gift-panel scroll is honoured only when there is content to scroll and at least
    // one message.
    val pending = pkGiftPanelPending.value && scrollState.maxValue > 0 && messages.isNotEmpty()
    // A non-blank query always blocks scrolling; otherwise the panel scrolls when it is at the
    // bottom or a scroll is pending.
    if (query.isNotBlank() || (!atBottom && !pending)) return
    scrollState.scrollToBottom()
    // Pending is cleared only after the scroll has finished.
    if (pending) {
        pkGiftPanelPending.value = false
    }
}

/** Scrolls to the end of the content. */
internal suspend fun ScrollState.scrollToBottom() {
    scrollTo(maxValue)
}
