/*
 * Aligns a child inside its parent by two biases and ignores the layout direction it is given.
 * Method a takes the child size j and the parent size j2 as packed integer sizes. It returns the
 * child's top-left offset: bias -1 puts the child at the start edge, 0 centres it and 1 puts it at
 * the end edge. Equality and hashing use both biases, so two instances with the same biases act as
 * one value.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAbsoluteAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override
    public final long a(long j, long j2, LayoutDirection layoutDirection) {
        // Width is in the high 32 bits and height in the low 32 bits, so this subtracts the child
        // from the parent on each axis to get the free space.
        long packSize = IntSizeKt.IntSize(((int) (j2 >> 32)) - ((int) (j >> 32)), ((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L)));
        float f = this.horizontalBias;
        // The offset is (bias + 1) times half the free space, rounded. For example, with 100 px of
        // free width, bias -1 gives 0, bias 0 gives 50 and bias 1 gives 100.
        long offset = IntOffsetKt.IntOffset(Math.round((f + 1.0f) * ((float) ((int) (packSize >> 32)) / 2.0f)), Math.round((1.0f + this.verticalBias) * ((float) ((int) (packSize & 4294967295L)) / 2.0f)));
        return offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) obj;
        // Float.compare makes NaN equal to NaN but keeps 0.0f and -0.0f apart, and hashCode agrees
        // with this.
        return Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAbsoluteAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BiasAbsoluteAlignment(horizontalBias=");
        stringBuilder.append(this.horizontalBias);
        stringBuilder.append(", verticalBias=");
        return ComposeHelper.appendFloat(stringBuilder, this.verticalBias, ')');
    }
}
