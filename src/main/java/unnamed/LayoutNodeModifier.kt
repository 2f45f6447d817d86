@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * A Compose layout modifier node written in Java: Java can't override the value-class-mangled
 * `measure`, so the Java node gets the scope as a [MeasuringScope], the child as a
 * [ChildMeasurable] or [IntrinsicChild] and the constraints as their packed long.
 */
interface LayoutNodeModifier : LayoutModifierNode {
    fun measure_3p2s80s(scope: MeasuringScope, measurable: ChildMeasurable, constraints: Long): MeasureResult

    fun minIntrinsicWidth(layoutDirectionProvider: LayoutDirectionProvider, child: IntrinsicChild, size: Int): Int

    fun minIntrinsicHeight(layoutDirectionProvider: LayoutDirectionProvider, child: IntrinsicChild, size: Int): Int

    fun maxIntrinsicWidth(layoutDirectionProvider: LayoutDirectionProvider, child: IntrinsicChild, size: Int): Int

    fun maxIntrinsicHeight(layoutDirectionProvider: LayoutDirectionProvider, child: IntrinsicChild, size: Int): Int

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure_3p2s80s(MeasuringScope(this), ChildMeasurable(measurable), constraints.value)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        minIntrinsicWidth(MeasuringScope(this), IntrinsicChild(measurable), height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        minIntrinsicHeight(MeasuringScope(this), IntrinsicChild(measurable), width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        maxIntrinsicWidth(MeasuringScope(this), IntrinsicChild(measurable), height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        maxIntrinsicHeight(MeasuringScope(this), IntrinsicChild(measurable), width)
}

/** The measure (or intrinsics) scope of a [LayoutNodeModifier], with its density and direction. */
class MeasuringScope(private val scope: IntrinsicMeasureScope) : LayoutDirectionProvider {
    override fun getDensity(): Float = scope.density

    override fun getFontScale(): Float = scope.fontScale

    override fun getLayoutDirection(): androidx.compose.ui.unit.LayoutDirection = scope.layoutDirection

    override fun isRtl(): Boolean = scope.layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl

    /** A dp length in whole pixels, as Dp.roundToPx gives it. */
    fun roundToPixels(dp: Float): Int = with(scope) { androidx.compose.ui.unit.Dp(dp).roundToPx() }

    /** The node's measure result: its size, alignment lines and placement block. */
    fun layoutResult(
        width: Int,
        height: Int,
        alignmentLines: Map<androidx.compose.ui.layout.AlignmentLine, Int>,
        placement: (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit,
    ): MeasureResult = (scope as MeasureScope).layout(width, height, alignmentLines, placement)
}

/** The child of a [LayoutNodeModifier], measurable from Java with packed constraints. */
class ChildMeasurable(private val measurable: Measurable) {
    fun measureWith(constraints: Long): androidx.compose.ui.layout.Placeable = measurable.measure(Constraints(constraints))
}

/** The child of a [LayoutNodeModifier] asked for its intrinsic sizes. */
class IntrinsicChild(private val measurable: IntrinsicMeasurable) {
    fun minWidthFor(height: Int): Int = measurable.minIntrinsicWidth(height)

    fun maxWidthFor(height: Int): Int = measurable.maxIntrinsicWidth(height)

    fun minHeightFor(width: Int): Int = measurable.minIntrinsicHeight(width)

    fun maxHeightFor(width: Int): Int = measurable.maxIntrinsicHeight(width)
}
