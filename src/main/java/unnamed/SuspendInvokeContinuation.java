/*
 * Suspension state for FirebaseService.fetchEntry, holding key, value, result and label.
 * invokeSuspend stores the resumed value in result and sets label's sign bit. It then calls
 * fetchEntry(null, null, this) and returns that call's result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationImpl {

    public String key;

    public String value;

    public Object result;

    public int label;

    public final FirebaseService service;

    public SuspendInvokeContinuation(FirebaseService firebaseService, ContinuationImpl completion) {
        super(completion);
        this.service = firebaseService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchEntry(null, null, this);
    }
}
