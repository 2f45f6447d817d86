/*
 * Wraps a SavedStateStore for ViewModelBase; the constructor throws NullPointerException when the
 * store is null.
 */
package unnamed;

public final class StateHandleHolder extends ViewModelBase {
    public final SavedStateStore delegate;

    public StateHandleHolder(final SavedStateStore delegate) {
        this.delegate = delegate;
        if (delegate != null) {
            return;
        }
        throw new NullPointerException();
    }
}
