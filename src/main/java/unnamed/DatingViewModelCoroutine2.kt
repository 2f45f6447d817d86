package unnamed

import android.util.Log
import com.google.firebase.firestore.Source
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The view model's background jobs launched from the screens with one user id: kind 2 fills the
 * ringing call's caller from the store, kind 4 ends the live stream [userId] hosts, kind 11 opens
 * the live stream of the host [userId] once its profile is loaded.
 */
class DatingViewModelCoroutine2(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: DatingViewModel,
    private val userId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                val caller = runCatching { viewModel.repository.fetchUserProfile(userId, Source.DEFAULT) }.getOrNull() ?: return
                viewModel.stateFlow.update { state ->
                    val call = state.incomingCall?.takeIf { it.id == userId } ?: return@update state
                    state.copy(incomingCall = call.copy(name = caller.name.ifBlank { call.name }, avatar = caller.photoUrl))
                }
            }
            4 -> runCatching { viewModel.repository.endLiveStream(userId, null) }
                .onFailure { Log.w("DatingViewModel", "stop live on close uid=$userId", it) }
            else -> {
                val host = runCatching { viewModel.repository.fetchUserProfile(userId, Source.DEFAULT) }.getOrNull() ?: return
                viewModel.openLive(host, true)
                viewModel.setPhase(1)
            }
        }
    }
}
