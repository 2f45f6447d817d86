package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places a popup horizontally: given the anchor's bounds, the window size (width in the high 32
 * bits) and the popup's width, returns the popup's x offset.
 */
public interface HorizontalPositioner {
    int position(IntRect anchorBounds, long windowSize, int width, LayoutDirection layoutDirection);
}
