/*
 * Ends a spin round in two timed steps and counts down a battle's remaining seconds. completeSpin
 * sends SPIN_STOP, clears pkSpinSession, waits out what is left of a ten-second break, then sends
 * SPIN_ROUND_RESET; run polls the clock and pushes whole seconds into the counter.
 */
package unnamed

import android.util.Log
import com.fennoro.datingapp.data.Battle
import com.fennoro.datingapp.data.PkBattleSessionState
import kotlinx.coroutines.delay

internal suspend fun DatingViewModel.completeSpin(
    battle: Battle,
    roundId: String,
) {
    val stopError = firebaseRepository.sendSpinEvent(battle.id, roundId, "SPIN_STOP", SpinPayload.NONE)
        .exceptionOrNull()
    if (stopError != null) {
        Log.e("DatingViewModel", "completeSpin SPIN_STOP", stopError)
        // The session is cleared even on failure, but no wait or reset follows.
        pkSpinSession = null
        return
    }
    pkSpinSession = null
    val breakStarted = pkBattleSessionState.value.currentBattle
        ?.spinBreakStartedAtMs ?: System.currentTimeMillis()
    // A break that started 3,000 ms ago gives 7,000 ms; with no start time, about 10,000.
    val raw = 10_000L - (System.currentTimeMillis() - breakStarted)
    delay(raw.coerceIn(0L, 10_000L))
    val liveBattle = pkBattleSessionState.value.currentBattle
    // Skips the reset if the battle ended or changed during the wait.
    if (liveBattle == null || liveBattle.id != battle.id) return
    val resetError = firebaseRepository.sendSpinEvent(battle.id, roundId, "SPIN_ROUND_RESET", SpinPayload.NONE)
        .exceptionOrNull()
    if (resetError != null) {
        Log.e("DatingViewModel", "completeSpin SPIN_ROUND_RESET", resetError)
    }
}

// Counts down the seconds left of the battle and calls onFinishFromUi once it reaches zero
internal suspend fun run(
    state: PkBattleSessionState,
    durationMs: Long,
    onFinishFromUi: () -> Unit,
    battleEndTimestamp: SecondsCounter,
) {
    val startedAt = state.pkStartTimeMillis
    if (state.battleEnded || startedAt <= 0L) {
        battleEndTimestamp.update(0)
        return
    }
    while (true) {
        val elapsed = System.currentTimeMillis() - startedAt
        // Division truncates, so 4,999 ms left shows 4.
        var seconds = ((durationMs - elapsed) / 1000L).toInt()
        if (seconds < 0) {
            seconds = 0
        }
        battleEndTimestamp.update(seconds)
        if (seconds <= 0) {
            onFinishFromUi()
            break
        }
        val delayMs = if (seconds <= 5) 80L else 250L
        delay(delayMs)
    }
}
