/*
 * Continuation for the suspending FirebaseService.setFollowRelationship. When resumed, it stores
 * the result, sets the top bit of state and calls setFollowRelationship again with itself as the
 * continuation, so the call can continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public final FirebaseService owner;
    public int state;
    public SuspendWrapper(FirebaseService containingClass, ContinuationImpl uCont) {
        super(uCont);
        this.owner = containingClass;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.setFollowRelationship(null, null, false, this);
    }
}
