/*
 * Suspending helpers that collect room updates into a view model or the live-stream activity, and
 * count seconds through a battle's spin break.
 */
package unnamed

import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.data.Battle
import kotlinx.coroutines.delay

private suspend fun DatingViewModel.observeRoom(roomId: String, sinceMs: Long) {
    // The resolved start is kept on the view model before collecting begins.
    observeSinceMs = repository.resolveSinceMs(roomId, sinceMs)
    repository.observeRoomUpdates(roomId, observeSinceMs).collect(ViewModelFlowCollector(this, 8))
}

private suspend fun runSpinBreakTicker(battle: Battle, tick: TickState) {
    val startedAtMs = battle.spinBreakStartedAtMs
    // Zero or negative means no spin break has started.
    if (startedAtMs <= 0L) return
    delay(1000L)
    // Tick once per second until the 10 second spin break has run out.
    while (true) {
        tick.ticks = tick.ticks + 1
        // Example: started 3500 ms ago gives 10 - 3 = 7; a future start clamps to 10.
        val secondsLeft = (10L - (System.currentTimeMillis() - startedAtMs) / 1000L).toInt().coerceIn(0, 10)
        if (secondsLeft <= 0) return
        delay(1000L)
    }
}

private suspend fun LiveStreamActivity.battleStreamCoroutine(roomId: String, sinceMs: Long) {
    roomsFlowSource.observeRoomUpdates(roomId, sinceMs).collect(LiveStreamFlowCollector(this, 2))
}
