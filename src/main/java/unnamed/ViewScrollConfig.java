/*
 * Reads the platform's scroll friction once, when this class is first initialized.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewScrollConfig
{
    public static final float scrollFriction;
    
    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
    }
}
