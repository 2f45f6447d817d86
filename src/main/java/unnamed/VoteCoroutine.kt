/*
 * Submits a battle action through the view model's repository and then clears pendingBattleAction
 * in its state flow. Kind 0 sends VOTE with the selection as the team, and other kinds send
 * OPEN_BOX with it as the box index. Each state change is a compareAndSet retry loop, so updates
 * made concurrently by other code are not lost.
 */
package unnamed

import android.util.Log
import com.fennoro.datingapp.data.Battle
import kotlinx.coroutines.CoroutineScope

class VoteCoroutine(private val repository: DatingViewModel, private val battle: Battle, private val sessionKey: String, private val selection: Int, private val kind: Int) {
	suspend operator fun invoke(scope: CoroutineScope) {
		when (kind) {
			0 -> castVote()
			else -> openMysteryBox()
		}
	}

	suspend fun castVote() {
		val state = repository.stateFlow
		val map = mapOf("team" to selection)
		val transformed = repository.repository.submitAction(battle.id, sessionKey, "VOTE", map)
		val error = transformed.exceptionOrNull()
		if (error != null) {
			Log.e("DatingViewModel", "castVote", error)
			// Only castVote writes the failure into errorMessage, using "Vote failed" when the
			// message is null; openMysteryBox only logs it.
			do {
				val current = state.value
				val message = error.message ?: "Vote failed"
			} while (!state.compareAndSet(current, current.copy(errorMessage = message)))
		}
		// Runs whether or not the submit failed, as a separate update after any error message.
		do {
			val current = state.value
		} while (!state.compareAndSet(current, current.copy(pendingBattleAction = null)))
	}

	suspend fun openMysteryBox() {
		val map = mapOf("boxIndex" to selection)
		val transformed = repository.repository.submitAction(battle.id, sessionKey, "OPEN_BOX", map)
		val error = transformed.exceptionOrNull()
		if (error != null) Log.e("DatingViewModel", "openMysteryBox", error)
		val state = repository.stateFlow
		// The pending action is cleared even when OPEN_BOX fails.
		do {
			val current = state.value
		} while (!state.compareAndSet(current, current.copy(pendingBattleAction = null)))
	}
}
