package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

/** Modifier.nestedScroll under the short name the app's compiled composables call. */
object a {
    @JvmStatic fun a(m: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        m.nestedScroll(connection, dispatcher)
}
