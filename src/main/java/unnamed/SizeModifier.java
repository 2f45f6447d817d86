/*
 * Layout node that limits a child's size to optional minimum and maximum widths and heights, with
 * Float.NaN marking a bound as unset. resolveConstraints turns the four fields into a packed pixel
 * range. measure combines that range with the incoming constraints, measures the child once and
 * reports the child's size. The intrinsic methods either return a fixed resolved size or clamp the
 * child's intrinsic value into the range.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.MapsKt;

public final class SizeModifier extends Modifier.Node implements LayoutNodeModifier {
    /**
     * The four bounds are converted with scope.roundToPixels. NaN means unset, so in
     * resolveConstraints a missing minimum becomes 0 and a missing maximum becomes unbounded.
     */
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    /**
     * When true, measure passes the incoming and resolved ranges to
     * CloseableUtil.clampConstraints. When false, each bound set on this node replaces the
     * incoming one.
     */
    public boolean enforceConstraints;

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionProvider layoutDirectionProvider, IntrinsicChild child, int size) {
        // The cast requires the intrinsic scope to be a MeasuringScope. When RangeBits reports a
        // fixed resolved height, the child is not queried at all.
        long resolved = resolveConstraints((MeasuringScope) layoutDirectionProvider);
        if (RangeBits.isHeightFixed(resolved)) {
            return RangeBits.maxHeight(resolved);
        }
        return CloseableUtil.clampHeight(child.maxHeightFor(size), resolved);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionProvider layoutDirectionProvider, IntrinsicChild child, int size) {
        long resolved = resolveConstraints((MeasuringScope) layoutDirectionProvider);
        if (RangeBits.isWidthFixed(resolved)) {
            return RangeBits.maxWidth(resolved);
        }
        return CloseableUtil.clampWidth(child.maxWidthFor(size), resolved);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasuringScope scope, ChildMeasurable measurable, long constraints) {
        long size;
        long resolveConstraints = resolveConstraints(scope);
        if (enforceConstraints) {
            size = CloseableUtil.clampConstraints(constraints, resolveConstraints);
        } else {
            // A set minWidth takes the resolved value outright. An unset one keeps the incoming
            // minimum but lowers it to the resolved maximum: incoming min 150 with maxWidth
            // resolving to 100 gives 100.
            int minW;
            if (!DimensionUtil.isEqual(this.minWidth, Float.NaN)) {
                minW = RangeBits.minWidth(resolveConstraints);
            } else {
                int incomingMinWidth = RangeBits.minWidth(constraints);
                int resolvedMaxWidth = RangeBits.maxWidth(resolveConstraints);
                minW = incomingMinWidth > resolvedMaxWidth ? resolvedMaxWidth : incomingMinWidth;
            }
            int maxW;
            // The maximum follows the mirror rule. An unset maxWidth keeps the incoming maximum
            // but raises it to the resolved minimum: incoming max 30 with minWidth resolving to 40
            // gives 40.
            if (!DimensionUtil.isEqual(this.maxWidth, Float.NaN)) {
                maxW = RangeBits.maxWidth(resolveConstraints);
            } else {
                int incomingMaxWidth = RangeBits.maxWidth(constraints);
                int resolvedMinWidth = RangeBits.minWidth(resolveConstraints);
                maxW = incomingMaxWidth < resolvedMinWidth ? resolvedMinWidth : incomingMaxWidth;
            }
            int minH;
            // Heights follow the same two rules as widths.
            if (!DimensionUtil.isEqual(this.minHeight, Float.NaN)) {
                minH = RangeBits.minHeight(resolveConstraints);
            } else {
                minH = RangeBits.minHeight(constraints);
                int resolvedMaxHeight = RangeBits.maxHeight(resolveConstraints);
                minH = minH > resolvedMaxHeight ? resolvedMaxHeight : minH;
            }
            int maxH;
            if (!DimensionUtil.isEqual(this.maxHeight, Float.NaN)) {
                maxH = RangeBits.maxHeight(resolveConstraints);
            } else {
                maxH = RangeBits.maxHeight(constraints);
                int resolvedMinHeight = RangeBits.minHeight(resolveConstraints);
                maxH = maxH < resolvedMinHeight ? resolvedMinHeight : maxH;
            }
            size = CloseableUtil.pack(minW, maxW, minH, maxH);
        }
        // The child is measured once with the combined range. This node reports exactly the
        // child's measured size, with no alignment lines.
        Placeable placeable = measurable.measureWith(size);
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        PlacementLambda placement = new PlacementLambda(placeable, 8);
        return scope.layoutResult(width, height, MapsKt.emptyMap(), placement);
    }

    /**
     * Uses the same fixed-height shortcut as maxIntrinsicHeight, returning the resolved maximum
     * even for the minimum query.
     */
    @Override
    public final int minIntrinsicHeight(LayoutDirectionProvider layoutDirectionProvider, IntrinsicChild child, int size) {
        long resolved = resolveConstraints((MeasuringScope) layoutDirectionProvider);
        if (RangeBits.isHeightFixed(resolved)) {
            return RangeBits.maxHeight(resolved);
        }
        return CloseableUtil.clampHeight(child.minHeightFor(size), resolved);
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionProvider layoutDirectionProvider, IntrinsicChild child, int size) {
        long resolved = resolveConstraints((MeasuringScope) layoutDirectionProvider);
        if (RangeBits.isWidthFixed(resolved)) {
            return RangeBits.maxWidth(resolved);
        }
        return CloseableUtil.clampWidth(child.minWidthFor(size), resolved);
    }

    /**
     * Packs min and max width and height in pixels. Unset maxima become Integer.MAX_VALUE,
     * negatives become 0, and each minimum is capped at its maximum: minWidth rounding to 80 with
     * maxWidth rounding to 50 yields a width range of 50 to 50.
     */
    public final long resolveConstraints(MeasuringScope scope) {
        int maxWidthPx;
        int maxHeightPx;
        int minWidthPx;
        int minHeightPx;
        if (!DimensionUtil.isEqual(this.maxWidth, Float.NaN)) {
            maxWidthPx = scope.roundToPixels(maxWidth);
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        } else {
            maxWidthPx = Integer.MAX_VALUE;
        }
        if (!DimensionUtil.isEqual(this.maxHeight, Float.NaN)) {
            maxHeightPx = scope.roundToPixels(maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        if (!DimensionUtil.isEqual(this.minWidth, Float.NaN)) {
            minWidthPx = scope.roundToPixels(minWidth);
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            // A minimum still equal to Integer.MAX_VALUE after capping is reset to 0, so an
            // unbounded value never serves as a minimum.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        } else {
            minWidthPx = 0;
        }
        if (!DimensionUtil.isEqual(this.minHeight, Float.NaN)) {
            minHeightPx = scope.roundToPixels(minHeight);
            if (minHeightPx > maxHeightPx) {
                minHeightPx = maxHeightPx;
            }
            if (minHeightPx < 0) {
                minHeightPx = 0;
            }
            if (minHeightPx == Integer.MAX_VALUE) {
                minHeightPx = 0;
            }
        } else {
            minHeightPx = 0;
        }
        return CloseableUtil.pack(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }
}
