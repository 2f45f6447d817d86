/*
 * Describes one measured item of a lazy layout and records where it is placed. The constructor
 * takes the main-axis size as the largest c among the item's placeables, adds spacing with a floor
 * of zero, and packs the cross and main sizes into size. position or positionAtStart must be
 * called afterwards to fill in offset, row, column and mainAxisLayoutSize, and position mirrors
 * the cross-axis offset in right-to-left layouts. The LazyItemInfo getters hand these stored
 * values back to the caller.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;

public final class LazyPlaceableItem implements LazyItemInfo {
    public final int index;
    public final Object key;
    public final int crossAxisSize;
    public final LayoutDirection layoutDirection;
    public final List placeables;
    public final long constraints;
    public final Object contentType;
    public final androidx.compose.foundation.lazy.layout.a animation;
    public final int lane;
    public final int span;
    /**
     * Holds Integer.MIN_VALUE from construction until position stores the real layout size.
     */
    public int mainAxisLayoutSize;
    public final int mainAxisSize;
    public final int mainAxisSizeWithSpacings;
    public final long size;
    /**
     * Packed cross/main offset written by position; it is 0 until then.
     */
    public long offset;
    /**
     * row and column stay -1 until position stores real values; positionAtStart also stores -1.
     */
    public int row;
    public int column;

    public LazyPlaceableItem(int index, Object key, int crossAxisSize, int spacing, LayoutDirection layoutDirection, int paddingBefore, int paddingAfter, List placeables, long constraints, Object contentType, androidx.compose.foundation.lazy.layout.a animation, long extraConstraints, int lane, int span) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.placeables = placeables;
        this.constraints = constraints;
        this.contentType = contentType;
        this.animation = animation;
        this.lane = lane;
        this.span = span;
        this.mainAxisLayoutSize = Integer.MIN_VALUE;
        // With an empty placeables list the loop does not run and mainAxisSize stays 0.
        int count = placeables.size();
        int maxSize = 0;
        for (int i = 0; i < count; i++) {
            maxSize = Math.max(maxSize, ((Placeable) placeables.get(i)).c);
        }
        this.mainAxisSize = maxSize;
        // Spacing may be negative, so the sum is floored at zero: spacing -20 with a size of 12
        // gives -8, which is stored as 0.
        int withSpacing = spacing + this.mainAxisSize;
        this.mainAxisSizeWithSpacings = withSpacing >= 0 ? withSpacing : 0;
        // Packs the cross-axis size first and the main-axis size second, the same order position
        // uses for offset.
        this.size = SizePacking.pack(this.crossAxisSize, this.mainAxisSize);
        this.offset = 0L;
        this.row = -1;
        this.column = -1;
    }

    @Override
    public final int getPlaceablesCount() {
        return this.placeables.size();
    }

    @Override
    public final int getSpan() {
        return this.span;
    }

    @Override
    public final int getMainAxisSizeWithSpacings() {
        return this.mainAxisSizeWithSpacings;
    }

    @Override
    public final Object getParentData(int i) {
        return ((Placeable) this.placeables.get(i)).s();
    }

    @Override
    public final long getOffset(int i) {
        return this.offset;
    }

    @Override
    public final int getLane() {
        return this.lane;
    }

    /**
     * Places the item at cross-axis offset 0 with row and column -1. In Rtl this puts it at
     * layoutWidth - crossAxisSize, flush with the right edge.
     */
    public final void positionAtStart(int mainAxisOffset, int layoutWidth, int mainAxisLayoutSize) {
        position(mainAxisOffset, 0, layoutWidth, mainAxisLayoutSize, -1, -1);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    /**
     * Stores the layout size, packed offset, row and column in one call. Rtl example: layoutWidth
     * 400, crossAxisOffset 50 and crossAxisSize 100 give a cross offset of 250, so the item's
     * right edge sits 50 from the right.
     */
    public final void position(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int mainAxisLayoutSize, int row, int column) {
        this.mainAxisLayoutSize = mainAxisLayoutSize;
        // In right-to-left layouts the cross axis position is mirrored.
        this.offset = OffsetPacking.pack(this.layoutDirection == LayoutDirection.Rtl ? layoutWidth - crossAxisOffset - this.crossAxisSize : crossAxisOffset, mainAxisOffset);
        this.row = row;
        this.column = column;
    }
}
