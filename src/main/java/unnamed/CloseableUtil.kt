@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/** Compose layout constraints as the packed long the Java code passes around. */
object CloseableUtil {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /** [width] coerced into the width bounds of [constraints]. */
    @JvmStatic
    fun clampWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    /** [height] coerced into the height bounds of [constraints]. */
    @JvmStatic
    fun clampHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    /** [other] with each bound coerced into [constraints] (Constraints.constrain). */
    @JvmStatic
    fun clampConstraints(constraints: Long, other: Long): Long = Constraints(constraints).constrain(Constraints(other)).value
}
