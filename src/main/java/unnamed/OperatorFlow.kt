/*
 * Implements several flow operators in one class, chosen by kind, with transform and upstream read
 * as different types for each kind. Kind 0 runs a start action before upstream, 1 hands an
 * upstream failure to a handler, 2 keeps per-collection state, 3 stops on its own abort, 4
 * combines an array of flows, and any other kind wraps the collector with an action. The casts are
 * unchecked, so a wrong pairing of kind and arguments fails only when collect runs.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class OperatorFlow(
    private val kind: Int,
    private val transform: Any?,
    private val upstream: Any?,
) : Flow<Any?> {

    /**
     * Takes upstream first and kind last, then reorders them for the primary constructor.
     */
    constructor(upstream: Flow<Any?>, transform: Any?, kind: Int) : this(kind, transform, upstream)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // Runs the start action through a safe collector, then collects upstream
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (transform as StartAction).invoke(safeCollector)
                } finally {
                    // Runs even if the start action throws, in which case upstream is never
                    // collected.
                    safeCollector.releaseIntercepted()
                }
                (upstream as Flow<Any?>).collect(collector)
            }
            1 -> {
                // Hands an upstream failure to the handler
                val cause = (upstream as Flow<Any?>).catchImpl(collector)
                if (cause != null) {
                    (transform as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(collector, cause)
                }
            }
            2 -> {
                // A new slot for each collect call keeps state from being shared between
                // collectors.
                val slot = ValueSlot()
                (upstream as Flow<Any?>).collect(
                    StatefulCollector(slot, collector, transform as Function2<Any?, Any?, Any?>, 3)
                )
            }
            3 -> {
                // An abort raised by this collector only ends collection
                val whileCollector = MergedFlowCollector(0, upstream as CollectCondition, collector)
                try {
                    (transform as OperatorFlow).collect(whileCollector)
                } catch (e: AbortFlowException) {
                    // Aborts owned by other collectors, such as an outer operator, pass through.
                    if (e.owner !== whileCollector) {
                        throw e
                    }
                }
            }
            4 -> {
                val flows = transform as Array<Flow<Any?>>
                combineFlows(collector, CombineTransform(null, upstream as CombineFunction), flows)
            }
            else -> {
                (upstream as Flow<Any?>).collect(MergedFlowCollector(collector, transform as CollectorAction))
            }
        }
    }
}
