package unnamed

/** Where a store listener hands each decoded value: the flow that the listener feeds. */
fun interface StateSink {
    fun emit(value: Any?)
}
