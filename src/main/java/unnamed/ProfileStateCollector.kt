/*
 * Collects one value stream read from an AnimationHolder into two ObservableValue sinks, with
 * variant choosing the arguments used. invoke makes a fresh copy through create and runs
 * invokeSuspend on it. invokeSuspend adapts the observed state into a DataStream and collects it
 * with a ValueSinkCollector over stateSink and eventSink. collect is the only suspension point,
 * and label 1 marks it.
 */
package unnamed

import kotlin.coroutines.Continuation

class ProfileStateCollector(
    @JvmField val viewModel: AnimationHolder,
    @JvmField val stateSink: ObservableValue,
    @JvmField val eventSink: ObservableValue,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int
) : CoroutineLambda(2, continuation), BinaryFunction {
    // Resume label of the state machine.
    @JvmField
    var label: Int = 0

    /**
     * Both branches copy the same three captured values, and only the variant differs. Any variant
     * other than 0 becomes 1.
     */
    override fun create(o: Any?, fq: Continuation<Any?>?): Continuation<Any?>? {
        when (variant) {
            0 -> {
                val eventSink = this.eventSink
                return ProfileStateCollector(viewModel, stateSink, eventSink, fq, 0)
            }
            else -> {
                val eventSink = this.eventSink
                return ProfileStateCollector(viewModel, stateSink, eventSink, fq, 1)
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = o as TaskScope?
        val continuation = o1 as Continuation<Any?>?
        when (variant) {
            0 -> return (create(scope, continuation) as ProfileStateCollector).invokeSuspend(unit)
            else -> return (create(scope, continuation) as ProfileStateCollector).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        var result: Any? = Unit
        val eventSink = this.eventSink
        val stateSink = this.stateSink
        val viewModel = this.viewModel
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Label 1 is the only resume point. It follows a suspended collect, after which
                // the method just rethrows any failure and returns Unit.
                val c = label
                if (c != 0) {
                    if (c == 1) {
                        ResultChecks.rethrowFailure(o)
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.rethrowFailure(o)
                    // Variant 0 reads the holder through HolderValueReader with argument 1 and
                    // collects with ValueSinkCollector argument 0. The other variant uses 2 and 1.
                    val flow: DataStream = FlowOps.adapt(StateFlows.observe(HolderValueReader(viewModel, 1)))
                    val collector = ValueSinkCollector(stateSink, eventSink, 0)
                    // The label is set before collect, so a suspension resumes into the label 1
                    // branch rather than starting a second collection.
                    label = 1
                    if (flow.collect(collector, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val c = label
                if (c != 0) {
                    if (c == 1) {
                        ResultChecks.rethrowFailure(o)
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.rethrowFailure(o)
                    val flow: DataStream = FlowOps.adapt(StateFlows.observe(HolderValueReader(viewModel, 2)))
                    val collector = ValueSinkCollector(stateSink, eventSink, 1)
                    label = 1
                    if (flow.collect(collector, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
