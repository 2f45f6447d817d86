/*
 * Shared singleton whose provider is always the empty coroutine context, so it adds no elements to
 * a context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyProvider implements ProviderHolder {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    @Override
    public final CoroutineContext getProvider() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
