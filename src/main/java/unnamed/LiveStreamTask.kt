package unnamed

import androidx.compose.runtime.MutableState
import com.belrorix.camerakit.internal.ConnectivityChecker
import android.util.Log
import android.view.TextureView
import com.google.firebase.auth.FirebaseAuth
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.R
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.data.Gift
import kotlinx.coroutines.CoroutineScope

suspend fun runVideoUpload(
    connectivity: ConnectivityChecker,
    s: String,
    renderer: AgoraManager,
    view: TextureView,
    tokenProvider: suspend (String, Boolean) -> String?,
    uid: Int,
    joined: MutableState<Boolean>
) {
    if (!connectivity.isConnected() || s.isBlank() || joined.value) return
    renderer.setupVideo(view, 1, 1)
    val token = try {
        tokenProvider(s.trim(), true)
    } catch (e: Exception) {
        null
    }
    val status = renderer.joinChannel(uid, s.trim(), token)
    if (status != 0) renderer.rtcEngine?.startPreview()
    joined.value = true
}

suspend fun runSetup(
    activity: LiveStreamActivity,
    s: String,
    sender: String?,
    receiver: String?,
    gift: Gift,
    quantity: Int,
    note: String
) {
    if (s.isEmpty()) {
        activity.lastGiftAt = System.currentTimeMillis()
        activity.giftCooldownUntil = System.currentTimeMillis() + 7500L
        activity.giftAnimation.value = gift
    } else {
        val displayName = FirebaseAuth.getInstance().currentUser?.displayName?.trim().orEmpty()
        val safeDisplayName = if (displayName.isBlank()) {
            activity.getString(R.string.live_chat_sender_default)
        } else {
            displayName
        }
        val luckyResult = activity.repository.sendLiveGift(
            s,
            sender.orEmpty(),
            receiver.orEmpty(),
            safeDisplayName,
            gift,
            quantity,
            note.trim()
        )
        luckyResult.exceptionOrNull()?.let { error ->
            Log.w("LiveStreamActivity", "sendLiveStreamGiftMessage lucky", error)
        }
        activity.lastGiftAt = System.currentTimeMillis()
        activity.giftCooldownUntil = System.currentTimeMillis() + 7500L
        activity.giftAnimation.value = gift
    }
}

suspend fun declineCall(viewModel: DatingViewModel, call: HookProfile?, userId: String) {
    if (call != null) {
        runCatching { viewModel.repository.setCallSessionStatus(call.callId, "DECLINED") }
        runCatching { viewModel.repository.updateCallStatus(call.callerId, call.callId, "declined", null) }
        viewModel.clearCall(call.callId)
    }
    runCatching { viewModel.repository.clearIncomingCall(userId) }
    val b1 = viewModel.stateFlow
    while (true) {
        val current = b1.value
        if (b1.compareAndSet(
                current,
                current.copy(
                    callState = if (current.callState == CallState.RINGING) CallState.IDLE else current.callState,
                    callStatus = CallStatus.DECLINED
                )
            )
        ) break
    }
}

/**
 * The launched block that declines [call] for [userId] (the incoming-call path of MainActivityAction);
 * kind 1 clears a PK guest's match node once the battle has ended, so the rematch watch sees only a
 * fresh invite (LiveStreamActionHandler).
 */
class LiveStreamTask @JvmOverloads constructor(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val viewModel: DatingViewModel?,
    private val call: HookProfile?,
    private val userId: String,
    private val activity: LiveStreamActivity? = null,
    private val kind: Int = 0,
) : suspend (CoroutineScope) -> Unit {
    /** The live room's form: the activity, an unused continuation, the kind. */
    constructor(activity: LiveStreamActivity, continuation: Any?, kind: Int) : this(continuation, null, null, "", activity, kind)

    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        1 -> clearPkMatchSignalIgnoringErrors(activity!!, FirebaseAuth.getInstance().currentUser?.uid.orEmpty())
        else -> declineCall(viewModel!!, call, userId)
    }
}
