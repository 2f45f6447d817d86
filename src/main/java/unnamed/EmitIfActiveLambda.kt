/*
 * A suspend lambda that takes a press scope, a packed pointer position and a continuation, and
 * forwards the press to the session's source only while the session is active. invoke unpacks the
 * arguments into a fresh instance and runs its invokeSuspend from label 0. Label 1 is the resume
 * point after buildSpanned suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class EmitIfActiveLambda(
    @JvmField val session: SessionState,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion),
    Function3<Any?, Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var pressScope: PressScope? = null
    @JvmField var position: Long = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val pressScope = p1 as PressScope
        val packedValue = (p2 as PointerPosition).packedValue
        val completion = p3 as Continuation<Any?>
        // A new instance per call keeps label and the captured arguments apart from other runs of
        // the same lambda.
        val lambda = EmitIfActiveLambda(session, completion)
        lambda.pressScope = pressScope
        lambda.position = packedValue
        return lambda.invokeSuspend(Result.success(Unit))
    }


    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = this.label
        if (label != 0) {
            // On resume the earlier emit has already run, so only a failure is rethrown.
            if (label == 1) {
                result.throwOnFailure()
                return Unit
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.throwOnFailure()
        val pressScope = this.pressScope
        val position = this.position
        val session = this.session
        // An inactive session or a null source finishes at once with Unit. Only a suspended
        // buildSpanned makes this return COROUTINE_SUSPENDED.
        if (session.isActive) {
            this.label = 1
            val source = session.source
            val suspended = COROUTINE_SUSPENDED
            val outcome: Any? = if (source == null) {
                Unit
            } else {
                val emitted = IndicatorDotsKt.buildSpanned(suspenderEmit(pressScope, position, source, session, null), this)
                if (emitted !== suspended) Unit else emitted
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
