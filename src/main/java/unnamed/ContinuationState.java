/*
 * Holds the suspended state of FirebaseService.emitEndPkStayLiveSignal, with a result slot, a step
 * label, and fields that keep a String and the service across a suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public String savedText;
    public FirebaseService spilledService;
    public Object result;
    public int label;
    public final FirebaseService service;

    public ContinuationState(FirebaseService firebaseService, ContinuationImpl suspendContinuation3) {
        super(suspendContinuation3);
        this.service = firebaseService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, following the Kotlin suspend-function
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.service.emitEndPkStayLiveSignal(null, null, this);
    }
}
