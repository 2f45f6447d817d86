package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.MainActivity
import com.fennoro.datingapp.data.PkBattleSessionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Effect bodies that share one class; [kind] picks the body:
 * - 0 (the PK room, keyed on the result flag and the result phase's end): LiveStreamActivity, the
 *   result-visible state and the PK session state. Once the result phase of an ended battle is
 *   over, its result goes: a host carries on live alone (the session ends), a viewer's result
 *   panel closes unless it waits for a rematch.
 * - 1 (MainActivity, keyed on [shownMessage]): the snackbar host, MainActivity and the UI state
 *   holder. The state's message (its snackbar message, else its error) is shown, and cleared from
 *   the state once the snackbar is gone, so it shows once.
 */
class SuspendTaskLambda2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Unit {

    /** MainActivity's form: the snackbar effect. */
    constructor(hostState: SnackbarHostState, activity: MainActivity, uiState: State<*>, completion: Continuation<*>?) :
        this(hostState, activity, uiState, completion, 1)

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> closeEndedResult()
            1 -> showSnackbar()
            else -> throw UnsupportedOperationException("SuspendTaskLambda2 kind $kind")
        }
    }

    private suspend fun closeEndedResult() {
        val activity = first as LiveStreamActivity
        val resultVisible = second as State<*>
        val session = (third as State<*>).value as PkBattleSessionState?
        if (resultVisible.value != true || session == null || !session.battleEnded || session.outcome == null) return
        val endsAt = session.resultPhaseEndsAtMillis
        if (endsAt <= 0L) return
        delay((endsAt - System.currentTimeMillis()).coerceAtLeast(0L))
        if (!activity.pkResultVisible.value) return
        if (!activity.isViewer) {
            activity.endPkSession()
        } else if (!activity.rematchPending.value) {
            activity.pkResultVisible.value = false
        }
    }

    private suspend fun showSnackbar() {
        val hostState = first as SnackbarHostState
        val activity = second as MainActivity
        val message = shownMessage((third as State<*>).value as DatingUiState) ?: return
        // The message is cleared only after the snackbar is gone: clearing it changes this
        // effect's key, which would cancel the snackbar at once.
        hostState.showSnackbar(message)
        activity.viewModel.stateFlow.update {
            when (message) {
                it.snackbarMessage -> it.copy(snackbarMessage = null)
                it.errorMessage -> it.copy(errorMessage = null)
                it.audioPartyError -> it.copy(audioPartyError = null)
                else -> it
            }
        }
    }

    companion object {
        /** The message MainActivity's snackbar shows: the snackbar message, else the error, else the audio party's error. */
        @JvmStatic
        fun shownMessage(state: DatingUiState): String? =
            listOf(state.snackbarMessage, state.errorMessage, state.audioPartyError).firstOrNull { !it.isNullOrBlank() }
    }
}
