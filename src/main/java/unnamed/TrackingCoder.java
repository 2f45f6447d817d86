/*
 * Adds the q11 interface to CoroutineBase; the constructor only forwards the context and the
 * active flag.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class TrackingCoder extends CoroutineBase implements q11 {

    public TrackingCoder(CoroutineContext coroutineContextSet, boolean active) {
        super(coroutineContextSet, active);
    }
}
