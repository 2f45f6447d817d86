package unnamed

/**
 * The slot index an iteration over a scatter table stands at (-1 before the first element), so
 * the iterator's owner can remove or read the current entry.
 */
class KeyCursor {
    @JvmField
    var cursor: Int = -1
}
