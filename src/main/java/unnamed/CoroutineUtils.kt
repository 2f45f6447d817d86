package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Starting a suspend task on a scope, as the compiled Kotlin code calls it. */
object CoroutineUtils {
    /** Launches [block] on [scope] in [context] (none: the scope's own); [defaults] is the compiled default mask. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block(this) }
}
