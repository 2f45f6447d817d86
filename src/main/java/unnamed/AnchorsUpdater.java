/*
 * Fills a sheet's anchor map with positions for each sheet value. Hidden is always placed at the
 * full anchor height. PartiallyExpanded is placed at half of it, and Expanded at the space left
 * above the sheet, whose height comes from the packed size bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Map;

public final class AnchorsUpdater extends Lambda implements Function1 {
    public final float anchorHeight;
    public final long sizeBits;
    public final SheetState state;

    public AnchorsUpdater(final float anchorHeight, final long sizeBits, final SheetState state) {
        super(1);
        this.anchorHeight = anchorHeight;
        this.sizeBits = sizeBits;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        final AnchorsHolder anchorsHolder = (AnchorsHolder)o;
        final float anchorHeight = this.anchorHeight;
        final Float value = anchorHeight;
        final Map anchors = anchorsHolder.anchors;
        final Map anchors2 = anchorsHolder.anchors;
        anchors.put(SheetValue.Hidden, value);
        // lower 32 bits of the packed size hold the height
        final int sheetHeight = (int)(this.sizeBits & 0xFFFFFFFFL);
        final float height = sheetHeight;
        final float half = anchorHeight / 2.0f;
        // PartiallyExpanded is added only when the sheet is taller than half the anchor height and
        // the state does not skip it. For example, anchorHeight 1000 and height 800 put it at 500.
        if (height > half && !this.state.skipPartiallyExpanded) {
            anchors2.put(SheetValue.PartiallyExpanded, half);
        }
        // A zero height adds no Expanded anchor. Otherwise Expanded is anchorHeight minus height,
        // e.g. 1000 - 800 = 200, floored at 0 when the sheet is taller than the anchor height.
        if (sheetHeight != 0) {
            final Float value2 = Math.max(0.0f, anchorHeight - height);
            anchors2.put(SheetValue.Expanded, value2);
        }
        return Unit.INSTANCE;
    }
}
