package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.MutableState
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the private call the UI state asks for (a pending call id): LiveStreamActivity is
 * started through [launcher] with the call's room, whether it is a video call, and the peer.
 */
class DatingCoroutine2(
    private val context: Context,
    private val activity: MainActivity,
    private val uiState: MutableState<Any?>,
    private val launcher: LauncherCallback,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = uiState.value as DatingUiState
        val callId = state.getPendingCallId()?.trim()
        if (callId.isNullOrEmpty()) return
        val peer = state.getCallPeer()
        val intent = Intent(context, LiveStreamActivity::class.java)
            .putExtra("room_id", callId)
            .putExtra("is_private_call", true)
            .putExtra("is_video_call", state.isPendingVideoCall() == true)
            .putExtra("overlay_peer_id", peer?.id)
            .putExtra("overlay_peer_name", peer?.name)
            .putExtra("overlay_peer_photo", peer?.photoUrl)
        try {
            launcher.launch(intent)
        } catch (e: RuntimeException) {
            Log.e("MainActivity", "private call launch", e)
            activity.viewModel.showError("Could not open the call")
        }
    }
}
