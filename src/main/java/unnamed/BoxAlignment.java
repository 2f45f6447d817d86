package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places a box of a packed size (width in the high 32 bits, height in the low) inside a space of
 * a packed size and returns the packed offset of its top-left corner.
 */
public interface BoxAlignment {
    long a(long size, long space, LayoutDirection layoutDirection);
}
