/*
 * Lets an implementer expose a CoroutineContext through one getter.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ProviderHolder {
    public CoroutineContext getProvider();
}
