/*
 * Lazily lists indices from a source: first its explicit index list, then each set bit of the low
 * mask as baseOffset plus bit, then each set bit of the high mask as baseOffset plus 64 plus bit.
 * Results are not sorted or deduplicated. Example: base 10 with low 0b101 yields 10 and 12.
 */
package unnamed

private class BitmaskIndexEmitter(private val source: BitmaskSource) {
    fun asSequence(): Sequence<Int> = sequence {
        var high = source.highMask
        val base = source.baseOffset
        var low = source.lowMask
        val indices = source.indices

        if (indices != null) {
            for (i in indices) {
                yield(i)
            }
        }
        if (low != 0L) {
            repeat(64) { bit ->
                if ((low and (1L shl bit)) != 0L) {
                    yield(base + bit)
                }
            }
        }
        // A zero high mask ends the sequence without scanning its 64 bits.
        if (high == 0L) return@sequence
        repeat(64) { bit ->
            if ((high and (1L shl bit)) != 0L) {
                yield(base + 64 + bit)
            }
        }
    }
}
