/*
 * Adapts a ListLayoutState to the lq2 interface so callers can read its layout and scroll it.
 * Scroll positions are estimated by treating each item as 500 units tall. The extent is read from
 * the measure result along the list's orientation. resolve scrolls to an item through
 * scrollToItem.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LayoutInfoAdapter
implements lq2 {
    public final boolean reverseLayout;
    public final ListLayoutState state;

    public LayoutInfoAdapter(ListLayoutState listLayoutState, boolean reverseLayout) {
        this.state = listLayoutState;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final int getCount() {
        // Difference between after and before padding of the layout info; before 8 and after 24
        // give 16.
        return -this.state.getLayoutInfo().beforePadding + this.state.getLayoutInfo().afterPadding;
    }

    @Override
    public final float getScale() {
        ListLayoutState listLayoutState = this.state;
        int index = listLayoutState.getFirstVisibleIndex();
        int offset = listLayoutState.getFirstVisibleOffset();
        if (listLayoutState.canScrollForward()) {
            // Index 3 with offset 40 gives 1540, or 1640 while the list can still scroll forward.
            return index * 500 + offset + 100.0F;
        }
        return index * 500 + offset;
    }

    @Override
    public final Direction getStyle() {
        if (this.reverseLayout) {
            // The sign pair is swapped when the layout is reversed.
            return new Direction(-1, 1);
        }
        return new Direction(1, -1);
    }

    @Override
    public final int getFlags() {
        long packed;
        ListLayoutState listLayoutState = this.state;
        if (listLayoutState.getLayoutInfo().orientation == Orientation.Vertical) {
            LayoutResult result = listLayoutState.getLayoutInfo().measureResult;
            // height half of the packed size
            packed = PkMatchmaker.pack(result.getWidth(), result.getHeight()) & 0xFFFFFFFFL;
        } else {
            LayoutResult result = listLayoutState.getLayoutInfo().measureResult;
            // width half of the packed size
            packed = PkMatchmaker.pack(result.getWidth(), result.getHeight()) >> 32;
        }
        return (int) packed;
    }

    @Override
    public final float getOffset() {
        // Same estimate as getScale, without the extra 100.
        return this.state.getFirstVisibleIndex() * 500 + this.state.getFirstVisibleOffset();
    }

    @Override
    public final Object resolve(int index, ScrollContinuation scrollContinuation) {
        Object object = ListLayoutState.scrollToItem(this.state, index, scrollContinuation);
        // The suspension marker is passed on so the caller suspends until the scroll completes;
        // any other result becomes Unit.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
