/*
 * Consumer that takes values one at a time through a suspending emit, given the caller's
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Emitter {
    public Object emit(Object value, Continuation continuation);
}
