package unnamed

import androidx.compose.ui.geometry.Offset

/** A node that reacts to a tap at [position]. */
fun interface GestureTarget {
    fun onTap(position: Offset)
}
