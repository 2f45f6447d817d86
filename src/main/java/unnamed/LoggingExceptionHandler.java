/*
 * Coroutine context element that receives exceptions. One constructor registers it under the
 * supplied key (mode 0) and the other under EXCEPTION_HANDLER_KEY (mode 1); handleError dispatches
 * on that mode.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Key;

public final class LoggingExceptionHandler extends AbstractContextElement implements ExceptionHandler {
    public final int mode;

    public LoggingExceptionHandler(ScopeOwner owner) {
        super(AlignmentCompanion.EXCEPTION_HANDLER_KEY);
        this.mode = 1;
    }

    private final void ignoreForScope(Throwable th) {
    }

    private final void ignoreForKey(Throwable th) {
    }

    // Exceptions are deliberately swallowed in both modes.
    @Override
    public final void handleError(Throwable th) {
        // Both targets have empty bodies, so the mode has no visible effect on the outcome.
        switch (this.mode) {
            case 0:
                ignoreForKey(th);
                break;
            default:
                ignoreForScope(th);
                break;
        }
    }

    public LoggingExceptionHandler(Key key) {
        super(key);
        this.mode = 0;
    }
}
