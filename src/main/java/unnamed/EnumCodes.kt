package unnamed

/** The position of an enum constant in its declaration. */
object EnumCodes {
    @JvmStatic
    fun indexOf(value: Enum<*>): Int = value.ordinal
}
