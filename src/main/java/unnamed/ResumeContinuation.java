/*
 * Suspend state for FirebaseService.load: on resume it stores the incoming result, sets the sign
 * bit of state, and calls load again with itself so load can continue from the saved state and
 * tag.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public String tag;
    public Object result;
    public int state;
    public final FirebaseService owner;

    public ResumeContinuation(FirebaseService firebaseService, ContinuationImpl completion) {
        super(completion);
        this.owner = firebaseService;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
