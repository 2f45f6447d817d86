@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation

/**
 * A coroutine written out as its state machine: the [CoroutineLambda] whose [create] always gives
 * a continuation and that is called as a function of (scope, completion): [invoke] starts a fresh
 * copy through [create], each step runs in invokeSuspend with the value it resumes with (a failure
 * in the raw form that ResultChecks.throwOnFailure rethrows), and the final value goes to the
 * completion.
 */
abstract class CoroutineJob(
    arity: Int,
    completion: Continuation<Any?>?,
) : CoroutineLambda(arity, completion), Function2<Any?, Any?, Any?> {
    abstract override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>
}
