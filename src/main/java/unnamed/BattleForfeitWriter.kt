/*
 * Writes a battle forfeit for one player through the view model's repository, with status
 * "FORFEIT" and the uid repeated as an extra field. Both entry points run the same write and only
 * log a failure.
 */
package unnamed

import android.util.Log
import com.fennoro.datingapp.data.Battle
import java.util.Collections

internal class BattleForfeitWriter(
    private val viewModel: DatingViewModel,
    private val battle: Battle,
    private val forfeitingUid: String,
) {
    suspend fun leaveBattle() {
        val error = writeForfeit().exceptionOrNull() ?: return
        Log.w("DatingViewModel", "leaveBattle forfeit write failed", error)
    }

    suspend fun onCleared() {
        val error = writeForfeit().exceptionOrNull() ?: return
        Log.w("DatingViewModel", "onCleared auto-forfeit failed", error)
    }

    /**
     * runCatching turns any thrown error into a failed Result, which the callers log and then
     * drop.
     */
    private suspend fun writeForfeit(): Result<*> = runCatching {
        val repo = viewModel.repository
        val battleId = battle.id
        val u = forfeitingUid
        repo.writeBattleForfeit(
            battleId = battleId,
            forfeitingUid = u,
            status = "FORFEIT",
            extraFields = Collections.singletonMap("forfeitingUid", u),
        )
    }
}
