package unnamed

import kotlinx.coroutines.CancellableContinuation

/** The state of a continuation that is neither resumed nor cancelled yet. */
object IncompleteState

/** [IncompleteState] while the continuation still waits, else null. */
fun CancellableContinuation<*>.currentState(): Any? = if (isActive) IncompleteState else null
