/*
 * Suspension state for FirebaseService.fetchPage. invokeSuspend stores the resumed value in result
 * and sets label's sign bit. It then re-enters fetchPage(null, 0, false, this) and returns
 * whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendParamContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final FirebaseService service;

    public SuspendParamContinuation(FirebaseService firebaseService, ContinuationImpl completion) {
        super(completion);
        this.service = firebaseService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchPage(null, 0, false, this);
    }
}
