package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a job that emits a [PendingAction], then waits on [completion].
 * If that job already finished, the stored pending action is closed with a success or
 * failure outcome; otherwise the job is cancelled and, on success, a fresh pending action
 * and its success outcome are emitted. [SessionState.pendingAction] is cleared at the end.
 */
suspend fun CoroutineScope.awaitJobOutcome(
    completion: GestureDensity,
    timeoutMs: Long,
    emit: ActionFlow,
    state: SessionState,
) {
    val racer = launch {
        val pending = PendingAction(timeoutMs)
        emit.emit(pending)
        state.pendingAction = pending
    }
    val gestured = completion.awaitFlag()
    // If the job is no longer active it has already run, but the stored action may still be null.
    if (!racer.isActive) {
        val pending = state.pendingAction
        pending?.let { p ->
            emit.emit(
                if (gestured) SuccessOutcome(p) else FailureOutcome(p),
            )
        }
        state.pendingAction = null
        return
    }
    // Join after cancel so the job cannot set pendingAction after the clears below.
    racer.cancel()
    racer.join()
    if (!gestured) {
        state.pendingAction = null
        return
    }
    val fresh = PendingAction(timeoutMs)
    emit.emit(fresh)
    emit.emit(SuccessOutcome(fresh))
    state.pendingAction = null
}
