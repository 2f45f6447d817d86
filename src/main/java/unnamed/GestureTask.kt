package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.coroutines.Continuation

/** Runs [block] for every gesture on [scope], one after another. */
suspend fun forEachGesture(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) =
    scope.awaitEachGesture(block)

/** The pointer input node behind a scope, as the gesture detectors read it. */
class ScopeNode(@JvmField val configuration: ViewConfiguration)

fun scopeNodeOf(scope: PointerInputScope): ScopeNode = ScopeNode(scope.viewConfiguration)

/** The touch configuration one gesture loop measures against. */
class ConfigTracker(@JvmField val configuration: ViewConfiguration)

/** One gesture of CandidateWriteJob kind 14, which nothing builds. */
class GestureTask(
    private val first: Any?,
    private val tracker: ConfigTracker,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope): Unit =
        throw UnsupportedOperationException("GestureTask is not built by any caller")
}
