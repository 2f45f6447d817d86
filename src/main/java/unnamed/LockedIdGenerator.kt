package unnamed

import kotlinx.coroutines.sync.Mutex

internal class LockedIdGenerator(s: String) : IdSource {
    private val mutex = Mutex()
    private val counter = AtomicCounter()

    /**
     * Reads without taking the mutex.
     */
    override suspend fun currentId(): Int = counter.value.get()

    override fun nextId(context: IdContext): Int {
        // Ids rise atomically, so concurrent callers never receive the same value.
        return counter.value.incrementAndGet()
    }

    /**
     * Tries to take the lock without waiting, passes whether it succeeded to [block]
     * and releases the lock afterwards only if it was taken.
     */
    override suspend fun <T> withLock(block: suspend (Boolean) -> T): T {
        // Never suspends. The block still runs when another holder has the lock, and it receives
        // false.
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) {
                mutex.unlock()
            }
        }
    }

    override suspend fun <T> withLockBlock(block: suspend () -> T): T {
        // Suspends until the lock is free. It is always released, even when the block throws.
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }

    override fun getTicker(): Collector {
        return flowof
    }

    val flowof: FlowWrapper

    init {
        val config = TickerConfig(2, null, 3)
        flowof = FlowWrapper(config, 1)

    }
}
