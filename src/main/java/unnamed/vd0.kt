package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.vector.ImageVector

/** Offsets (packed) and a cached icon under the short names the app's compiled code uses. */
object vd0 {
    /** The image icon, built on first use by the app's code and kept here. */
    @JvmField var v: ImageVector? = null

    /** The offset (x, y), packed. */
    @JvmStatic fun f(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** Whether a packed offset is specified (not Offset.Unspecified). */
    @JvmStatic fun W(offset: Long): Boolean = (MangledCalls.box(Offset::class.java, offset) as Offset).isSpecified

    /** The element names of a descriptor: its kept set, or the names of elements 0 until arity. */
    @JvmStatic fun s(descriptor: TypeDescriptor): Set<String> {
        if (descriptor is DescriptorMarker) {
            @Suppress("UNCHECKED_CAST")
            return descriptor.elementNames as Set<String>
        }
        val names = HashSet<String>(descriptor.arity)
        for (i in 0 until descriptor.arity) names.add(descriptor.getNameAt(i))
        return names
    }
}
