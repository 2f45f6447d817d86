package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.fennoro.datingapp.MainActivity
import com.fennoro.datingapp.data.Battle
import com.fennoro.datingapp.data.GameType
import com.fennoro.datingapp.data.MysteryBoxContent
import com.fennoro.datingapp.data.QuizQuestion
import com.fennoro.datingapp.data.SpinSector
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.launch

/**
 * The battle set-up's start (called with what the set-up collected: game type, prize pool, quiz
 * questions, spin sectors, mystery boxes): the signed-in user's battle is published with it, the
 * set-up closes, the battle list opens, and once the battle is out its creator follows it (as a
 * viewer follows a host's battle), so the list shows it, and the live data is reloaded.
 */
class FlowTransitionLambda(
    private val activity: MainActivity,
    private val primaryFlow: MutableState<Any?>,
    private val followUpFlow: MutableState<Any?>
) : StepCallback {
    override fun invoke(setup: Any?): Any? {
        val (gameType, prizePool, questions, spinSectors, boxes) = setup as List<*>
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
            prizePool = prizePool as? Int ?: 0,
            spinSectors = (spinSectors as? List<*>).orEmpty().filterIsInstance<SpinSector>(),
            boxes = (boxes as? List<*>).orEmpty().filterIsInstance<MysteryBoxContent>(),
            currentTurnUserId = uid,
            questions = (questions as? List<*>).orEmpty().filterIsInstance<QuizQuestion>(),
        )
        viewModel.viewModelScope.launch {
            runCatching { viewModel.repository.publishBattle(battle) }
                .onSuccess { viewModel.selectProfile(user ?: UserProfile(id = uid), false) }
                .onFailure { e ->
                    Log.w("DatingViewModel", "publishBattle", e)
                    viewModel.showError("Could not start the battle")
                }
            viewModel.refreshLiveData()
        }
        return Unit
    }
}
