/*
 * Routes key events to two optional callbacks, one for the pre-dispatch pass and one for the main
 * pass. Each handler wraps the raw event in a KeyEventWrapper and returns the callback's Boolean
 * result. When the matching callback is null, the handler returns false.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventListener extends KeyEventBase implements KeyEventCallback {

    public Consumer1 onPreEvent;

    public Consumer1 onEvent;

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Consumer1 consumer1 = this.onEvent;
        if (consumer1 == null) {
            return false;
        }
        return ((Boolean) consumer1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Consumer1 consumer1 = this.onPreEvent;
        if (consumer1 == null) {
            return false;
        }
        return ((Boolean) consumer1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
    }
}
