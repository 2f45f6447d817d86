package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** Registers back callbacks on the platform dispatcher (API 33 and up). */
public final class BackInvokedApi {
    private BackInvokedApi() {
    }

    /** Registers at overlay priority, ahead of the default callbacks. */
    public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    /** The callback that register returned, as the platform type. */
    public static OnBackInvokedCallback unwrap(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
