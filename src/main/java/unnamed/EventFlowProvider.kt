package unnamed

import kotlinx.coroutines.flow.Flow

/** Something whose events can be collected as a flow. */
interface EventFlowProvider {
    fun events(): Flow<Any?>
}

/** Runs a suspending callback block it is given. */
fun interface CallbackRunner {
    suspend fun invoke(callback: PairCallback)
}

/** Two sinks a result can go to; a selector picks one. */
interface EventChannels {
    val alternateSink: Any?
    val defaultSink: Any?
}

/** Takes values one at a time, suspending while it cannot. */
interface EventSink {
    suspend fun emit(value: Any?)
}

/** The scope an outer block runs in, handed on to the inner block through a [ScopeRelay]. */
interface OuterScope

/** Holds the outer scope for the inner scope it gives out. */
abstract class ScopeRelay {
    @JvmField var outerScope: OuterScope? = null
    abstract val innerScope: Any?
}

/** A thing whose status can be asked. */
interface StatusSource {
    val active: Boolean
}

fun statusOf(source: StatusSource): StatusSource = source
