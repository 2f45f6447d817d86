package unnamed

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation

/** Accepts a recomposer state once the recomposer is shutting down or shut down. */
class StatePredicate(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int
) : suspend (Recomposer.State) -> Boolean {
    override suspend fun invoke(state: Recomposer.State): Boolean = state <= Recomposer.State.ShuttingDown
}
