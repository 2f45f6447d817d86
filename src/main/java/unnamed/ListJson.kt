package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/** Vertical scrolling (Modifier.verticalScroll) under the name the live chat list calls. */
object ListJson {
    @JvmStatic fun scrollable(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
