package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** Layout ids (LayoutId.kt) under the short names the app's compiled composables call. */
object a {
    @JvmStatic fun a(measurable: Measurable): Any? = measurable.layoutId

    @JvmStatic fun c(m: Modifier, id: Any): Modifier = m.layoutId(id)
}
