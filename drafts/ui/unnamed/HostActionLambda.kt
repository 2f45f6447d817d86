package unnamed

import androidx.compose.runtime.MutableState
import com.fennoro.datingapp.MainActivity

/**
 * A live host's action on a viewer of the room, (user id, display name): 0 invites the viewer
 * to a PK challenge, 1 hands the audio party's host seat to the viewer.
 */
class HostActionLambda(
    private val uiState: MutableState<Any?>,
    private val liveFlag: MutableState<Any?>,
    private val activity: MainActivity,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(userId: Any?, name: Any?): Any? {
        val viewModel = activity.viewModel
        val state = uiState.value as DatingUiState
        when (kind) {
            0 -> viewModel.sendChallenge(userId as String, (name as String?).orEmpty())
            else -> {
                val self = state.currentUser?.id ?: return Unit
                viewModel.followAudioPartyHandoff(userId as String, self)
            }
        }
        return Unit
    }
}
