@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.BadgeOffset
import androidx.compose.material3.BadgeWithContentHorizontalOffset
import androidx.compose.material3.BadgeWithContentVerticalOffset
import androidx.compose.material3.tokens.BadgeTokens
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

/**
 * Placement block of a badged box: the anchor goes at (0, 0) and the badge at the anchor's top end,
 * pulled back inside when it would cross the right or top bounds of the box's great-grandparent
 * (kept in the four states by the box's global-position callback).
 */
class BadgePlacement(
    private val badge: Placeable,
    private val measureScope: MeasureScope,
    private val anchor: Placeable,
    private val layoutAbsoluteLeft: MutableFloatState,
    private val layoutAbsoluteTop: MutableFloatState,
    private val greatGrandParentAbsoluteRight: MutableFloatState,
    private val greatGrandParentAbsoluteTop: MutableFloatState,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // A badge wider than the small dot badge has content, which moves it further in.
            val hasContent = badge.width > with(measureScope) { BadgeTokens.Size.roundToPx() }
            val horizontalOffset = if (hasContent) BadgeWithContentHorizontalOffset else BadgeOffset
            val verticalOffset = if (hasContent) BadgeWithContentVerticalOffset else BadgeOffset
            anchor.placeRelative(0, 0)
            var badgeX = anchor.width - with(measureScope) { horizontalOffset.roundToPx() }
            var badgeY = -badge.height + with(measureScope) { verticalOffset.roundToPx() }
            val badgeAbsoluteTop = layoutAbsoluteTop.floatValue + badgeY
            val badgeAbsoluteRight = layoutAbsoluteLeft.floatValue + badgeX + badge.width.toFloat()
            val horizontalDiff = greatGrandParentAbsoluteRight.floatValue - badgeAbsoluteRight
            val verticalDiff = badgeAbsoluteTop - greatGrandParentAbsoluteTop.floatValue
            if (horizontalDiff < 0) {
                badgeX += horizontalDiff.roundToInt()
            }
            if (verticalDiff < 0) {
                badgeY -= verticalDiff.roundToInt()
            }
            badge.placeRelative(badgeX, badgeY)
        }
    }
}
