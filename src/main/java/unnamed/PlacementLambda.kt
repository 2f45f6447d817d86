package unnamed

import androidx.compose.ui.layout.Placeable

/** A placement block that places the one measured child: [kind] 8 places it at (0, 0), relative to the layout direction. */
class PlacementLambda(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
