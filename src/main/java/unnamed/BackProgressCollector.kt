/*
 * Turns one back-gesture event into an eased progress value and emits it to a collector as a
 * single-step coroutine. create builds a fresh copy bound to the caller's continuation, invoke
 * runs that copy at step 0, and invokeSuspend emits once and finishes with Unit, either directly
 * or when resumed after a suspended emit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import android.window.BackEvent

/**
 * 뒤로 가기 제스처의 진행도를 이징 곡선으로 변환해 collector에 전달하는 SuspendLambda.
 * caseId 0과 1은 같은 동작을 한다.
 */
class BackProgressCollector(
    public val collector: SwitchedFunction,
    public final val backEvent: BackEvent,
    continuation: Continuation<Any?>?,
    public final val caseId: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * State-machine step: 0 before the emit, 1 after the emit has been started; any other value is
     * treated as a resume without invoke and returns null.
     */
    var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<Any?>?): Continuation<Any?>? {
        when (caseId) {
            0 -> return BackProgressCollector(collector, backEvent, continuation, 0)
            else -> return BackProgressCollector(collector, backEvent, continuation, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>?) as BackProgressCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val obj = CoroutineSingletons.COROUTINE_SUSPENDED
        val obj3: Any? = Unit
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val backEvent2 = backEvent

                // The event's raw progress goes through BackEasing.linear.transform, and only the
                // transformed value reaches the collector.
                val t = BackEasing.linear.transform(backEvent2.progress)

                // Set before emit so that, if emit suspends, the resumed call lands in branch 1,
                // which only rethrows a failure and returns Unit.
                label = 1

                if (collector.emit(this, t) === obj) {
                    return obj
                } else {
                    return obj3
                }
            }
            1 -> {
                ResultKt.throwOnFailure(value)
                return obj3
            }
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
