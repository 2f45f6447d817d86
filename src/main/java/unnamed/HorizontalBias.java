/*
 * Places content horizontally by a bias where -1, 0 and 1 give start, centre and end in
 * left-to-right layouts, mirroring the bias otherwise, with value equality on the bias.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements Alignment.Horizontal {

    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int size, int space, LayoutDirection direction) {
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        float value = this.bias;
        if (direction != layoutDirection) {
            value *= -1;
        }

        // With bias 0, size 20 and space 100 the offset is round(1 * 40) = 40; bias -1 gives 0,
        // and in a non-Ltr direction that -1 becomes 1 and gives 80.
        return Math.round((value + 1) * ((space - size) / 2.0F));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Float.compare treats NaN as equal to itself and keeps 0.0 and -0.0 apart, which
            // agrees with Float.hashCode below.
            return !(other instanceof HorizontalBias) ? false : Float
                    .compare(this.bias, ((HorizontalBias) other).bias) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return ComposeHelper.buildString(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
