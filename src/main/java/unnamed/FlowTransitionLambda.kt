package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.fennoro.datingapp.MainActivity
import com.fennoro.datingapp.data.Battle
import com.fennoro.datingapp.data.GameType
import kotlinx.coroutines.launch

/**
 * The battle set-up's start (called with the chosen game type): the signed-in user's battle of
 * that type is published, the set-up closes, the battle list opens, and the live data is reloaded
 * once the battle is out.
 */
class FlowTransitionLambda(
    private val activity: MainActivity,
    private val primaryFlow: MutableState<Any?>,
    private val followUpFlow: MutableState<Any?>
) : StepCallback {
    override fun invoke(gameType: Any?): Any? {
        val viewModel = activity.viewModel
        val state = viewModel.stateFlow.value
        val user = state.currentUser
        val uid = viewModel.auth.currentUser?.uid ?: user?.id
        primaryFlow.value = false
        followUpFlow.value = true
        if (uid.isNullOrBlank()) {
            viewModel.showError("Sign in to start a battle")
            return Unit
        }
        val now = System.currentTimeMillis()
        val battle = Battle(
            id = "${uid}_$now",
            gameType = gameType as? GameType ?: GameType.QUIZ,
            hostId = uid,
            girl1Id = uid,
            girl1Name = user?.name.orEmpty(),
            startTime = now,
            currentTurnUserId = uid,
        )
        viewModel.viewModelScope.launch {
            runCatching { viewModel.repository.publishBattle(battle) }
                .onFailure { e ->
                    Log.w("DatingViewModel", "publishBattle", e)
                    viewModel.showError("Could not start the battle")
                }
            viewModel.refreshLiveData()
        }
        return Unit
    }
}
