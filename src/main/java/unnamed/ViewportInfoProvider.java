/*
 * Reports a LayoutState's scroll position and viewport through the Measurable interface and
 * scrolls it on request. Position is flattened as index × 500 + offset. Count is the padding
 * difference, flags is one half of the packed viewport size, and resolve suspends while scrolling
 * to a given item.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ViewportInfoProvider implements Measurable {
    public final LayoutState owner;

    public ViewportInfoProvider(LayoutState layoutState) {
        this.owner = layoutState;
    }

    @Override
    public int getCount() {
        LayoutState layoutState = this.owner;
        // Computes end padding minus start padding; for example, start 16 and end 24 give 8.
        return -layoutState.getLayout().startPadding + layoutState.getLayout().endPadding;
    }

    @Override
    public float getScale() {
        LayoutState layoutState = this.owner;
        int index = layoutState.scrollPosition.index.getIntValue();
        int offset = layoutState.scrollPosition.offset.getIntValue();
        // Uses the same flattened position as getOffset, plus 100 while forward scrolling is still
        // possible. For example, index 2 and offset 30 give 1030, or 1130 if the list can scroll
        // further.
        return layoutState.canScrollForward() ? (index * 500) + offset + 100.0f : (index * 500) + offset;
    }

    @Override
    public SizeConstraint getStyle() {
        return new SizeConstraint(-1, -1);
    }

    @Override
    public int getFlags() {
        LayoutState layoutState = this.owner;
        long packed;
        if (layoutState.getLayout().orientation == Orientation.Vertical) {
            MeasuredSize size = layoutState.getLayout().viewportSize;
            // The vertical orientation keeps the low 32 bits of the packed size, and the other
            // orientation keeps the high 32 bits. Which dimension lands in each half is up to
            // MeasureMath.pack.
            packed = 4294967295L & MeasureMath.pack(size.getWidth(), size.getHeight());
        } else {
            MeasuredSize size = layoutState.getLayout().viewportSize;
            packed = MeasureMath.pack(size.getWidth(), size.getHeight()) >> 32;
        }
        return (int) packed;
    }

    @Override
    public float getOffset() {
        LayoutState layoutState = this.owner;
        // For example, index 3 and offset 40 give 1540. The result is exact only while offset
        // stays below 500, because higher offsets overlap the next index's range.
        return (layoutState.scrollPosition.index.getIntValue() * 500) + layoutState.scrollPosition.offset.getIntValue();
    }

    @Override
    public Object resolve(int i, ScrollContinuation continuation) {
        FrameObserver frameObserver = LayoutState.FRAME_OBSERVER;
        LayoutState layoutState = this.owner;
        layoutState.getClass();
        ScrollToItemBlock block = new ScrollToItemBlock(layoutState, i, null);
        // scroll either suspends or finishes at once. The checks below return the suspension
        // marker unchanged and map any other result to Unit.
        Object result = layoutState.scroll(ScrollPriority.Default, block, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != coroutineSingletons) {
            result = unit;
        }
        if (result == coroutineSingletons) {
            return result;
        }
        return unit;
    }
}
