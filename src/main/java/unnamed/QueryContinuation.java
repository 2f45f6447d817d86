/*
 * Keeps the call id and result of a suspended FirebaseService.getCallDocumentCreatedAtMs call, and
 * re-enters that method with this continuation when the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public String callId;
    public Object result;
    public int flags;
    public final FirebaseService repository;

    public QueryContinuation(FirebaseService firebaseService, ContinuationImpl continuation) {
        super(continuation);
        this.repository = firebaseService;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in flags marks this as a re-entry carrying the stored result, and the id
        // argument is passed as null.
        this.flags |= Integer.MIN_VALUE;
        return this.repository.getCallDocumentCreatedAtMs(null, this);
    }
}
