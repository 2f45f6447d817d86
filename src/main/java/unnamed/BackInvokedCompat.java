/*
 * Wraps the platform back-invocation dispatcher: getDispatcher fetches it from an Activity,
 * registerCallback wraps a listener in an adapter and registers it, and unregisterCallback removes
 * a registration by unwrapping the handle that registerCallback returned.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        OnBackInvokedDispatcher dispatcher;
        dispatcher = activity.getOnBackInvokedDispatcher();
        return dispatcher;
    }

    /**
     * obj must be an OnBackInvokedDispatcher. The returned adapter is the handle to pass back
     * later as obj2 to unregisterCallback.
     */
    public static OnBackInvokedCallback registerCallback(Object obj, BackCallbackListener backCallbackListener) {
        Objects.requireNonNull(backCallbackListener);
        BackInvokedCallbackAdapter callbackAdapter = new BackInvokedCallbackAdapter(backCallbackListener, 0);
        BackInvokedApi.register((OnBackInvokedDispatcher) obj, callbackAdapter);
        return callbackAdapter;
    }

    public static void unregisterCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback(BackInvokedApi.unwrap(obj2));
    }
}
