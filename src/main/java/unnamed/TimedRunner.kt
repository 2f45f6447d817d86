/*
 * Single-argument coroutine that builds a FixedSizeSet from its five stored values, runs it
 * through ScopeRunner and returns Unit when that run completes. create copies every field onto a
 * new continuation, and invoke starts that copy at step 0.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * FixedSizeSet 블록을 ScopeRunner로 실행하고 끝나면 Unit을 반환하는 단일 인자 SuspendLambda.
 */
class TimedRunner(
    val context: Any?,
    val sharedPrefs: Any?,
    val interval: ValueSyncAction,
    val callback: ProviderHolder,
    val intervalMs: Float,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), ComposeFunction1 {

    /**
     * 0 before the run starts and 1 while waiting on it; any other value returns null.
     */
    var label: Int = 0

    override fun create(continuation: Continuation<Any?>?): Continuation<Any?>? {
        return TimedRunner(context, sharedPrefs, interval, callback, intervalMs, continuation)
    }

    override fun invoke(continuation: Any?): Any? {
        return (create(continuation as Continuation<Any?>?) as TimedRunner).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val flowChannel = FixedSizeSet(context, sharedPrefs, interval, callback, intervalMs, null)
                // Set before running so that a suspended ScopeRunner.run resumes into branch 1,
                // which only rethrows a failure before returning Unit.
                label = 1
                if (ScopeRunner.run(flowChannel, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
