@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * A child handed to a [JavaMeasurePolicy]: the Compose measurable, measurable from Java with the
 * constraints as their packed long.
 */
class LayoutChild(private val measurable: Measurable) : Measurable by measurable {
    fun measure(constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
