@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspend lambda written out as its state machine (kotlin's SuspendLambda as the lowered
 * classes use it): [invoke] (receiver, completion) starts a fresh copy through [create], each step
 * runs in [invokeSuspend] with the value it resumes with (a failure in the raw form that
 * ResultChecks.rethrowFailure rethrows), and the final value goes to the completion.
 */
abstract class CoroutineLambda(
    @Suppress("unused") private val arity: Int,
    private val completion: Continuation<Any?>?,
) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>?

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.value)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
