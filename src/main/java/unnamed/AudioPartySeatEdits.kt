package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The dashboard's seat button on an audio party being watched (claimAudioPartySeat is a suspend function). */
object AudioPartySeatEdits {
    /** The signed-in user takes [seatIndex] on the stage of [hostId]'s audio party. */
    @JvmStatic
    fun takeSeat(viewModel: DatingViewModel, hostId: String, seatIndex: Int) {
        val uid = viewModel.auth.currentUser?.uid ?: return
        val profile = viewModel.stateFlow.value.currentUser ?: return
        viewModel.viewModelScope.launch { claimAudioPartySeat(viewModel, hostId, seatIndex, uid, profile) }
    }
}
