package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier

/** Modifier.indication (Indication.kt) under the short name the app's compiled composables call. */
object d {
    @JvmStatic fun a(m: Modifier, source: InteractionSource, indication: Indication?): Modifier = m.indication(source, indication)
}
