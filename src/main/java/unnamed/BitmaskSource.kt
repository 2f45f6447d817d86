package unnamed

/**
 * A set of ints kept as two 64-bit masks over [baseOffset, baseOffset + 128) (bit i of
 * [lowMask] is baseOffset + i, bit i of [highMask] is baseOffset + 64 + i) plus the members
 * below [baseOffset], listed in [indices] (null when there are none).
 */
class BitmaskSource(
    val highMask: Long,
    val lowMask: Long,
    val baseOffset: Int,
    val indices: IntArray?,
)
