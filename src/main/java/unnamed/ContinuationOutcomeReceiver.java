/*
 * Bridges an OutcomeReceiver callback to a Kotlin continuation, resuming the continuation at most
 * once, with either the result or a failure. The inherited AtomicBoolean records whether an
 * outcome has already been delivered.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable th) {
        // Only the first callback flips the flag from false to true, so a later onError or
        // onResult is ignored.
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(ResultKt.createFailure(th));
        }
    }

    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    @Override
    public final String toString() {
        // Shows whether an outcome has been delivered yet.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ')';
    }
}
