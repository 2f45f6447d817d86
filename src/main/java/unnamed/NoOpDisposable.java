/*
 * A DisposableHandle whose dispose() does nothing, used when there is nothing to release.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class NoOpDisposable implements DisposableHandle {
    @Override
    public final void dispose() {
    }
}
