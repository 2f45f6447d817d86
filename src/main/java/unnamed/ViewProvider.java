/*
 * Abstract source of views looked up by an int identifier, with an attachment flag that subclasses
 * report.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
    public abstract View getView(int identifier);

    public abstract boolean isAttached();
}
