/*
 * Holds a coroutine's resume state for FirebaseService.closePkBattleScoring; on each resume,
 * invokeSuspend stores the delivered value and calls that method again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClosePkScoringContinuation extends ContinuationImpl {
    public String roomId;
    public FirebaseService service;
    public Object result;
    public int resultState;
    public final FirebaseService owner;

    public ClosePkScoringContinuation(FirebaseService firebaseService, ContinuationImpl suspendContinuation3) {
        super(suspendContinuation3);
        // owner is the instance whose suspending method is called again on every resume.
        this.owner = firebaseService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.closePkBattleScoring(null, this);
    }
}
