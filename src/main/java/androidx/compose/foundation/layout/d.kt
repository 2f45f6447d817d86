/*
 * Each function makes one size modifier call chained after m, turning its float arguments into dp;
 * apart from the field c, which is built once when the object loads, nothing is shared between
 * calls.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The size modifiers (Size.kt) under the short names the app's compiled composables call; dp
 * values come as plain floats, and a trailing mask marks the arguments left at their default.
 */
object d {
    /**
     * Built on the empty Modifier, unlike e, which appends fillMaxSize to the modifier it is
     * given.
     */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun a(m: Modifier, minWidth: Float, minHeight: Float): Modifier = m.defaultMinSize(minWidth.dp, minHeight.dp)

    /**
     * Bit 2 stands for minHeight, the second parameter of defaultMinSize; when it is set, m comes
     * back with no modifier added.
     */
    @JvmStatic fun b(m: Modifier, minHeight: Float, mask: Int): Modifier =
        if (mask and 2 != 0) m else m.defaultMinSize(minHeight = minHeight.dp)

    @JvmStatic fun d(m: Modifier): Modifier = m.fillMaxHeight()

    @JvmStatic fun e(m: Modifier): Modifier = m.fillMaxSize()

    @JvmStatic fun f(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)

    @JvmStatic fun g(m: Modifier): Modifier = m.fillMaxWidth()

    @JvmStatic fun h(m: Modifier, height: Float): Modifier = m.height(height.dp)

    @JvmStatic fun i(m: Modifier, min: Float, max: Float): Modifier = m.heightIn(min.dp, max.dp)

    /**
     * Bit 1 turns the minimum and bit 2 the maximum into Dp.Unspecified, which leaves that bound
     * unconstrained; t masks the width bounds the same way.
     */
    @JvmStatic fun j(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    @JvmStatic fun o(m: Modifier, size: Float): Modifier = m.size(size.dp)

    @JvmStatic fun p(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)

    @JvmStatic fun s(m: Modifier, width: Float): Modifier = m.width(width.dp)

    @JvmStatic fun t(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
}


