package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.MainActivity
import com.google.firebase.auth.FirebaseAuth
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Suspend bodies that share one class; [kind] picks the body and fixes what [first] to [fourth]
 * hold:
 * - 10 (MainActivity's call request effect): the context, MainActivity, the UI state holder and
 *   the launcher of the private call screen. A call the state asks to open (a launch token, a room
 *   and the navigate flag) opens LiveStreamActivity on the call's room; the flag is cleared first
 *   so the call opens once.
 * - 17 (a pointer-input block, its receiver the PointerInputScope): a coroutine scope, the holder
 *   of the press in progress, the interaction source and the updated tap handler. Presses are
 *   reported to the source; a tap hands its position to the handler.
 */
class DatingCoroutine2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            10 -> openPrivateCall()
            17 -> detectTaps(receiver as PointerInputScope)
            else -> throw UnsupportedOperationException("DatingCoroutine2 kind $kind")
        }
    }

    private fun openPrivateCall() {
        val context = first as Context
        val activity = second as MainActivity
        val uiState = third as State<*>
        val launcher = fourth as LauncherCallback
        val state = uiState.value as DatingUiState
        if (state.pendingCallRequestCode == null || !state.pendingCallNavigate) return
        val roomId = (state.pendingCallRoomId ?: state.pendingCallId)?.trim().orEmpty()
        if (roomId.isEmpty()) {
            Log.d("MainActivity", "private call launch deferred: no room yet")
            return
        }
        val peer = state.activeCallPartner ?: state.outgoingCallTarget
        val me = FirebaseAuth.getInstance().currentUser?.uid.orEmpty()
        // The caller is the streamer side of the call's room (it offers); the callee answers.
        val caller = state.isOutgoingCallPending || (me.isNotEmpty() && state.outgoingCallerId == me)
        val intent = Intent(context, LiveStreamActivity::class.java)
            .putExtra(LiveStreamActivity.EXTRA_ROOM_ID, roomId)
            .putExtra(LiveStreamActivity.EXTRA_IS_STREAMER, caller)
            .putExtra(LiveStreamActivity.EXTRA_IS_PK_SESSION, false)
            .putExtra("is_video_call", state.isPendingVideoCall())
        if (peer != null) {
            intent.putExtra(LiveStreamActivity.EXTRA_OVERLAY_PEER_ID, peer.id)
                .putExtra(LiveStreamActivity.EXTRA_OVERLAY_PEER_NAME, peer.name)
                .putExtra(LiveStreamActivity.EXTRA_OVERLAY_PEER_PHOTO, peer.photoUrl)
        }
        val viewModel = activity.viewModel
        viewModel.stateFlow.update { it.copy(pendingCallNavigate = false) }
        try {
            launcher.launch(intent)
        } catch (e: RuntimeException) {
            Log.e("DatingViewModel", "runSafeNavigation failed: private_call", e)
            Toast.makeText(context, "Could not open the call. Try again.", Toast.LENGTH_LONG).show()
            viewModel.showError("Could not open the call")
        }
    }

    private suspend fun detectTaps(pointerScope: PointerInputScope) {
        val scope = first as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val pressState = second as MutableState<Any?>
        val interactions = third as? MutableInteractionSource
        val handler = fourth as State<*>
        pointerScope.detectTapGestures(
            onPress = { offset ->
                val press = PressInteraction.Press(offset)
                scope.launch {
                    (pressState.value as? PressInteraction.Press)?.let { interactions?.emit(PressInteraction.Cancel(it)) }
                    interactions?.emit(press)
                    pressState.value = press
                }
                val released = tryAwaitRelease()
                scope.launch {
                    interactions?.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
                    pressState.value = null
                }
            },
            onTap = { offset ->
                @Suppress("UNCHECKED_CAST")
                (handler.value as? (Any?) -> Any?)?.invoke(offset)
            }
        )
    }
}
