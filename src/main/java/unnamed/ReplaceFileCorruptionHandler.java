/*
 * Corruption handler that passes the CorruptionException to the supplied function and returns that
 * function's result as its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.datastore.core.CorruptionException;

public final class ReplaceFileCorruptionHandler implements CorruptionHandler {
    public final Function1 handler;

    public ReplaceFileCorruptionHandler(final Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final Object handleCorruption(final CorruptionException cause) {
        return this.handler.invoke(cause);
    }
}
