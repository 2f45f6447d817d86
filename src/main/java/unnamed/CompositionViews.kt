package unnamed

import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.compositionContext

/** The composition context a view carries for its child compositions. */
object CompositionViews {
    @JvmStatic
    fun compositionContextOf(view: View): CompositionContext? = view.compositionContext
}
