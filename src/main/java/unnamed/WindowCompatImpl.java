package unnamed;

import android.view.Window;

/** Window calls for one API level. */
public abstract class WindowCompatImpl {
    public final Window window;

    public WindowCompatImpl(Window window) {
        this.window = window;
    }
}
