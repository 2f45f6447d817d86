/*
 * A suspend lambda that marks runtime-permissions onboarding as complete in
 * AppPreferencesRepository and returns Unit. create and invoke build a fresh instance for each
 * run. Both kinds run the same invokeSuspend, where label 0 starts the repository call and label 1
 * resumes after it suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import com.fennoro.datingapp.data.preferences.AppPreferencesRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class SetOnboardingCompleteLambda(
    @JvmField val repository: AppPreferencesRepository,
    completion: Continuation<Any?>?, @JvmField val kind: Int
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    @JvmField var label = 0;

    /**
     * kind is carried into the copy as 0 or 1 but has no effect in invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when(this.kind){
            0 -> {
                SetOnboardingCompleteLambda(this.repository, completion as Continuation<Any?>, 0);
            }
            else -> {
                SetOnboardingCompleteLambda(this.repository, completion as Continuation<Any?>, 1);
            }
        };
    }


    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(this.kind){
            0 -> {
                (this.create(p1 as CoroutineScope, p2 as Continuation<*>) as SetOnboardingCompleteLambda).invokeSuspend(Result.success(Unit));
            }
            else -> {
                (this.create(p1 as CoroutineScope, p2 as Continuation<*>) as SetOnboardingCompleteLambda).invokeSuspend(Result.success(Unit));
            }
        };
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspendCoroutineUninterceptedOrReturn = COROUTINE_SUSPENDED;
        when (this.label) {
            0 -> {
                result.throwOnFailure();
                this.label = 1;
                // The call is wrapped in a suspend block and started directly on this
                // continuation, so a suspension resumes this object at label 1, while a direct
                // return falls through to Unit.
                if ((suspend { this.repository.setRuntimePermissionsOnboardingComplete(true) }).startCoroutineUninterceptedOrReturn(this) === suspendCoroutineUninterceptedOrReturn) {
                    return suspendCoroutineUninterceptedOrReturn;
                }
            }

            // After resuming, the call's outcome is ignored except that a failure is rethrown.
            1 -> result.throwOnFailure();
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit;
    }



}
