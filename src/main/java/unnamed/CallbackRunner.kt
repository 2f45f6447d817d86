package unnamed

import androidx.compose.foundation.gestures.ScrollScope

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

    /** Hands [event] on, the same as emit (the name the profile card's actions use). */
    suspend fun send(event: SinkEvent) = emit(event)
}

/** A value a profile card's action hands to one of a [SinkPair]'s sinks. */
interface SinkEvent

/** Two sinks a profile card's action picks from: one while enabled, the other while not. */
interface SinkPair {
    val enabledSink: Any?
    val disabledSink: Any?
}

/**
 * Runs a scroll: the state's own scroll scope (the outer scope) is kept here while the block runs
 * in the inner scope this relay gives out, which dispatches through the outer one.
 */
abstract class ScopeRelay {
    @JvmField var outerScope: ScrollScope? = null
    abstract val innerScope: Any?
}

/** A thing whose status can be asked. */
interface StatusSource {
    val active: Boolean
}

fun statusOf(source: StatusSource): StatusSource = source
