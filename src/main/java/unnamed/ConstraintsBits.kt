@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints

/** Compose layout constraints as the packed long the Java code passes around. */
object ConstraintsBits {
    /**
     * Constraints.copy: the given bounds replace those of [constraints], except where [defaults]
     * keeps the old one (bit 1 min width, 2 max width, 4 min height, 8 max height).
     */
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
        val old = Constraints(constraints)
        return old.copy(
            minWidth = if (defaults and 1 != 0) old.minWidth else minWidth,
            maxWidth = if (defaults and 2 != 0) old.maxWidth else maxWidth,
            minHeight = if (defaults and 4 != 0) old.minHeight else minHeight,
            maxHeight = if (defaults and 8 != 0) old.maxHeight else maxHeight,
        ).value
    }

    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun hasFixedWidth(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

    @JvmStatic
    fun hasFixedHeight(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight
}
