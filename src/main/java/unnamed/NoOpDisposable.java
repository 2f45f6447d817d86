package unnamed;

/**
 * dispose does nothing, so repeated calls are harmless.
 */
public final class NoOpDisposable implements DisposableHandle {
    @Override
    public final void dispose() {
    }
}
