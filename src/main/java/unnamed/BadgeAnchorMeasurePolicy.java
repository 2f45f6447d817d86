/*
 * Measures a layout built from one child matched as "badge" and one matched as "anchor", sizes the
 * result to the anchor and hands placement of both to BadgePlacement along with four shared float
 * states. The first "badge" child decides the outcome: once it is found, the method either returns
 * a layout or logs and returns null, so later "badge" children are never looked at. The anchor's
 * first and last baselines become the layout's alignment lines, so parents can align on the
 * anchor's baselines.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import java.util.List;
import java.util.Map;

public final class BadgeAnchorMeasurePolicy implements JavaMeasurePolicy {
    public final MutableFloatState firstSlot;
    public final MutableFloatState secondSlot;
    public final MutableFloatState thirdSlot;
    public final MutableFloatState fourthSlot;

    public BadgeAnchorMeasurePolicy(final MutableFloatState firstSlot, final MutableFloatState secondSlot, final MutableFloatState thirdSlot, final MutableFloatState fourthSlot) {
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
    }

    @Override
    public final MeasureResult measure(final MeasureScope measureScope, final List list, final long n) {
        int size = list.size();
        int anchorIndex = 0;
        for (int badgeIndex = 0; badgeIndex < size; badgeIndex++) {
            LayoutChild badgeChild = (LayoutChild) list.get(badgeIndex);
            if (CollectionUtils.areEqual(androidx.compose.ui.layout.a.a(badgeChild), "badge")) {
                // The badge is measured with constraints built by RangeBits.fromBounds from the
                // incoming constraints n, while the anchor below gets n unchanged.
                Placeable badge = badgeChild.measure(RangeBits.fromBounds(0, n, 0, 0, 0, 11));
                int childCount = list.size();
                // The anchor search starts from index 0 over the whole list, so the anchor may
                // come before or after the badge.
                for (; anchorIndex < childCount; anchorIndex++) {
                    LayoutChild anchorChild = (LayoutChild) list.get(anchorIndex);
                    if (CollectionUtils.areEqual(androidx.compose.ui.layout.a.a(anchorChild), "anchor")) {
                        Pair[] pairs = new Pair[2];
                        Placeable anchor = anchorChild.measure(n);
                        AlignmentLine start = AlignmentLineKt.getFirstBaseline();
                        int startPosition = anchor.get(start);
                        AlignmentLine end = AlignmentLineKt.getLastBaseline();
                        int endPosition = anchor.get(end);
                        int width = anchor.getWidth();
                        int height = anchor.getHeight();
                        Integer startValue = startPosition;
                        pairs[0] = new Pair(start, startValue);
                        Integer endValue = endPosition;
                        pairs[1] = new Pair(end, endValue);
                        Map map = MapsKt.mapOf(pairs);
                        MutableFloatState thirdSlot = this.thirdSlot;
                        MutableFloatState fourthSlot = this.fourthSlot;
                        MutableFloatState firstSlot = this.firstSlot;
                        MutableFloatState secondSlot = this.secondSlot;
                        // Width and height come only from the anchor; the badge does not enlarge
                        // the layout.
                        return measureScope.layout(width, height, map,
                                new BadgePlacement(badge, measureScope, anchor, firstSlot, secondSlot, thirdSlot, fourthSlot));
                    }
                }
                // Reached when a badge exists but no child matched "anchor"; the caller then gets
                // null instead of a MeasureResult.
                ErrorLogger.log("Collection contains no element matching the predicate.");
                return null;
            }
        }
        // Reached when no child matched "badge", including when the child list is empty.
        ErrorLogger.log("Collection contains no element matching the predicate.");
        return null;
    }
}
