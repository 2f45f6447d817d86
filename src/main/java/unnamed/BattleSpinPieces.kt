package unnamed

import androidx.compose.runtime.MutableState
import com.fennoro.datingapp.data.Battle
import com.fennoro.datingapp.data.PkBattleSessionState
import kotlinx.coroutines.CoroutineScope

/** The values a spin game event carries along with its round. */
class SpinPayload(val params: Map<String, Any?>) {
    companion object {
        /** An event with no values of its own. */
        @JvmField val NONE = SpinPayload(emptyMap())
    }
}

/** The battle session as the spin jobs read it: the battle game going on (null when none). */
data class BattleSessionState(val currentBattle: Battle?)

/** Takes the seconds a countdown shows, each time they change. */
fun interface SecondsCounter {
    fun update(seconds: Int)
}

/** The PK battle bar's countdown (PkBattleComposables.PkBattleBar). */
object BattleCountdown {
    /** Runs [run] over the session's own start and duration into [seconds], calling [onFinish] at zero. */
    @JvmStatic
    fun ticker(state: PkBattleSessionState, seconds: MutableState<Any?>, onFinish: () -> Unit): suspend CoroutineScope.() -> Unit = {
        run(state, state.durationSeconds * 1000L, onFinish) { seconds.value = it }
    }
}
