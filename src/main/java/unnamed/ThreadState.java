/*
 * Holds two parallel arrays of length i, one of Objects and one of ThreadContextElements; the
 * constructor uses only i to size them.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadState {
    public final Object[] a;
    public final ThreadContextElement[] b;

    public ThreadState(int i, CoroutineContext context) {
        this.a = new Object[i];
        this.b = new ThreadContextElement[i];
    }
}
