/*
 * Each function converts its float arguments to dp and makes one layout call, returning a new
 * PaddingValues or a Modifier chained after m, with no state shared between calls. Where a mask is
 * passed, bits 1, 2, 4 and 8 stand for the first, second, third and fourth dp argument and replace
 * it with 0.dp.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding, padding values, aspect ratio and offset (Padding.kt, AspectRatio.kt, Offset.kt) under
 * the short names the app's compiled composables call; a trailing mask marks defaulted arguments.
 */
object a {
    /**
     * Example: c(8f, 4f, 2) gives PaddingValues(8.dp, 0.dp).
     */
    @JvmStatic fun c(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    @JvmStatic fun d(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun f(m: Modifier, ratio: Float): Modifier = m.aspectRatio(ratio)

    @JvmStatic fun k(m: Modifier, x: Float, y: Float): Modifier = m.offset(x.dp, y.dp)

    @JvmStatic fun l(m: Modifier, padding: PaddingValues): Modifier = m.padding(padding)

    @JvmStatic fun m(m: Modifier, all: Float): Modifier = m.padding(all.dp)

    @JvmStatic fun n(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)

    /**
     * Same as n, except that bits 1 and 2 of mask set horizontal and vertical to 0.dp.
     */
    @JvmStatic fun o(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        m.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    @JvmStatic fun p(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        m.padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * Example: mask 5 sets start and end to 0.dp and keeps top and bottom as given.
     */
    @JvmStatic fun q(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        m.padding(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}
