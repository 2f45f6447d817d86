package unnamed;

import android.window.OnBackInvokedCallback;

/** A platform back callback that hands the back press to its listener (kind 0). */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final BackCallbackListener listener;
    public final int kind;

    public BackInvokedCallbackAdapter(BackCallbackListener listener, int kind) {
        if (kind != 0) {
            throw new UnsupportedOperationException("BackInvokedCallbackAdapter kind " + kind);
        }
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        this.listener.onBackPressed();
    }
}
