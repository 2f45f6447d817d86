package unnamed

import androidx.compose.runtime.MutableState

/** Work a screen launches with the state it reports into. */
fun interface LaunchTarget {
    suspend fun run(state: MutableState<Any?>)
}
