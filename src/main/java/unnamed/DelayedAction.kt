package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** An effect that runs [action] after [millis] (e.g. a gift shown for its display time). */
class DelayedAction(private val millis: Long, private val action: () -> Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(millis)
        action()
    }
}
