package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ViewStateCollector(
    val view: View,
    val stateHolder: ViewInputService,
    val scope: CoroutineScope,
) : CoroutineScope {

    /**
     * Starts null and is the same holder on every call of collectLatestOnView, since the scope
     * function receives it each time.
     */
    val pending = AtomicReference<Any?>(null)

    // Runs the session block for the request in its own scope; never returns normally
    suspend fun collectLatestOnView(request: InputSessionRequest): Nothing =
        runInScope(
            MergedScopeFunction(MergedFunction(2, request, this), pending, MergedSuspendFunction(this, null, 5), null, 26)
        )

    /**
     * Delegates to the supplied scope, so coroutines launched from this collector share its job
     * and are cancelled with it.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
