/*
 * Concrete WindowCompatImpl for a window, adding no behavior of its own.
 */
package unnamed;

import android.view.Window;

public final class WindowCompatHelper extends WindowCompatImpl {
    public WindowCompatHelper(Window window) {
        super(window);
    }
}
