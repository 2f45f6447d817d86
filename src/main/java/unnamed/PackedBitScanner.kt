@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class PackedBitScanner(
    private val table: ScatterTable,
    private val sink: KeyCursor,
) {

    // Walks the control bytes group by group and yields the key of every occupied slot,
    // storing the slot index in the sink before each yield
    fun iterator(): Iterator<Any?> = iterator<Any?> {
        val metadata = table.metadata
        // The final metadata word is never scanned as a group; fewer than two words means there
        // are no slots.
        val lastGroup = metadata.size - 2
        if (lastGroup < 0) {
            return@iterator
        }
        var g = 0
        while (true) {
            var word = metadata[g]
            if (word.inv() shl 7 and word and -9187201950435737472L != -9187201950435737472L) {
                // Eight slots per group, but seven for the last group: when g equals lastGroup the
                // shifted value is 1.
                val shift = 8 - ((g - lastGroup).inv() ushr 31)
                for (slot in 0 until shift) {
                    if (word and 0xFFL < 128L) {
                        // For example, group 2 and slot 3 give index 19.
                        val cursor = (g shl 3) + slot
                        sink.cursor = cursor
                        yield(table.keys[cursor])
                    }
                    word = word shr 8
                }
                // Only the last group has a shift of seven, so the walk stops after it.
                if (shift != 8) return@iterator
            }
            if (g == lastGroup) return@iterator
            g++
        }
    }
}
