package unnamed

/** A count of ticks that one coroutine advances and others read. */
class TickCounter {
    @JvmField var count: Int = 0
}
