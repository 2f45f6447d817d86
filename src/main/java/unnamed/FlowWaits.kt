package unnamed

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** Waits on flows. */
object FlowWaits {
    /** Suspends until [flow] gives a value that [predicate] accepts, and returns it. */
    @JvmStatic
    suspend fun <T> awaitFirst(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
}

/** The recomposer's current state, as a flow. */
val Recomposer.state: StateFlow<Recomposer.State> get() = currentState
