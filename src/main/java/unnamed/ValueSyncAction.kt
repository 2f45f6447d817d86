package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Snaps [viewModel] to [value] at [speed]. When [value] differs from [newValue] the
 * [controller] is reset to it first; afterwards it waits for the sync and finishes.
 */
class ValueSyncAction(
    private val value: Any?,
    private val newValue: Any?,
    private val viewModel: LiveProfileMerger,
    private val controller: SyncController,
    private val speed: Float,
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (value != newValue) {
            viewModel.cancelPendingJob()
        } else {
            viewModel.pendingJob = null
            // Equal values and a state that already holds the value mean there is nothing to sync,
            // so the method ends without waiting or calling finish.
            if (viewModel.stateFlow.value == value) return
        }
        if (value != newValue) {
            controller.value = value
            // A new value restarts the controller from position zero.
            controller.position = 0L
            viewModel.targetValue.value = value
            controller.setSpeed(speed)
        }
        viewModel.applySpeed(speed)
        // Without heartbeats no loop is launched, and lastTick is set to Long.MIN_VALUE instead.
        if (viewModel.heartbeat.count != 0) {
            scope.launch { viewModel.loop() }
        } else {
            viewModel.lastTick = Long.MIN_VALUE
        }
        viewModel.awaitSync()
        viewModel.finish()
    }
}
