/*
 * Position calculator that places content at the bounds' top-left, shifted by a live offset from
 * the provider and then by the anchor's alignment.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ScrollOffsetSource implements PositionCalculator {
    public final AnchorAligner anchor;
    public final OffsetProvider clock;
    public long lastOffset;

    public ScrollOffsetSource(AnchorAligner anchor, OffsetProvider clock) {
        this.anchor = anchor;
        this.clock = clock;
        this.lastOffset = 0L;
    }

    @Override
    public long computeOffset(
            IntBounds size, long unused, LayoutDirection layoutDirection, long m) {
        // An unspecified offset reuses the last specified one, starting from the initial 0L, so a
        // gap in the provider's values keeps the previous position instead of jumping.
        long smoothedOffset = clock.current();
        if (!OffsetFactory.isSpecified(smoothedOffset)) {
            smoothedOffset = lastOffset;
        }
        lastOffset = smoothedOffset;
        long anchorOffset = anchor.align(m, 0L, layoutDirection);
        long shiftedPosition = IntOffsets.plus(
                CollectionUtils.packOffset(size.left, size.top),
                CollectionUtils.roundOffset(smoothedOffset));
        return IntOffsets.plus(shiftedPosition, anchorOffset);
    }
}
