package unnamed

import androidx.lifecycle.viewModelScope
import com.fennoro.datingapp.data.AudioPartyHostSeatAction
import kotlinx.coroutines.launch

/** The dashboard's seat buttons: on an audio party being watched, and the host's on its own stage (suspend functions). */
object AudioPartySeatEdits {
    /** The signed-in user takes [seatIndex] on the stage of [hostId]'s audio party. */
    @JvmStatic
    fun takeSeat(viewModel: DatingViewModel, hostId: String, seatIndex: Int) {
        val uid = viewModel.auth.currentUser?.uid ?: return
        val profile = viewModel.stateFlow.value.currentUser ?: return
        viewModel.viewModelScope.launch { claimAudioPartySeat(viewModel, hostId, seatIndex, uid, profile) }
    }

    /** The host's [action] on a seat of its own audio party [roomId]. */
    @JvmStatic
    fun hostSeatAction(viewModel: DatingViewModel, roomId: String, action: AudioPartyHostSeatAction) {
        viewModel.viewModelScope.launch { HostSeatActionHandler(action, viewModel, roomId)() }
    }
}
