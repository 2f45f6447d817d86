/*
 * Continuation for FirebaseService.deleteLiveStreamPkSessionMessages. Its fields keep that
 * function's local values across suspension points, and invokeSuspend calls the function again
 * with this continuation to resume it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.QuerySnapshot;

public final class QueryPagingContinuation extends ContinuationImpl {
    public int pageCount;
    public long endTime;
    public Object result;
    public String cursorId;
    public int pageIndex;
    public FirebaseService store;
    public QuerySnapshot snapshot;
    public CollectionReference collection;
    public long startTime;
    public int labelState;
    public final FirebaseService owner;

    public QueryPagingContinuation(FirebaseService firebaseService, ContinuationImpl suspendContinuation3) {
        super(suspendContinuation3);
        this.owner = firebaseService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelState, the Kotlin continuation marker for a resumed call,
        // before calling the function again with this continuation.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.deleteLiveStreamPkSessionMessages((String) null, 0L, 0L, this);
    }
}
