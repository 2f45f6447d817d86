package unnamed

/** Vector drawing defaults and gradient colors under the names the app's compiled code uses. */
object ColorTokens {
    /** The default key of an unkeyed group or choice. */
    @JvmField val DEFAULT_KEY: Int = 0
    /** PathFillType.NonZero. */
    @JvmField val DEFAULT_FILL_TYPE: Int = 0
    /** BlendMode.SrcIn, the tint mode of vector icons. */
    @JvmField val defaultBlendMode: Int = 5
    @JvmField val Primary: Int = 0
    @JvmField val gradientStart: Long = ColorTokens2.gradientStart
    @JvmField val gradientEnd: Long = ColorTokens2.gradientEnd
}
