package unnamed

/** Colors under the names the app's compiled composables use (packed values; white reads on the dark screens). */
object ColorPalette {
    @JvmField val textColor: Long = wp.h(0xFFFFFFFFL)
    @JvmField val LABEL_BASE: Long = textColor
    @JvmField val textLight: Long = wp.h(0xFFE6E6EEL)
    @JvmField val ICON_FILL: Long = textColor
    @JvmField val contentColor: Long = textColor
    @JvmField val avatarInitial: Long = textColor
    @JvmField val unspecified: Long = Color2.UNSPECIFIED
    @JvmField val transparent: Long = Color2.TRANSPARENT
    @JvmField val shadow: Long = wp.h(0xFF000000L)
    @JvmField val secondary: Long = wp.h(0xFF9E9EAEL)
    @JvmField val badgeColor: Long = wp.h(0xFFFF4F8BL)

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = ColorKit.c(color, alpha)
    @JvmStatic fun equalsColor(first: Long, second: Long): Boolean = first == second
}
