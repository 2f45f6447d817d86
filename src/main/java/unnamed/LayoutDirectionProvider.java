/*
 * Density that also reports the layout direction and whether it is right-to-left.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectionProvider extends Density {
    LayoutDirection getLayoutDirection();

    boolean isRtl();
}
