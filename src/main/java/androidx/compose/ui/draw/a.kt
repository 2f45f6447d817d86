package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Modifier.drawBehind under the short name the app's compiled composables call. */
object a {
    @JvmStatic fun a(m: Modifier, onDraw: Function1<DrawScope, *>): Modifier = m.drawBehind { onDraw.invoke(this) }
}
