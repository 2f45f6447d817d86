package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A suspending step that is handed a callback; OwnerContinuation keeps the step and the callback
 * across its suspension and re-enters step with the continuation when resumed.
 */
public interface SuspendStep {
    Object step(Function1 callback, Continuation continuation);
}
