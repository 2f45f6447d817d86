package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.fennoro.datingapp.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Shows the UI state's snackbar message in [hostState], then clears it from the state so it is
 * shown once; a blank or missing message shows nothing.
 */
class SuspendTaskLambda2(
    private val hostState: SnackbarHostState,
    private val activity: MainActivity,
    private val uiState: MutableState<Any?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = (uiState.value as DatingUiState).snackbarMessage
        if (message.isNullOrBlank()) return
        activity.viewModel.stateFlow.update { it.copy(snackbarMessage = null) }
        hostState.showSnackbar(message)
    }
}
