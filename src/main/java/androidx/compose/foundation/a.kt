package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Backgrounds and clicks (Background.kt, Clickable.kt) under the short names the app's compiled
 * composables call; colors come as packed longs, a trailing mask marks defaulted arguments.
 */
object a {
    @JvmStatic fun a(m: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        m.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    @JvmStatic fun b(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)

    @JvmStatic fun c(m: Modifier, color: Long): Modifier = m.background(Color(color.toULong()))

    @JvmStatic fun f(m: Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): Modifier =
        m.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else label,
        ) { onClick.invoke() }
}
