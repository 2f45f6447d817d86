@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A Compose MeasurePolicy written in Java: Java can't override the value-class-mangled
 * `measure`, so the Java class gets the constraints as their packed long and the children as
 * [LayoutChild]s it can measure.
 * A null result means no child matched the policy's layout ids.
 */
interface JavaMeasurePolicy : MeasurePolicy {
    fun measure(measureScope: MeasureScope, list: List<*>, constraints: Long): MeasureResult?

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables.map { LayoutChild(it) }, constraints.value)
            ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
}
