package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * Graphics layers (GraphicsLayerModifier.kt) under the short names the app's compiled composables
 * call; the trailing mask marks the arguments left at their default.
 */
object a {
    @JvmStatic fun a(m: Modifier, block: Function1<GraphicsLayerScope, *>): Modifier = m.graphicsLayer { block.invoke(this) }

    @JvmStatic fun b(
        m: Modifier, scaleX: Float, scaleY: Float, alpha: Float, shadowElevation: Float, rotationZ: Float,
        shape: Shape?, clip: Boolean, mask: Int,
    ): Modifier = m.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        shadowElevation = if (mask and 32 != 0) 0f else shadowElevation,
        rotationZ = if (mask and 256 != 0) 0f else rotationZ,
        shape = if (mask and 2048 != 0 || shape == null) RectangleShape else shape,
        clip = if (mask and 4096 != 0) false else clip,
    )
}
