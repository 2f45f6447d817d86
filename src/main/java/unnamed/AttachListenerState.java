package unnamed;

import android.view.View;

/**
 * The window-insets holder of a view as DisposeAction releases it: how many composables still read
 * its insets, and the attach listener that keeps them up to date.
 */
public final class AttachListenerState {
    public int attachCount;
    public final View.OnAttachStateChangeListener listener;

    public AttachListenerState(View.OnAttachStateChangeListener listener) {
        this.listener = listener;
    }
}
