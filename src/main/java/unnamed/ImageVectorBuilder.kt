package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * An image vector under construction (ImageVector.Builder) as the app's compiled code builds its
 * icons: name, default size, viewport, tint (0 for none), then paths from IconPathBuilder path builders.
 */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(
        name = name, defaultWidth = defaultWidth.dp, defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth, viewportHeight = viewportHeight,
        tintColor = if (tintColor == 0L) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = BlendMode.SrcIn, autoMirror = autoMirror,
    )

    /** The finished image vector. */
    fun b(): ImageVector = builder.build()

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds a path of the nodes filled with the brush (a Brush or a SolidColorBrush color). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(vector: ImageVectorBuilder, nodes: List<*>, fill: Any?) {
            vector.builder.addPath(pathData = nodes as List<PathNode>, fill = LibraryValue.of(fill) as Brush?)
        }

        @JvmStatic
        fun `addPath$default`(vector: ImageVectorBuilder, nodes: List<*>, fill: Any?) = a(vector, nodes, fill)
    }
}
