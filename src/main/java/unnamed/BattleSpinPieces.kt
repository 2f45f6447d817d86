package unnamed

import com.fennoro.datingapp.data.Battle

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
