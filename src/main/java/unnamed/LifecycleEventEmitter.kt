package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

class LifecycleEventEmitter(
    val owner: SharingStarted,
) {

    // A positive index emits START. Otherwise STOP is emitted, then after an unbounded delay
    // STOP_AND_RESET_REPLAY_CACHE.
    suspend fun run(collector: Emitter, index: Int) {
        if (index > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(0L)
        collector.emit(SharingCommand.STOP)
        // delay treats Long.MAX_VALUE as waiting until the coroutine is cancelled.
        delay(Long.MAX_VALUE)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
