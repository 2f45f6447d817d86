package unnamed

import kotlinx.coroutines.delay

class LifecycleEventEmitter(
    val owner: LifecycleOwnerFlow,
) {

    // A positive index emits START. Otherwise STOP is emitted, then after an unbounded delay
    // STOP_AND_RESET_REPLAY_CACHE.
    suspend fun run(collector: Emitter, index: Int) {
        if (index > 0) {
            collector.emit(LifecycleEvent.START)
            return
        }
        delay(0L)
        collector.emit(LifecycleEvent.STOP)
        // delay treats Long.MAX_VALUE as waiting until the coroutine is cancelled.
        delay(Long.MAX_VALUE)
        collector.emit(LifecycleEvent.STOP_AND_RESET_REPLAY_CACHE)
    }
}
