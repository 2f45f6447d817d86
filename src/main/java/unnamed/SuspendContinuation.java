/*
 * Continuation state for the suspending FirebaseService.resolveMatch. invokeSuspend stores the
 * resumed value, sets the sign bit of label to mark a resume, and re-enters resolveMatch. A
 * COROUTINE_SUSPENDED return passes up unchanged; any other value is wrapped in Result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FirebaseService owner;

    public SuspendContinuation(FirebaseService fb, ContinuationImpl completion) {
        super(completion);
        this.owner = fb;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object res = this.owner.resolveMatch(null, null, null, this);
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) return res;
        return new Result(res);
    }
}
