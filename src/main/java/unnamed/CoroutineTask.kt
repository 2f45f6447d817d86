/*
 * A suspend function object that, when launched, hands the captured MutableState to target.run.
 * The completion and kind constructor arguments are accepted but not stored.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs [target] with [state] in the launched coroutine. */
class CoroutineTask(
    private val target: LaunchTarget,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.run(state)
    }
}
