package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Starts [target]'s pointer handling on [scope] as a child of the calling coroutine scope. */
class PointerJob(
    private val scope: PointerInputScope,
    private val target: PointerTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(outer: CoroutineScope) {
        outer.launch { target.handle(scope) }
    }
}
