package unnamed

/** Receives each update of a stream. */
fun interface UpdateTarget {
    fun update(value: Any?)
}
