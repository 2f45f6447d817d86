/*
 * Builds a back-gesture callback from four handlers: create throws NullPointerException through
 * getClass() on any null handler, then wraps all four in an AnimatedBackCallback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {

    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    public final OnBackInvokedCallback create(Function1 onBackStarted, Function1 onBackProgressed, Thunk onBackInvoked, Thunk onBackCancelled) {
        onBackStarted.getClass();
        onBackProgressed.getClass();
        onBackInvoked.getClass();
        onBackCancelled.getClass();
        return new AnimatedBackCallback(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
