/*
 * Base for a laid-out element that keeps its measured size packed in one long, with width in the
 * high 32 bits and height in the low 32, together with its constraints. When a setter changes
 * either value, recalculateSize clamps the measured width and height into the constraint range. It
 * also stores the offset that centres the measured size in the clamped one. Subclasses supply
 * measure and drawLayer.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class SizedLayout {

    public int width;
    public int height;
    public long packedSize;
    public long constraints;
    public long position;

    public SizedLayout() {
        long initialSize = PkMatchmaker.pack(0, 0);
        this.packedSize = initialSize;
        this.constraints = PlaceableDefaults.DEFAULT_CONSTRAINTS;
        this.position = 0L;
    }

    /**
     * Returns the measured width, not the clamped width field.
     */
    public final int getWidth() {
        return (int) (this.packedSize >> 32);
    }

    public final void recalculateSize() {
        this.width = RangesKt.coerceIn((int) (this.packedSize >> 32), RangeBits.minWidth(this.constraints), RangeBits.maxWidth(this.constraints));
        this.height = RangesKt.coerceIn((int) (this.packedSize & 4294967295L), RangeBits.minHeight(this.constraints), RangeBits.maxHeight(this.constraints));
        // Integer division truncates toward zero. A measured width of 120 clamped to 100 gives an
        // x offset of (100 - 120) / 2 = -10.
        int i = this.width;
        long size = this.packedSize;
        // centre the measured size inside the constrained size
        this.position = tv5.c((i - ((int) (size >> 32))) / 2, (this.height - ((int) (size & 4294967295L))) / 2);
    }

    public Object getLayoutData() {
        return null;
    }

    public abstract void drawLayer(long position, float zIndex, Function1 layerBlock);

    public abstract int measure(AlignmentLine measureScope);

    public final void setConstraints(long constraints) {
        if (RangeBits.isSame(this.constraints, constraints)) {
            return;
        }
        this.constraints = constraints;
        recalculateSize();
    }

    public final void setSize(long size) {
        if (ProviderFactory.sameSize(this.packedSize, size)) {
            return;
        }
        this.packedSize = size;
        recalculateSize();
    }
}
