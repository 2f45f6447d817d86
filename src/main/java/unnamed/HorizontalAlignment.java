/*
 * Computes the left offset of content of a given width inside the available width. position takes
 * that available width from the upper 32 bits of the packed size and applies the wrapped bias
 * alignment.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.ranges.RangesKt;

public final class HorizontalAlignment implements HorizontalPositioner {

    public final BiasAlignment.Horizontal alignment;

    public HorizontalAlignment(BiasAlignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int position(IntRect scope, long size, int width, LayoutDirection layoutDirection) {
        int available = (int) (size >> 32);
        // Content at least as wide as the space is centred and may get a negative offset:
        // available 100 and width 120 give round(-20 / 2.0) = -10.
        if (width >= available) {
            return Math.round((1 + (layoutDirection == LayoutDirection.Ltr ? 0.0f : -0.0f)) * ((available - width) / 2.0f));
        }
        // Otherwise the bias result is clamped to 0..available-width, so narrower content never
        // starts outside the space.
        return RangesKt.coerceIn(this.alignment.align(width, available, layoutDirection), 0, available - width);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalAlignment)) {
            return false;
        }
        HorizontalAlignment horizontalAlignment = (HorizontalAlignment) obj;
        return this.alignment.equals(horizontalAlignment.alignment);
    }

    @Override
    public final int hashCode() {
        // Only the bias feeds the hash, alongside the fixed margin of 0 that toString reports.
        return Integer.hashCode(0) + (Float.hashCode(this.alignment.getBias()) * 31);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
